/*
 * Typed entry points for the movies_tools_fragment_movie_sub layout. The inflate overloads build
 * the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that
 * is already inflated. Each returns the subclass the mapper creates for this layout id. The one
 * exposed view is the RecyclerView rvList, which MovieSubFragment fills with its movie rows.
 */
package com.dorvevo.module_movies_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvevo.module_movies_tools.R;

/**
 * Binding for R.layout.movies_tools_fragment_movie_sub; the implementing subclass sets each view field once.
 */
public abstract class MoviesToolsFragmentMovieSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected MoviesToolsFragmentMovieSubBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static MoviesToolsFragmentMovieSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoviesToolsFragmentMovieSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<MoviesToolsFragmentMovieSubBinding>inflateInternal(inflater, R.layout.movies_tools_fragment_movie_sub, root, attachToRoot, component);
  }

  @NonNull
  public static MoviesToolsFragmentMovieSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoviesToolsFragmentMovieSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the LayoutParams of the layout's root element are not applied.
    return ViewDataBinding.<MoviesToolsFragmentMovieSubBinding>inflateInternal(inflater, R.layout.movies_tools_fragment_movie_sub, null, false, component);
  }

  public static MoviesToolsFragmentMovieSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoviesToolsFragmentMovieSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the mapper builds for this layout id, so view should be this
    // layout's root.
    return (MoviesToolsFragmentMovieSubBinding)bind(component, view, R.layout.movies_tools_fragment_movie_sub);
  }
}
