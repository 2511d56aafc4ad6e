/*
 * Typed view holder for the fragment_my_yingping_setting layout, exposing six ImageViews and a
 * title TextView. Each static inflate and bind entry point ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, and uses DataBindingUtil's default component when
 * none is passed. A concrete subclass supplies the views to the protected constructor.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.R;

public abstract class FragmentMyYingpingSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivTab5;

  @NonNull
  public final ImageView ivTab6;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the view references as given; _localFieldCount is passed on to ViewDataBinding for its
   * observed-field tracking.
   */
  protected FragmentMyYingpingSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTab1, ImageView ivTab2, ImageView ivTab3, ImageView ivTab4,
      ImageView ivTab5, ImageView ivTab6, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.ivTab6 = ivTab6;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMyYingpingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyYingpingSettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Whether the result is added to root depends on attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyYingpingSettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the mapper returning a binding of this type for this layout id.
    return (FragmentMyYingpingSettingBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_yingping_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyYingpingSettingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the overload above with a null parent and no attachment.
    return (FragmentMyYingpingSettingBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_yingping_setting, null, false, component);
  }

  public static FragmentMyYingpingSettingBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_my_yingping_setting, since the binding is
    // chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyYingpingSettingBinding bind(@NonNull View view, Object component) {
    return (FragmentMyYingpingSettingBinding)bind(component, view, R.layout.fragment_my_yingping_setting);
  }
}
