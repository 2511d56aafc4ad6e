/*
 * Typed entry points for the movies_tools_fragment_movies_banner layout. The inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. Each returns the subclass the data binding mapper creates for this
 * layout id. The one exposed view is the XBanner xbanner, which the subclass's constructor
 * supplies.
 */
package com.dorvevo.module_movies_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorvevo.module_movies_tools.R;
import com.stx.xhb.androidx.XBanner;

/**
 * Binding for R.layout.movies_tools_fragment_movies_banner; the implementing subclass sets each view field once.
 */
public abstract class MoviesToolsFragmentMoviesBannerBinding extends ViewDataBinding {
  @NonNull
  public final XBanner xbanner;

  protected MoviesToolsFragmentMoviesBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xbanner = xbanner;
  }

  @NonNull
  public static MoviesToolsFragmentMoviesBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoviesToolsFragmentMoviesBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<MoviesToolsFragmentMoviesBannerBinding>inflateInternal(inflater, R.layout.movies_tools_fragment_movies_banner, root, attachToRoot, component);
  }

  @NonNull
  public static MoviesToolsFragmentMoviesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoviesToolsFragmentMoviesBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the LayoutParams of the layout's root element are not applied.
    return ViewDataBinding.<MoviesToolsFragmentMoviesBannerBinding>inflateInternal(inflater, R.layout.movies_tools_fragment_movies_banner, null, false, component);
  }

  public static MoviesToolsFragmentMoviesBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoviesToolsFragmentMoviesBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the mapper builds for this layout id, so view should be this
    // layout's root.
    return (MoviesToolsFragmentMoviesBannerBinding)bind(component, view, R.layout.movies_tools_fragment_movies_banner);
  }
}
