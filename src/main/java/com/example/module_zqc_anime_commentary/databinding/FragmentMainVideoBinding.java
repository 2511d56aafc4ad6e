/*
 * Gives typed access to the two views of the fragment_main_video layout: a ComposeView for the
 * video screen and a FrameLayout for a banner. Each inflate overload builds a new tree from that
 * layout, and each bind overload wraps a view that was already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component before calling ViewDataBinding
 * with R.layout.fragment_main_video. The final view fields are assigned once in the constructor,
 * so callers can use them directly after inflate or bind.
 */
package com.example.module_zqc_anime_commentary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_zqc_anime_commentary.R;

public abstract class FragmentMainVideoBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView VideoMainComposeView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * _localFieldCount is the number of observable fields the binding watches; subclasses pass it
   * with the views they located.
   */
  protected FragmentMainVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView VideoMainComposeView, FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VideoMainComposeView = VideoMainComposeView;
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static FragmentMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only provides layout
    // parameters, and root may be null.
    return ViewDataBinding.<FragmentMainVideoBinding>inflateInternal(inflater, R.layout.fragment_main_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the tree detached and its root layout attributes without a container to
    // apply them, so the caller has to place binding.getRoot() itself.
    return ViewDataBinding.<FragmentMainVideoBinding>inflateInternal(inflater, R.layout.fragment_main_video, null, false, component);
  }

  public static FragmentMainVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainVideoBinding)bind(component, view, R.layout.fragment_main_video);
  }
}
