/*
 * Concrete binding for fragment_company_jobfeeling_edit with no variables or observed fields. The
 * static table assigns each view id a slot. mapBindings fills a 9-slot array from the root, with
 * slot 0 holding the root FrameLayout. The private constructor passes the slots to the parent in
 * its parameter order. Afterwards the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ixrerio.modulejob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class FragmentCompanyJobfeelingEditBindingImpl extends FragmentCompanyJobfeelingEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots must match the indices read in the private constructor. For example,
    // R.id.imgs_recyclerView takes slot 7, which becomes imgsRecyclerView. Eight ids plus slot 0
    // give the size of 9.
    sViewsWithIds.put(R.id.layout1, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.inrtoduceContainer, 3);
    sViewsWithIds.put(R.id.layout2, 4);
    sViewsWithIds.put(R.id.introduce, 5);
    sViewsWithIds.put(R.id.layout7, 6);
    sViewsWithIds.put(R.id.imgs_recyclerView, 7);
    sViewsWithIds.put(R.id.submit, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentCompanyJobfeelingEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCompanyJobfeelingEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices, since there are no variables to track separately; requestRebind then
        // leads to executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variableId reports success, yet nothing is stored, because this layout declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the entire rebind step, after which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
