/*
 * Finds the fragment_myclass_cinfo views once, at construction, using a 19-slot array. Slot 0 is
 * the scroll root, slots 1 to 4 are containers, slots 5 to 8 are included plate headers and slots
 * 9 to 18 are views with ids. Views that match public fields go to the parent constructor; the
 * root and the four included header bindings go to private fields. A dirty-flag long, read and
 * written under the instance lock, tracks pending rebinds.
 */
package com.ixrerio.moduleedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.R;

public class FragmentMyclassCinfoBindingImpl extends FragmentMyclassCinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot. For example, R.id.classInfo maps to slot 17, which becomes the
        // classInfo TextView as the second view argument to the parent constructor.
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.classInfo_bzr_container, 11);
        sViewsWithIds.put(R.id.teacher_name, 12);
        sViewsWithIds.put(R.id.teacher_phone, 13);
        sViewsWithIds.put(R.id.school_name, 14);
        sViewsWithIds.put(R.id.major_name, 15);
        sViewsWithIds.put(R.id.gradeInfo, 16);
        sViewsWithIds.put(R.id.classInfo, 17);
        sViewsWithIds.put(R.id.level, 18);
    }
    /**
     * All bits are set at first. The constructor's invalidateAll call then narrows this to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 5 and 6 each wrap an included header layout. Slots 7 and 8 wrap included sub-header
     * layouts.
     */
    @Nullable
    private final LayoutPlateHeaderBinding mboundView1;
    @Nullable
    private final LayoutPlateHeaderBinding mboundView2;
    @Nullable
    private final LayoutPlateSubHeaderBinding mboundView3;
    @Nullable
    private final LayoutPlateSubHeaderBinding mboundView4;

    public FragmentMyclassCinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots cover indices 0 through 18, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyclassCinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameter list, not slot order: slot 3 becomes
        // classInfoBzr, slot 4 classInfoClassInfo, slot 2 classInfoContainer and slot 1
        // noticeContainer.
        super(bindingComponent, root, 0
            , (com.ixrerio.modulecommon.view.ScaleBanner) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.easyview.EasyLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.github.easyview.EasyLinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // These tag resets come after super, because the fields they use are only assigned inside
        // the parent constructor.
        this.classInfoBzr.setTag(null);
        this.classInfoClassInfo.setTag(null);
        this.classInfoContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // If an included layout is not among the mapped views, its binding field stays null rather
        // than failing.
        this.mboundView1 = bindings[5] != null ? LayoutPlateHeaderBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView2 = bindings[6] != null ? LayoutPlateHeaderBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView3 = bindings[7] != null ? LayoutPlateSubHeaderBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView4 = bindings[8] != null ? LayoutPlateSubHeaderBinding.bind((android.view.View) bindings[8]) : null;
        this.noticeContainer.setTag(null);
        // Stores this binding on the root view so that binding the same view again can return it.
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
        // No view values are set. Clearing the flags makes hasPendingBindings false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
