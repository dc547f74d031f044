/*
 * Concrete binding for activity_train_exam1 that finds the id-bearing views once and hands them to
 * the abstract parent. The public constructor walks the root's view tree with mapBindings and
 * fills a 19-slot array: slot 0 is the root LinearLayout and slots 1 to 18 follow sViewsWithIds.
 * The private constructor then casts each slot to its view type. A single dirty flag drives
 * rebinding: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. The layout binds no variables or expressions, so a
 * rebind only clears the flag.
 */
package com.ixrerio.moduletrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.moduletrain.R;

public class ActivityTrainExam1BindingImpl extends ActivityTrainExam1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. These slot numbers must
     * match the bindings indexes read in the private constructor; for example, R.id.submit goes to
     * slot 15, which becomes the submit argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alltime, 1);
        sViewsWithIds.put(R.id.alreay, 2);
        sViewsWithIds.put(R.id.answerContainer, 3);
        sViewsWithIds.put(R.id.answerTitle1, 4);
        sViewsWithIds.put(R.id.bigMainTitle, 5);
        sViewsWithIds.put(R.id.bigMainTitleType, 6);
        sViewsWithIds.put(R.id.checkanswer, 7);
        sViewsWithIds.put(R.id.fragmentContainer, 8);
        sViewsWithIds.put(R.id.last, 9);
        sViewsWithIds.put(R.id.next, 10);
        sViewsWithIds.put(R.id.questionWebViewTitle, 11);
        sViewsWithIds.put(R.id.score, 12);
        sViewsWithIds.put(R.id.showSheet, 13);
        sViewsWithIds.put(R.id.studentScore, 14);
        sViewsWithIds.put(R.id.submit, 15);
        sViewsWithIds.put(R.id.surplus, 16);
        sViewsWithIds.put(R.id.tips, 17);
        sViewsWithIds.put(R.id.totalScore, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrainExam1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is one slot for the root plus one for each of the 18 ids in sViewsWithIds.
        // sIncludes is null because no included bindings are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTrainExam1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root. setRootTag then records this binding on the root view so
        // DataBindingUtil.getBinding can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings stays true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit; there are no variables that would need more bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules one pending rebind, so repeated invalidateAll calls before it
        // runs lead to a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Taking the lock makes this read see the values written under the same lock by
        // invalidateAll and executeBindings.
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

    /**
     * Called by the library when the scheduled rebind runs. With nothing to bind, it only resets
     * the flag to 0, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
