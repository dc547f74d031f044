/*
 * Concrete binding for fragment_company_executive_edit with no variables and no observed fields,
 * so it only collects views and tracks a dirty flag. The static table gives each view id a slot.
 * mapBindings walks the root once and fills a 13-slot array, with slot 0 holding the root
 * FrameLayout. The private constructor then hands the slots to the parent in its parameter order.
 * After construction, invalidateAll sets mDirtyFlags and executeBindings clears it.
 */
package com.ixrerio.modulejob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class FragmentCompanyExecutiveEditBindingImpl extends FragmentCompanyExecutiveEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices read in the private constructor. For example, R.id.logo
    // goes to slot 1 and bindings[1] becomes the logo field. Twelve ids plus slot 0 give the array
    // size of 13 passed to mapBindings.
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.logoContainer, 2);
    sViewsWithIds.put(R.id.logoToSelect, 3);
    sViewsWithIds.put(R.id.ProductLogo, 4);
    sViewsWithIds.put(R.id.layout1, 5);
    sViewsWithIds.put(R.id.name, 6);
    sViewsWithIds.put(R.id.layout3, 7);
    sViewsWithIds.put(R.id.productSlogan, 8);
    sViewsWithIds.put(R.id.inrtoduceContainer, 9);
    sViewsWithIds.put(R.id.layout2, 10);
    sViewsWithIds.put(R.id.introduce, 11);
    sViewsWithIds.put(R.id.submit, 12);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentCompanyExecutiveEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentCompanyExecutiveEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (com.ixrerio.modulecommon.view.ScaleFrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags was already all ones from its initializer, which runs after super returns.
    // invalidateAll now replaces it with 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because this layout has no variables whose changes need separate
        // flags.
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
    boolean variableSet = true;
      // No variable ids are handled; any id reports success without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no view has bound expressions;
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
