/*
 * Concrete binding for the form layout. One mapBindings pass over the view tree fills a 50-slot
 * array; the constructor casts 49 slots into the parent's fields and keeps slot 0 as the root
 * LinearLayout. There are no variables or observable fields, so the remaining overrides keep one
 * dirty flag. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the binding's own monitor.
 */
package com.ixrerio.moduleedu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.moduleedu.R;

public class FragmentMyclassSinfoPersionBindingImpl extends FragmentMyclassSinfoPersionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from toggleTab at 1 to next at 49, and 0 stays for the root, which gives the
        // array size of 50 passed to mapBindings. Adding a view id needs a new entry here, a
        // larger size and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggleTab, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.nameIcon, 3);
        sViewsWithIds.put(R.id.idCard, 4);
        sViewsWithIds.put(R.id.idCardIcon, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.phoneIcon, 7);
        sViewsWithIds.put(R.id.genderItem, 8);
        sViewsWithIds.put(R.id.gender, 9);
        sViewsWithIds.put(R.id.genderIcon, 10);
        sViewsWithIds.put(R.id.birthdayItem, 11);
        sViewsWithIds.put(R.id.birthday, 12);
        sViewsWithIds.put(R.id.birthdayIcon, 13);
        sViewsWithIds.put(R.id.marryItem, 14);
        sViewsWithIds.put(R.id.marry, 15);
        sViewsWithIds.put(R.id.marryIcon, 16);
        sViewsWithIds.put(R.id.politicalItem, 17);
        sViewsWithIds.put(R.id.political, 18);
        sViewsWithIds.put(R.id.politicalIcon, 19);
        sViewsWithIds.put(R.id.educationItem, 20);
        sViewsWithIds.put(R.id.education, 21);
        sViewsWithIds.put(R.id.educationIcon, 22);
        sViewsWithIds.put(R.id.locationAreaItem, 23);
        sViewsWithIds.put(R.id.locationArea, 24);
        sViewsWithIds.put(R.id.locationAreaIcon, 25);
        sViewsWithIds.put(R.id.hometown, 26);
        sViewsWithIds.put(R.id.hometownIcon, 27);
        sViewsWithIds.put(R.id.nation, 28);
        sViewsWithIds.put(R.id.nationIcon, 29);
        sViewsWithIds.put(R.id.workUnit, 30);
        sViewsWithIds.put(R.id.workUnitIcon, 31);
        sViewsWithIds.put(R.id.workJob, 32);
        sViewsWithIds.put(R.id.workJobIcon, 33);
        sViewsWithIds.put(R.id.email, 34);
        sViewsWithIds.put(R.id.emailIcon, 35);
        sViewsWithIds.put(R.id.selectStudentUploadPhoto, 36);
        sViewsWithIds.put(R.id.selectStudentUploadPhotoAdd, 37);
        sViewsWithIds.put(R.id.studentUploadPhotoTips, 38);
        sViewsWithIds.put(R.id.graduatePhotoItem, 39);
        sViewsWithIds.put(R.id.selectGraduatePhotoDemo, 40);
        sViewsWithIds.put(R.id.selectGraduatePhoto, 41);
        sViewsWithIds.put(R.id.selectGraduatePhotoAdd, 42);
        sViewsWithIds.put(R.id.graduatePhotoTips, 43);
        sViewsWithIds.put(R.id.eSignatureUrlItem, 44);
        sViewsWithIds.put(R.id.eSignatureUrl, 45);
        sViewsWithIds.put(R.id.eSignatureUrlAdd, 46);
        sViewsWithIds.put(R.id.eSignatureUrlTips, 47);
        sViewsWithIds.put(R.id.back, 48);
        sViewsWithIds.put(R.id.next, 49);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyclassSinfoPersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view whose id is in the table at that id's
        // slot, so the constructor only reads array entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentMyclassSinfoPersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's sorted argument order and pick slots through the table: back
        // is bindings[48], birthday is [12], birthdayIcon is [13] and birthdayItem is [11]. A
        // wrong index between two views of the same type would wire the wrong view without any
        // error. A wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.github.easyview.EasyTextView) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.github.easyview.EasyImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.github.easyview.EasyTextView) bindings[49]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.github.easyview.EasyImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (com.github.easyview.EasyImageView) bindings[40]
            , (com.github.easyview.EasyImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[31]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag associates the
        // binding with root before the first invalidation.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass right away, so a new binding starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Any nonzero value, including the all-ones initial value,
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Java does not guarantee atomic reads or writes of a plain long field. The read
            // therefore takes the same lock as the writers and never sees a half-written flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no layout variables, so the id is ignored and every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and false asks for no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no expressions feed the 49 views;
            // their values must be written through the fields directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
