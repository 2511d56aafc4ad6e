/*
 * Gives typed access to the two views of the fragment_main_anime layout: a ComposeView for the
 * anime screen and a FrameLayout for a banner. The inflate methods build a new view tree from that
 * layout, and the bind methods wrap a view that was already inflated from it. The overloads that
 * take no component pass DataBindingUtil's default component and then reach ViewDataBinding with
 * R.layout.fragment_main_anime. Both view fields are final and are set once in the constructor, so
 * they can be read as soon as inflate or bind returns.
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

/**
 * ZQC_anime界面
 */
public abstract class FragmentMainAnimeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView AnimeMainComposeView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; subclasses pass it
   * along with the views they found in the layout.
   */
  protected FragmentMainAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView AnimeMainComposeView, FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AnimeMainComposeView = AnimeMainComposeView;
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static FragmentMainAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root; otherwise root only supplies layout
    // parameters, and root may be null.
    return ViewDataBinding.<FragmentMainAnimeBinding>inflateInternal(inflater, R.layout.fragment_main_anime, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainAnimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainAnimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree stays detached and its root's layout attributes get no container to
    // apply them, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentMainAnimeBinding>inflateInternal(inflater, R.layout.fragment_main_anime, null, false, component);
  }

  public static FragmentMainAnimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainAnimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainAnimeBinding)bind(component, view, R.layout.fragment_main_anime);
  }
}
