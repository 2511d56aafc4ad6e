/*
 * Typed access to activity_result_movie: five final fields hold two ImageViews, two TextViews and
 * a FrameLayout found by id, and the static inflate and bind overloads create the binding over
 * either a new or an existing view tree. The short overloads delegate to the deprecated ones with
 * DataBindingUtil's default component.
 */
package quavotix.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import quavotix.module_hzd_host.R;

/**
 * Binding for R.layout.activity_result_movie; the implementing subclass sets each view field once.
 */
public abstract class ActivityResultMovieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * A plain FrameLayout; the binding puts nothing in it, so code that fills it adds children
   * itself.
   */
  @NonNull
  public final FrameLayout informationFlowContainer;

  /**
   * Assigns each field once; callers must pass the views in the order ivBack, ivPic, tvTitle,
   * tvContent, informationFlowContainer.
   */
  protected ActivityResultMovieBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivPic, TextView tvTitle, TextView tvContent, FrameLayout informationFlowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.informationFlowContainer = informationFlowContainer;
  }

  @NonNull
  public static ActivityResultMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<ActivityResultMovieBinding>inflateInternal(inflater, R.layout.activity_result_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout params on the XML root are dropped until the view is added
    // somewhere.
    return ViewDataBinding.<ActivityResultMovieBinding>inflateInternal(inflater, R.layout.activity_result_movie, null, false, component);
  }

  public static ActivityResultMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResultMovieBinding)bind(component, view, R.layout.activity_result_movie);
  }
}
