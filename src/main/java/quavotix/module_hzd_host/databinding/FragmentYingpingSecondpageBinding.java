/*
 * Gives callers the two RecyclerView fields of the fragment_yingping_secondpage layout. It also
 * offers static ways to get a binding, either by inflating the layout or by binding a view already
 * inflated from it. Every non-deprecated overload passes DataBindingUtil.getDefaultComponent() to
 * its deprecated twin. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id, so each path ends in the same library call.
 */
package quavotix.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import quavotix.module_hzd_host.R;

/**
 * Binding for R.layout.fragment_yingping_secondpage; the implementing subclass sets each view field once.
 */
public abstract class FragmentYingpingSecondpageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  /**
   * The fields are final and set only here, so a binding always refers to the views it was created
   * with.
   */
  protected FragmentYingpingSecondpageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, RecyclerView rvList2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.rvList2 = rvList2;
  }

  @NonNull
  public static FragmentYingpingSecondpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYingpingSecondpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYingpingSecondpageBinding>inflateInternal(inflater, R.layout.fragment_yingping_secondpage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYingpingSecondpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYingpingSecondpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view.
    return ViewDataBinding.<FragmentYingpingSecondpageBinding>inflateInternal(inflater, R.layout.fragment_yingping_secondpage, null, false, component);
  }

  public static FragmentYingpingSecondpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYingpingSecondpageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYingpingSecondpageBinding)bind(component, view, R.layout.fragment_yingping_secondpage);
  }
}
