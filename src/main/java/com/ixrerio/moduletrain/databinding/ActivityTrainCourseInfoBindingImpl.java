/*
 * Concrete binding for activity_train_course_info, the largest layout in this set, again with no
 * variables or expressions. One mapBindings call fills a 17-slot array; slots 1 to 16 are cast and
 * passed in order to the parent fields, and slot 0 is kept as the root LinearLayout. After
 * construction, the only state that changes is the locked dirty-flag long, which invalidateAll
 * sets and executeBindings clears, and no view is written on rebind.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

public class ActivityTrainCourseInfoBindingImpl extends ActivityTrainCourseInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the put order. For example, R.id.add_shopCart maps to 1, so bindings[1] becomes
     * addShopCart, and R.id.superPlayerView maps to 16, so bindings[16] becomes superPlayerView.
     * With the root at 0, the count passed to mapBindings is 16 + 1 = 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_shopCart, 1);
        sViewsWithIds.put(R.id.canOnlinePay, 2);
        sViewsWithIds.put(R.id.courseName, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.iconShopCart, 5);
        sViewsWithIds.put(R.id.joinCount, 6);
        sViewsWithIds.put(R.id.noticeLabel, 7);
        sViewsWithIds.put(R.id.noticeTip, 8);
        sViewsWithIds.put(R.id.oldPrice, 9);
        sViewsWithIds.put(R.id.play_atonce, 10);
        sViewsWithIds.put(R.id.playerFragment, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.show_comment, 13);
        sViewsWithIds.put(R.id.show_comment1, 14);
        sViewsWithIds.put(R.id.studyCount, 15);
        sViewsWithIds.put(R.id.superPlayerView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrainCourseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTrainCourseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent to track no observable fields. The casts must line up with the
        // slot table, so slot 13 is a LinearLayout for showComment and slot 14 a TextView for
        // showComment1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.ixrerio.player.DetailGSYVideoPlayer) bindings[16]
            );
        // The root sits at slot 0 and must be a LinearLayout in the layout file for this cast to
        // succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Done after the fields and root tag are in place, so the base class schedules the rebind
        // against a complete binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state; hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
