/*
 * Supplies the two RecyclerViews of fragment_yingping_secondpage to
 * FragmentYingpingSecondpageBinding by mapping them once at construction. The static table gives
 * rvList slot 1 and rvList2 slot 2. mapBindings fills those slots and puts the root in slot 0, and
 * the private constructor casts each slot to its field type. With no variables and no observed
 * fields, executeBindings only resets the dirty flag that invalidateAll sets.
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
 * Binding for fragment_yingping_secondpage with no variables; it only holds the mapped views.
 */
public class FragmentYingpingSecondpageBindingImpl extends FragmentYingpingSecondpageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvList, 1);
    sViewsWithIds.put(R.id.rvList2, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets all 64 bits, so a new binding counts as pending from the start. The constructor's
   * invalidateAll then narrows the flag to 0x1, which is still pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentYingpingSecondpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentYingpingSecondpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
