/*
 * Concrete binding for activity_company_info. mapBindings fills 32 slots from root. Slots 6 to 31
 * come from the id table; slot 0 is the root CoordinatorLayout and slots 1 and 2 are a FrameLayout
 * and the companyInfo layout. Slots 3, 4 and 5 hold the root views of three included layouts,
 * which get their own binding objects. The constructor passes 27 views to the parent, keeps the
 * rest in private fields and marks the binding dirty. As in the other bindings, a single dirty
 * flag is the only state.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class ActivityCompanyInfoBindingImpl extends ActivityCompanyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot index. For example, R.id.jobCounts goes to slot 29, and
        // bindings[29] is later passed as the parent's 18th view argument, jobCounts. Indices 0 to
        // 5 are missing here because those views are not found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 6);
        sViewsWithIds.put(R.id.darenStore1, 7);
        sViewsWithIds.put(R.id.collect, 8);
        sViewsWithIds.put(R.id.albumContainer, 9);
        sViewsWithIds.put(R.id.album, 10);
        sViewsWithIds.put(R.id.workInfoContainer, 11);
        sViewsWithIds.put(R.id.workInfoLabel, 12);
        sViewsWithIds.put(R.id.welfareContainer, 13);
        sViewsWithIds.put(R.id.welfareInfoLabel, 14);
        sViewsWithIds.put(R.id.introContainer, 15);
        sViewsWithIds.put(R.id.companyIntro, 16);
        sViewsWithIds.put(R.id.addressContainer, 17);
        sViewsWithIds.put(R.id.addressLayer, 18);
        sViewsWithIds.put(R.id.address_recyclerView, 19);
        sViewsWithIds.put(R.id.commentContainer, 20);
        sViewsWithIds.put(R.id.commentMore, 21);
        sViewsWithIds.put(R.id.comment_recyclerView, 22);
        sViewsWithIds.put(R.id.leaderContainer, 23);
        sViewsWithIds.put(R.id.leader_recyclerView, 24);
        sViewsWithIds.put(R.id.productContainer, 25);
        sViewsWithIds.put(R.id.product_recyclerView, 26);
        sViewsWithIds.put(R.id.jobContainer, 27);
        sViewsWithIds.put(R.id.jobContainerTitle, 28);
        sViewsWithIds.put(R.id.jobCounts, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
        sViewsWithIds.put(R.id.dismiss, 31);
    }
    /**
     * Nullable because it stays null when slot 5 holds no view. The same holds for mboundView3 and
     * mboundView4 with slots 3 and 4.
     */
    @Nullable
    private final com.ixrerio.modulecommon.databinding.LayoutEmptyResumeBinding mboundView5;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavEditBlackBinding mboundView3;
    @Nullable
    private final com.ixrerio.modulejob.databinding.LayoutSubjectInfoBinding mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityCompanyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest index used, 31 (dismiss), so the array covers slots 0 to
        // 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must line up with the parent's alphabetical parameter order. For
        // instance, companyInfo is the tenth argument and comes from slot 2, and dismiss is the
        // fourteenth and comes from slot 31. A wrong index gives either a ClassCastException or a
        // view stored in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.easyview.EasyTextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (com.flyco.roundview.RoundLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            );
        // companyInfo (slot 2) and the views in slots 0 and 1 are found by their tags rather than
        // by id, so those tags are cleared once the views are held.
        this.companyInfo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // included layouts arrive as root views and are bound here when present
        Object emptyResumeView = bindings[5];
        // The included binding is created from the slot's view only when mapBindings found one.
        this.mboundView5 = emptyResumeView != null ? com.ixrerio.modulecommon.databinding.LayoutEmptyResumeBinding.bind((View) emptyResumeView) : null;
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object navView = bindings[3];
        this.mboundView3 = navView != null ? com.ixrerio.modulecommon.databinding.NavEditBlackBinding.bind((View) navView) : null;
        Object subjectInfoView = bindings[4];
        this.mboundView4 = subjectInfoView != null ? com.ixrerio.modulejob.databinding.LayoutSubjectInfoBinding.bind((View) subjectInfoView) : null;
        // Stores this binding on the root view, so a later lookup of the binding for root returns
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind from the base class, which later runs executeBindings.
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
            // Returns true for every id and ignores the value, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since the parent is told there are 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag. Afterwards hasPendingBindings returns false until
        // invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
