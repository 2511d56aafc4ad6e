/*
 * Typed entry point for the activity_other_movie layout, exposing no child views as fields.
 * inflate builds the views and the binding in one call; bind attaches a binding to a root that
 * already exists. The short overloads pass DataBindingUtil's default component to the deprecated
 * ones, which do the work.
 */
package quavotix.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import quavotix.module_hzd_host.R;

/**
 * Binding for R.layout.activity_other_movie; the implementing subclass sets each view field once.
 */
public abstract class ActivityOtherMovieBinding extends ViewDataBinding {
  /**
   * The count passed up is the number of observable fields the subclass watches.
   */
  protected ActivityOtherMovieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOtherMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root is not added
    // to it.
    return ViewDataBinding.<ActivityOtherMovieBinding>inflateInternal(inflater, R.layout.activity_other_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherMovieBinding>inflateInternal(inflater, R.layout.activity_other_movie, null, false, component);
  }

  /**
   * Meant for a root already inflated from activity_other_movie without this binding.
   */
  public static ActivityOtherMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtherMovieBinding)bind(component, view, R.layout.activity_other_movie);
  }
}
