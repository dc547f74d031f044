/*
 * Concrete binding for activity_quick_job_detail. The public constructor lets mapBindings fill a
 * 42-slot array from the inflated tree, then the private one casts 41 of those slots into the
 * superclass fields and privately keeps slot 0, the root FrameLayout. It holds no variables and
 * observes no fields, so the rebind cycle of invalidateAll, requestRebind and executeBindings only
 * toggles mDirtyFlags under the instance lock.
 */
package com.ixrerio.modulejob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class ActivityQuickJobDetailBindingImpl extends ActivityQuickJobDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view id to its slot; slot 0 has no id entry and slots 1 to 41 are all
        // used. For example, R.id.company_name is slot 1 and R.id.call_phone_btn is slot 41.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_name, 1);
        sViewsWithIds.put(R.id.company_status_container, 2);
        sViewsWithIds.put(R.id.company_status, 3);
        sViewsWithIds.put(R.id.text_num_img, 4);
        sViewsWithIds.put(R.id.tax_man_code, 5);
        sViewsWithIds.put(R.id.company_size, 6);
        sViewsWithIds.put(R.id.company_classify, 7);
        sViewsWithIds.put(R.id.people_num_container, 8);
        sViewsWithIds.put(R.id.insured_count, 9);
        sViewsWithIds.put(R.id.register_money_container, 10);
        sViewsWithIds.put(R.id.register_money, 11);
        sViewsWithIds.put(R.id.create_time, 12);
        sViewsWithIds.put(R.id.company_create_time, 13);
        sViewsWithIds.put(R.id.more_text_container, 14);
        sViewsWithIds.put(R.id.more_text, 15);
        sViewsWithIds.put(R.id.more_img, 16);
        sViewsWithIds.put(R.id.ic_phone, 17);
        sViewsWithIds.put(R.id.phone_num_text, 18);
        sViewsWithIds.put(R.id.insured_year, 19);
        sViewsWithIds.put(R.id.simple_location, 20);
        sViewsWithIds.put(R.id.register_place, 21);
        sViewsWithIds.put(R.id.need_job_container, 22);
        sViewsWithIds.put(R.id.need_job, 23);
        sViewsWithIds.put(R.id.need_major_container, 24);
        sViewsWithIds.put(R.id.need_major, 25);
        sViewsWithIds.put(R.id.industry_container, 26);
        sViewsWithIds.put(R.id.country_industry_tag, 27);
        sViewsWithIds.put(R.id.classify, 28);
        sViewsWithIds.put(R.id.company_type_container, 29);
        sViewsWithIds.put(R.id.company_classify_tag, 30);
        sViewsWithIds.put(R.id.company_type, 31);
        sViewsWithIds.put(R.id.company_size_text, 32);
        sViewsWithIds.put(R.id.company_size_tag, 33);
        sViewsWithIds.put(R.id.pay_money_container, 34);
        sViewsWithIds.put(R.id.pay_money, 35);
        sViewsWithIds.put(R.id.insured_count_text, 36);
        sViewsWithIds.put(R.id.people_range, 37);
        sViewsWithIds.put(R.id.register_place_text, 38);
        sViewsWithIds.put(R.id.biz_range, 39);
        sViewsWithIds.put(R.id.company_claim, 40);
        sViewsWithIds.put(R.id.call_phone_btn, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityQuickJobDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array length, covering slot 0 plus the 41 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityQuickJobDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: bizRange comes first from slot 39
        // (R.id.biz_range), callPhoneBtn second from slot 41, and textNumImg last from slot 4. A
        // slot swapped between two TextView arguments compiles and runs but fills the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.flexbox.FlexboxLayout) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once the array has been built.
        this.mboundView0.setTag(null);
        // Links root to this binding so that a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones start to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes go through the instance lock shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass; the flags are cleared later when executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Worked sequence: mDirtyFlags is all ones at field initialisation, 1 after the
            // constructor's invalidateAll and 0 after executeBindings, so this returns true, true,
            // then false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, since this binding keeps no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because a local field count of 0 registers no observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flags; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
