/*
 * Fills in FragmentMainAnimeBinding by walking the inflated tree once and collecting the root
 * LinearLayout and the two views with ids into a three-slot array. The layout has no variables or
 * expressions, so the rebind cycle only moves a dirty flag. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set. Every access to the flag is synchronized on this instance.
 */
package com.example.module_zqc_anime_commentary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_zqc_anime_commentary.R;

public class FragmentMainAnimeBindingImpl extends FragmentMainAnimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are slots in the mapBindings array: 1 holds the ComposeView, 2 holds the banner, and 0
    // is the root.
    sViewsWithIds.put(R.id.AnimeMain_compose_view, 1);
    sViewsWithIds.put(R.id.bannerContainer, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The flag starts at -1, so the binding counts as pending before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentMainAnimeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMainAnimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ComposeView) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // This clears the root's layout tag after mapping, and setRootTag then stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view takes a value, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
