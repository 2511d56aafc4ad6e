/*
 * Exposes the two views of the fragment_yingping_hompage layout as final fields and offers static
 * factories that create a binding for it or attach one to an existing view. The inflate overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those hand the layout id to ViewDataBinding.inflateInternal. The bind pair does
 * the same through ViewDataBinding.bind on a view that already exists, and its cast expects that
 * view to come from this layout.
 */
package quavotix.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import quavotix.module_hzd_host.R;

/**
 * Binding for R.layout.fragment_yingping_hompage; the implementing subclass sets each view field once.
 */
public abstract class FragmentYingpingHompageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView rvList2;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed fields, and
   * FragmentYingpingHompageBindingImpl passes zero.
   */
  protected FragmentYingpingHompageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMore, RecyclerView rvList2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.rvList2 = rvList2;
  }

  @NonNull
  public static FragmentYingpingHompageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYingpingHompageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYingpingHompageBinding>inflateInternal(inflater, R.layout.fragment_yingping_hompage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYingpingHompageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYingpingHompageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentYingpingHompageBinding>inflateInternal(inflater, R.layout.fragment_yingping_hompage, null, false, component);
  }

  public static FragmentYingpingHompageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYingpingHompageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYingpingHompageBinding)bind(component, view, R.layout.fragment_yingping_hompage);
  }
}
