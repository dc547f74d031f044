/*
 * Builds the course-info binding from an inflated view tree and keeps its rebind state. The public
 * constructor runs mapBindings over the root with 25 slots, and sViewsWithIds assigns slots 3 to
 * 24. As the casts show, slots 0 to 2 hold the root LinearLayout, a RelativeLayout and the view of
 * an included NavTitleLeft layout. The private constructor casts every slot into the parent's
 * fields. The layout has no variables or observed fields, so the remaining overrides only maintain
 * mDirtyFlags.
 */
package com.ixrerio.modulevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulevideo.R;

public class ActivityVideoArticleCourseInfoBindingImpl extends ActivityVideoArticleCourseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to a slot index. Indices start at 3 because slots 0 to 2 go to the views
        // cast by index in the private constructor. The highest slot, 24 for R.id.play_atonce, is
        // why mapBindings is given 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.superPlayerView, 3);
        sViewsWithIds.put(R.id.record_tip, 4);
        sViewsWithIds.put(R.id.record_skip_close, 5);
        sViewsWithIds.put(R.id.record_skip, 6);
        sViewsWithIds.put(R.id.noticeTip, 7);
        sViewsWithIds.put(R.id.noticeLabel, 8);
        sViewsWithIds.put(R.id.noticeClose, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.course_name, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.old_price, 13);
        sViewsWithIds.put(R.id.study_count, 14);
        sViewsWithIds.put(R.id.join_count, 15);
        sViewsWithIds.put(R.id.fragment_container, 16);
        sViewsWithIds.put(R.id.show_comment1, 17);
        sViewsWithIds.put(R.id.canOnlinePay, 18);
        sViewsWithIds.put(R.id.show_comment, 19);
        sViewsWithIds.put(R.id.toUserHome, 20);
        sViewsWithIds.put(R.id.toShare, 21);
        sViewsWithIds.put(R.id.toCollect, 22);
        sViewsWithIds.put(R.id.collectImg, 23);
        sViewsWithIds.put(R.id.play_atonce, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavTitleLeftBinding mboundView11;

    public ActivityVideoArticleCourseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one. A smaller count would put slot 24 outside the
        // array and make its cast below fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityVideoArticleCourseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. Each cast must match the view's type in the layout,
        // or a ClassCastException is thrown when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (com.luck.picture.lib.widget.MarqueeTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.ixrerio.player.DetailGSYVideoPlayer) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the tags, so clearing them on slots 0 and 1 no longer
        // affects the mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 may be null, so the nested NavTitleLeftBinding is created only when its view
        // exists; this is why mboundView11 is @Nullable.
        this.mboundView11 = bindings[2] != null ? com.ixrerio.modulecommon.databinding.NavTitleLeftBinding.bind((android.view.View) bindings[2]) : null;
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // mDirtyFlags is first set to all ones by its initializer, which runs after super returns.
        // This call changes it to 1 and requests a rebind, and executeBindings later resets it to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor on this guards mDirtyFlags, which hasPendingBindings and executeBindings
        // also use under the same lock. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial value with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value, since the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered, no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty state, because the layout has no expressions to write into the
            // views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all bits set until the constructor's invalidateAll replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
