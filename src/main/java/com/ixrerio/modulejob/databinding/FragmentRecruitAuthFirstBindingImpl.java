/*
 * Concrete binding for fragment_recruit_auth_first that resolves eleven views by id once and
 * passes them to the parent. mapBindings fills a twelve-slot array from the root's view tree, with
 * slot 0 the root LinearLayout and slots 1 to 11 placed by sViewsWithIds. With no variables, the
 * dirty flag is set by invalidateAll and cleared by executeBindings without any view being
 * updated.
 */
package com.ixrerio.modulejob.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulejob.R;

/**
 * fragment_recruit_auth_first declares no variables, so this binding only maps views.
 */
public class FragmentRecruitAuthFirstBindingImpl extends FragmentRecruitAuthFirstBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slots must be distinct and under the array size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContains, 1);
        sViewsWithIds.put(R.id.authFailDialog, 2);
        sViewsWithIds.put(R.id.authFailReason, 3);
        sViewsWithIds.put(R.id.authTips, 4);
        sViewsWithIds.put(R.id.recruitersName, 5);
        sViewsWithIds.put(R.id.enterpriseName, 6);
        sViewsWithIds.put(R.id.socialCode, 7);
        sViewsWithIds.put(R.id.invitationCode, 8);
        sViewsWithIds.put(R.id.proofPhotoUpload, 9);
        sViewsWithIds.put(R.id.proofPhotoDefault, 10);
        sViewsWithIds.put(R.id.proofPhotoData, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecruitAuthFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitAuthFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. Arguments are taken by slot, not position, so enterpriseName, the
        // fourth parameter, reads slot 6, and recruitersName, the tenth, reads slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            );
        // Slot 0 is the root, filled by mapBindings without a table entry, and must be a
        // LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root once it has been mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup by the library.
        setRootTag(root);
        // Starts the binding as pending so the first bind pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used, as there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Defers the bind pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass has no views to update; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
