/*
 * Concrete binding for fragment_company_product_edit with no variables or observed fields. The
 * static table gives each of the fourteen view ids a slot. mapBindings fills a 15-slot array from
 * the root, with slot 0 holding the root FrameLayout. The private constructor passes those slots
 * to the parent in its parameter order. After construction, the only work is keeping mDirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package com.ixrerio.modulejob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class FragmentCompanyProductEditBindingImpl extends FragmentCompanyProductEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots must agree with the indices read in the private constructor. For example,
    // R.id.imgs_recyclerView takes slot 13, and bindings[13] is passed as the second view
    // argument, imgsRecyclerView. Fourteen ids plus slot 0 give the size of 15.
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
    sViewsWithIds.put(R.id.layout7, 12);
    sViewsWithIds.put(R.id.imgs_recyclerView, 13);
    sViewsWithIds.put(R.id.submit, 14);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentCompanyProductEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentCompanyProductEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast requires the view at that slot to have that type; a layout change that alters a
    // view's class throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (com.ixrerio.modulecommon.view.ScaleFrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The all-ones initial value is replaced by a single bit, which is enough with no
        // variables; requestRebind then asks for executeBindings.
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
    // Any variableId reports success while nothing is stored, since this layout declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the rebind, so hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
