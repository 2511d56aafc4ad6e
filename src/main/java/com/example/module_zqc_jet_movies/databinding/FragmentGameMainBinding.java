/*
 * Abstract data-binding class for the game fragment's layout, exposing its ComposeView and its
 * banner FrameLayout. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_game_main, and the overloads without a component substitute DataBindingUtil's
 * default one. The bind overloads attach a binding to a view that was already inflated from that
 * layout, and the result is a concrete subclass instance typed as this class.
 */
package com.example.module_zqc_jet_movies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.module_zqc_jet_movies.R;

/**
 * Binding for R.layout.fragment_game_main; the implementing subclass sets each view field once.
 */
public abstract class FragmentGameMainBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView gameMainFragmentComposeView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Used by the subclass constructor once the views are located; _localFieldCount is the number of
   * observed fields, and FragmentGameMainBindingImpl passes zero.
   */
  protected FragmentGameMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView gameMainFragmentComposeView, FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameMainFragmentComposeView = gameMainFragmentComposeView;
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_game_main under root, attaching it only when attachToRoot is true, and
    // returns the binding made for the inflated view.
    return ViewDataBinding.<FragmentGameMainBinding>inflateInternal(inflater, R.layout.fragment_game_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the root view somewhere itself.
    return ViewDataBinding.<FragmentGameMainBinding>inflateInternal(inflater, R.layout.fragment_game_main, null, false, component);
  }

  public static FragmentGameMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to create; the cast assumes view came
    // from fragment_game_main.
    return (FragmentGameMainBinding)bind(component, view, R.layout.fragment_game_main);
  }
}
