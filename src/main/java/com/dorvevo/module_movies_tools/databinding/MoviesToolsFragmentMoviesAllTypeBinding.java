/*
 * Typed entry points for the movies_tools_fragment_movies_all_type layout. The inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. Each returns the subclass the mapper creates for this layout id. It
 * exposes two views: the custom ImgTabLayout tablayout and the ViewPager viewpager, which hold the
 * tab strip and the category pages.
 */
package com.dorvevo.module_movies_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dorvevo.module_movies_tools.R;
import com.dorvevo.module_movies_tools.widget.ImgTabLayout;

/**
 * Binding for R.layout.movies_tools_fragment_movies_all_type; the implementing subclass sets each view field once.
 */
public abstract class MoviesToolsFragmentMoviesAllTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImgTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  protected MoviesToolsFragmentMoviesAllTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImgTabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static MoviesToolsFragmentMoviesAllTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoviesToolsFragmentMoviesAllTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<MoviesToolsFragmentMoviesAllTypeBinding>inflateInternal(inflater, R.layout.movies_tools_fragment_movies_all_type, root, attachToRoot, component);
  }

  @NonNull
  public static MoviesToolsFragmentMoviesAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoviesToolsFragmentMoviesAllTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the LayoutParams of the layout's root element are not applied.
    return ViewDataBinding.<MoviesToolsFragmentMoviesAllTypeBinding>inflateInternal(inflater, R.layout.movies_tools_fragment_movies_all_type, null, false, component);
  }

  public static MoviesToolsFragmentMoviesAllTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoviesToolsFragmentMoviesAllTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the mapper builds for this layout id, so view should be the
    // root of this layout.
    return (MoviesToolsFragmentMoviesAllTypeBinding)bind(component, view, R.layout.movies_tools_fragment_movies_all_type);
  }
}
