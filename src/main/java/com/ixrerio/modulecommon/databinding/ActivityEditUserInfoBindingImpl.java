/*
 * Concrete binding for activity_edit_user_info, created by the data binding runtime from the
 * inflated root view. The public constructor runs mapBindings once over the view tree to fill a
 * 40-slot array, using sViewsWithIds to place views that carry ids. It then hands the slots to the
 * superclass constructor, binds slot 1 as a NavEditBlackBinding and tags the root. The binding has
 * no variables, so the dirty flag only records whether the first pass is still pending.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulecommon.R;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding  {

    /**
     * Null, so mapBindings gets no include table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 do not appear here; the
     * constructor reads the root from slot 0 and the NavEditBlackBinding view from slot 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.avatar maps to 3, so mapBindings stores that ImageView in bindings[3]. The
        // private constructor casts it and passes it as the avatar argument.
        sViewsWithIds.put(R.id.avatarItem, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.nicknameItem, 4);
        sViewsWithIds.put(R.id.nickname, 5);
        sViewsWithIds.put(R.id.nationItem, 6);
        sViewsWithIds.put(R.id.nation, 7);
        sViewsWithIds.put(R.id.genderItem, 8);
        sViewsWithIds.put(R.id.gender, 9);
        sViewsWithIds.put(R.id.heightItem, 10);
        sViewsWithIds.put(R.id.height, 11);
        sViewsWithIds.put(R.id.weightItem, 12);
        sViewsWithIds.put(R.id.weight, 13);
        sViewsWithIds.put(R.id.birthdayItem, 14);
        sViewsWithIds.put(R.id.birthday, 15);
        sViewsWithIds.put(R.id.eduItem, 16);
        sViewsWithIds.put(R.id.edu, 17);
        sViewsWithIds.put(R.id.careerItem, 18);
        sViewsWithIds.put(R.id.career, 19);
        sViewsWithIds.put(R.id.school, 20);
        sViewsWithIds.put(R.id.schoolInfo, 21);
        sViewsWithIds.put(R.id.salaryItem, 22);
        sViewsWithIds.put(R.id.salary, 23);
        sViewsWithIds.put(R.id.industry, 24);
        sViewsWithIds.put(R.id.tradeInfo, 25);
        sViewsWithIds.put(R.id.post, 26);
        sViewsWithIds.put(R.id.postInfo, 27);
        sViewsWithIds.put(R.id.interest, 28);
        sViewsWithIds.put(R.id.interestInfo, 29);
        sViewsWithIds.put(R.id.toRemark, 30);
        sViewsWithIds.put(R.id.remark, 31);
        sViewsWithIds.put(R.id.qrcodeItem, 32);
        sViewsWithIds.put(R.id.qrcode, 33);
        sViewsWithIds.put(R.id.ageItem, 34);
        sViewsWithIds.put(R.id.ageSeekBar, 35);
        sViewsWithIds.put(R.id.tim_allow_type, 36);
        sViewsWithIds.put(R.id.tim_allow_type_txt, 37);
        sViewsWithIds.put(R.id.tim_msg_set, 38);
        sViewsWithIds.put(R.id.tim_msg_set_img, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays null when mapping leaves slot 1 empty, and then no nested binding is created.
     */
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavEditBlackBinding mboundView01;

    /**
     * 40 is the array length, so slots run from 0 to 39. Every index used in sViewsWithIds and in
     * the constructor below must stay under it.
     */
    public ActivityEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass's alphabetical parameters, so slot numbers jump about:
     * ageItem comes from slot 34, then ageSeekBar from 35, then avatar from 3.
     */
    private ActivityEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[34]
            , (com.jaygoo.widget.RangeSeekBar) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        Object temp_mboundView01 = bindings[1];
        this.mboundView01 = (temp_mboundView01 != null) ? com.ixrerio.modulecommon.databinding.NavEditBlackBinding.bind((android.view.View) temp_mboundView01) : null;
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Schedules the first pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this lock here, in hasPendingBindings and in executeBindings.
        synchronized(this) {
                // Only bit 0 is used because there are no variables. Since invalidateAll runs at
                // the end of construction, this replaces the all-ones initial value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
