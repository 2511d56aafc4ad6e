/*
 * Declares the five ImageView fields of the fragment_yingping_thirdpage layout and the static
 * entry points that produce a binding for it. inflate creates the view tree from the layout id
 * through ViewDataBinding.inflateInternal. bind wraps a view that already exists through
 * ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies the views through the protected
 * constructor.
 */
package quavotix.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import quavotix.module_hzd_host.R;

/**
 * Binding for R.layout.fragment_yingping_thirdpage; the implementing subclass sets each view field once.
 */
public abstract class FragmentYingpingThirdpageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivStart;

  /**
   * The argument order must match the order in which the subclass passes its mapped slots. All
   * five parameters are ImageViews, so two swapped arguments would still compile but bind the
   * wrong views.
   */
  protected FragmentYingpingThirdpageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTab1, ImageView ivTab2, ImageView ivTab3, ImageView ivPic, ImageView ivStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivPic = ivPic;
    this.ivStart = ivStart;
  }

  @NonNull
  public static FragmentYingpingThirdpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYingpingThirdpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYingpingThirdpageBinding>inflateInternal(inflater, R.layout.fragment_yingping_thirdpage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYingpingThirdpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYingpingThirdpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentYingpingThirdpageBinding>inflateInternal(inflater, R.layout.fragment_yingping_thirdpage, null, false, component);
  }

  /**
   * Binds with the default component. The view is expected to come from a
   * fragment_yingping_thirdpage inflation, since the overload below casts the result to this type.
   */
  public static FragmentYingpingThirdpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYingpingThirdpageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYingpingThirdpageBinding)bind(component, view, R.layout.fragment_yingping_thirdpage);
  }
}
