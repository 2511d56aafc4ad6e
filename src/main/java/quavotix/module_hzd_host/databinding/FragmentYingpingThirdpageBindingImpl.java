/*
 * Maps the five images of fragment_yingping_thirdpage into FragmentYingpingThirdpageBinding. The
 * static SparseIntArray gives each view id a slot from 1 to 5, and mapBindings fills a six-slot
 * array from the root, with the root itself in slot 0. The private constructor casts slots 1 to 5
 * to ImageView in field order. The dirty flag, guarded by the instance lock, is the only mutable
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package quavotix.module_hzd_host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quavotix.module_hzd_host.R;

/**
 * Binding for fragment_yingping_thirdpage with no variables; it only holds the mapped views.
 */
public class FragmentYingpingThirdpageBindingImpl extends FragmentYingpingThirdpageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTab1, 1);
    sViewsWithIds.put(R.id.ivTab2, 2);
    sViewsWithIds.put(R.id.ivTab3, 3);
    sViewsWithIds.put(R.id.ivPic, 4);
    sViewsWithIds.put(R.id.ivStart, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentYingpingThirdpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the root plus the five mapped ids. The count must be at least the highest slot plus
    // one, here 5 + 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentYingpingThirdpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Returns true for any id without storing anything.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
