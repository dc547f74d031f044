/*
 * Concrete binding for activity_my_job_detail. A single mapBindings pass fills 31 slots: the root,
 * a frame layout, three tagged containers and four included layouts take slots 0 to 8, and the
 * views with ids take slots 9 to 30. The private constructor casts these slots into the base-class
 * fields. It then binds each included root to its own binding class, clears the mapping tags,
 * registers the binding on the root and marks it dirty. Because no values are bound to any view,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.ixrerio.modulejob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class ActivityMyJobDetailBindingImpl extends ActivityMyJobDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot. For example, R.id.closeJob maps to 29, and the constructor
        // casts bindings[29] to RoundTextView for closeJob. Slots 0 to 8 are filled from view tags
        // instead, so they do not appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerTop, 9);
        sViewsWithIds.put(R.id.collect, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.ownerTop, 12);
        sViewsWithIds.put(R.id.refreshJob, 13);
        sViewsWithIds.put(R.id.deleteJob, 14);
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.salary, 17);
        sViewsWithIds.put(R.id.jobInfo_labels, 18);
        sViewsWithIds.put(R.id.jobIntro, 19);
        sViewsWithIds.put(R.id.jobInfo_jobTags, 20);
        sViewsWithIds.put(R.id.mapContainer, 21);
        sViewsWithIds.put(R.id.map, 22);
        sViewsWithIds.put(R.id.customerBottom, 23);
        sViewsWithIds.put(R.id.withOutInterested, 24);
        sViewsWithIds.put(R.id.toChat, 25);
        sViewsWithIds.put(R.id.ownerBottom, 26);
        sViewsWithIds.put(R.id.editJob, 27);
        sViewsWithIds.put(R.id.openJob, 28);
        sViewsWithIds.put(R.id.closeJob, 29);
        sViewsWithIds.put(R.id.renewalJob, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // bindings
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavEditBlackBinding navEditBlack;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.LayoutLabelIconTextBinding labelIconText;
    @Nullable
    private final com.ixrerio.modulejob.databinding.LayoutSubjectInfoBinding firstSubjectInfo;
    @Nullable
    private final com.ixrerio.modulejob.databinding.LayoutSubjectInfoBinding secondSubjectInfo;

    public ActivityMyJobDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot, 30, plus one, so each index in the id table and the tagged slots
        // fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMyJobDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is checked at run time. If the type of a view in the layout changes without
        // this list changing, constructing the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundTextView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[27]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (com.amap.api.maps2d.MapView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // These calls read the fields that super has just assigned, so they must come after it.
        // company, jobLabelInfo and publisher are tagged slots 4, 2 and 3, whose mapping tags are
        // cleared.
        this.company.setTag(null);
        this.jobLabelInfo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        Object navEditBlackView = bindings[5];
        // Each include slot is bound to its own binding class. An empty slot leaves the field null
        // rather than throwing.
        this.navEditBlack = navEditBlackView != null ? com.ixrerio.modulecommon.databinding.NavEditBlackBinding.bind((View) navEditBlackView) : null;
        Object labelIconTextView = bindings[6];
        this.labelIconText = labelIconTextView != null ? com.ixrerio.modulecommon.databinding.LayoutLabelIconTextBinding.bind((View) labelIconTextView) : null;
        Object firstSubjectInfoView = bindings[7];
        // Both subject-info includes share one binding type, so only the slot numbers tell them
        // apart: slot 7 becomes firstSubjectInfo and slot 8 becomes secondSubjectInfo.
        this.firstSubjectInfo = firstSubjectInfoView != null ? com.ixrerio.modulejob.databinding.LayoutSubjectInfoBinding.bind((View) firstSubjectInfoView) : null;
        Object secondSubjectInfoView = bindings[8];
        this.secondSubjectInfo = secondSubjectInfoView != null ? com.ixrerio.modulejob.databinding.LayoutSubjectInfoBinding.bind((View) secondSubjectInfoView) : null;
        this.publisher.setTag(null);
        // Stores this binding on root so that a later lookup of that view returns this instance.
        // This runs after the subordinate tags have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to bit 0, the only one used. requestRebind then schedules
                // executeBindings, which resets the flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-bits value the field starts with, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true whatever variableId it gets.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, which matches the 0 passed as the local field count, so no
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flag under the same lock hasPendingBindings reads; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
