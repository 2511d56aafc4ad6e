/*
 * Typed entry points for the movies_tools_activity_movie_container_test layout. The inflate
 * overloads build the view tree through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. Each returns the concrete subclass that the data binding
 * mapper creates for this layout id. The one view exposed is the FrameLayout flContainer, which
 * that subclass's constructor supplies.
 */
package com.dorvevo.module_movies_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorvevo.module_movies_tools.R;

/**
 * Binding for R.layout.movies_tools_activity_movie_container_test; the implementing subclass sets each view field once.
 */
public abstract class MoviesToolsActivityMovieContainerTestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected MoviesToolsActivityMovieContainerTestBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static MoviesToolsActivityMovieContainerTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoviesToolsActivityMovieContainerTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it; the result is typed by the generic argument, not by a cast.
    return ViewDataBinding.<MoviesToolsActivityMovieContainerTestBinding>inflateInternal(inflater, R.layout.movies_tools_activity_movie_container_test, root, attachToRoot, component);
  }

  @NonNull
  public static MoviesToolsActivityMovieContainerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoviesToolsActivityMovieContainerTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the LayoutParams declared on the layout's root element are not
    // applied.
    return ViewDataBinding.<MoviesToolsActivityMovieContainerTestBinding>inflateInternal(inflater, R.layout.movies_tools_activity_movie_container_test, null, false, component);
  }

  public static MoviesToolsActivityMovieContainerTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoviesToolsActivityMovieContainerTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the mapper builds for this layout id, so view should be the
    // root of this layout.
    return (MoviesToolsActivityMovieContainerTestBinding)bind(component, view, R.layout.movies_tools_activity_movie_container_test);
  }
}
