/*
 * Concrete binding for fragment_hr_companyinfo. A static table gives each view id in the layout a
 * slot number, ViewDataBinding.mapBindings walks the root view and fills a 61-slot array, and the
 * private constructor casts each slot to its view type for the parent constructor. The layout
 * binds no variables or expressions, so the rebind cycle only moves one dirty-flag field:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. The methods that touch the flag do so inside synchronized(this).
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

public class FragmentHrCompanyinfoBindingImpl extends FragmentHrCompanyinfoBinding  {

    /**
     * Set to null, so mapBindings maps no included layouts and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // NestedScrollView and the ids take 1 through 60, which is why mapBindings is given 61
        // slots. For example, R.id.recruiters_photoAlbum maps to 31, so bindings[31] is cast to
        // RecyclerView and ends up in recruitersPhotoAlbum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.companyIntro, 1);
        sViewsWithIds.put(R.id.fullName_layout, 2);
        sViewsWithIds.put(R.id.enterpriseNameContains, 3);
        sViewsWithIds.put(R.id.recruitersNameEditIcon, 4);
        sViewsWithIds.put(R.id.enterpriseName, 5);
        sViewsWithIds.put(R.id.recruiterLogo_layout, 6);
        sViewsWithIds.put(R.id.logoToSelect, 7);
        sViewsWithIds.put(R.id.recruitersLogo, 8);
        sViewsWithIds.put(R.id.recruitersSingleContainer, 9);
        sViewsWithIds.put(R.id.abbreviation_layout, 10);
        sViewsWithIds.put(R.id.recruitersSingle, 11);
        sViewsWithIds.put(R.id.companyIndustryContainer, 12);
        sViewsWithIds.put(R.id.industryContains, 13);
        sViewsWithIds.put(R.id.recruitersIndustry, 14);
        sViewsWithIds.put(R.id.financingStageContains, 15);
        sViewsWithIds.put(R.id.recruitersFinancingStage, 16);
        sViewsWithIds.put(R.id.financingStage, 17);
        sViewsWithIds.put(R.id.personSizeContains, 18);
        sViewsWithIds.put(R.id.peopleSizeContains, 19);
        sViewsWithIds.put(R.id.personSize, 20);
        sViewsWithIds.put(R.id.recruitersIntroduceContainer, 21);
        sViewsWithIds.put(R.id.contentImg, 22);
        sViewsWithIds.put(R.id.recruitersIntroduce, 23);
        sViewsWithIds.put(R.id.companyWelfareContain, 24);
        sViewsWithIds.put(R.id.welfareImgIcon, 25);
        sViewsWithIds.put(R.id.welfareHint, 26);
        sViewsWithIds.put(R.id.companyWelfare, 27);
        sViewsWithIds.put(R.id.recruitersImgContains, 28);
        sViewsWithIds.put(R.id.seeAlbumMore, 29);
        sViewsWithIds.put(R.id.photoHint, 30);
        sViewsWithIds.put(R.id.recruiters_photoAlbum, 31);
        sViewsWithIds.put(R.id.productIntroductionContains, 32);
        sViewsWithIds.put(R.id.seeProductMore, 33);
        sViewsWithIds.put(R.id.productHint, 34);
        sViewsWithIds.put(R.id.productDetailsBox, 35);
        sViewsWithIds.put(R.id.p_resourceUrl, 36);
        sViewsWithIds.put(R.id.p_demoName, 37);
        sViewsWithIds.put(R.id.p_demoSlogan, 38);
        sViewsWithIds.put(R.id.p_demoIntroduce, 39);
        sViewsWithIds.put(R.id.executiveIntroduction, 40);
        sViewsWithIds.put(R.id.seeExecutiveMore, 41);
        sViewsWithIds.put(R.id.executiveHint, 42);
        sViewsWithIds.put(R.id.executiveDetailsBox, 43);
        sViewsWithIds.put(R.id.e_resourceUrl, 44);
        sViewsWithIds.put(R.id.e_demoName, 45);
        sViewsWithIds.put(R.id.e_demoSlogan, 46);
        sViewsWithIds.put(R.id.e_demoIntroduce, 47);
        sViewsWithIds.put(R.id.jobFeeling, 48);
        sViewsWithIds.put(R.id.seeJobFeelingMore, 49);
        sViewsWithIds.put(R.id.jobFeelingHint, 50);
        sViewsWithIds.put(R.id.jobFeelingDetailsBox, 51);
        sViewsWithIds.put(R.id.j_resourceUrl, 52);
        sViewsWithIds.put(R.id.j_demoName, 53);
        sViewsWithIds.put(R.id.j_demoSlogan, 54);
        sViewsWithIds.put(R.id.j_demoIntroduce, 55);
        sViewsWithIds.put(R.id.recruitersAddressContains, 56);
        sViewsWithIds.put(R.id.seeAddressMore, 57);
        sViewsWithIds.put(R.id.addressHint, 58);
        sViewsWithIds.put(R.id.recruitersAddress, 59);
        sViewsWithIds.put(R.id.bottomTip, 60);
    }
    /**
     * The root view sits in slot 0 of the bindings array and is kept here because the parent class
     * has no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings has to finish before the private constructor runs, because the parent
     * constructor call needs the filled array. A slot whose id is not found in the tree stays
     * null, as every Java array starts out.
     */
    public FragmentHrCompanyinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentHrCompanyinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each index
        // must match both the parameter's position and its type. For example, bindings[10]
        // (abbreviation_layout) is the LinearLayout passed first. A wrong index either throws
        // ClassCastException here or binds the wrong view of the same type. The 0 is the number of
        // observed objects, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.github.easyview.EasyImageView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (com.github.easyview.EasyImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.github.easyview.EasyImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ixrerio.modulecommon.view.ScaleFrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root view. setRootTag then stores this binding on root, so a later
        // bind on the same view can find this binding instead of mapping the tree again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that all fields are set before the first rebind is scheduled. It also
        // overwrites mDirtyFlags's all-ones starting value with 1.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
