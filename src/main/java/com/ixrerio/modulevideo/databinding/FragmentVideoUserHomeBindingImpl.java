/*
 * Binds the video user-home fragment layout to thirty typed view fields, with no data variables.
 * The static table assigns each view id a slot from 1 to 30, and mapBindings fills a 31-entry
 * array from the root. The private constructor casts every slot to its view type and passes them
 * to the superclass in slot order; slot 0, the root LinearLayout, stays in this class. The dirty
 * flag only marks a pending pass, set by invalidateAll and cleared by executeBindings, because no
 * values are ever written to views.
 */
package com.ixrerio.modulevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerio.modulevideo.R;

public class FragmentVideoUserHomeBindingImpl extends FragmentVideoUserHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built in the static block. Each id's slot must match the bindings[] index cast for that
     * view, so adding or removing an id means renumbering both lists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots count up in listing order; R.id.appbar at slot 1 becomes the AppBarLayout, the
        // first argument after the field count.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.appbar_back, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.fansCount, 4);
        sViewsWithIds.put(R.id.flexBoxLayout, 5);
        sViewsWithIds.put(R.id.followCount, 6);
        sViewsWithIds.put(R.id.friendCount, 7);
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.layout2, 9);
        sViewsWithIds.put(R.id.layout3, 10);
        sViewsWithIds.put(R.id.likedCount, 11);
        sViewsWithIds.put(R.id.nav1Title, 12);
        sViewsWithIds.put(R.id.nav1Titlebar, 13);
        sViewsWithIds.put(R.id.navBack, 14);
        sViewsWithIds.put(R.id.navMenu, 15);
        sViewsWithIds.put(R.id.navSearch, 16);
        sViewsWithIds.put(R.id.ownerAddFriend, 17);
        sViewsWithIds.put(R.id.ownerEditInfo, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.signatureContainer, 20);
        sViewsWithIds.put(R.id.signatureIcon, 21);
        // signatureText at slot 22 is cast to ChatInputTextView rather than a plain TextView, so
        // the layout must use that class under this id.
        sViewsWithIds.put(R.id.signatureText, 22);
        sViewsWithIds.put(R.id.tabLayout, 23);
        sViewsWithIds.put(R.id.tdlz, 24);
        sViewsWithIds.put(R.id.toFollow, 25);
        sViewsWithIds.put(R.id.toShare, 26);
        sViewsWithIds.put(R.id.userName, 27);
        sViewsWithIds.put(R.id.viewpager2, 28);
        sViewsWithIds.put(R.id.wdlz, 29);
        sViewsWithIds.put(R.id.wdqb, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVideoUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus thirty id slots; the highest slot in the table is 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentVideoUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, consistent with onFieldChange returning false. A type
        // mismatch throws ClassCastException. Slots 3, 8, 9, 10 and 26 are all EasyImageView, so a
        // numbering mistake among them would compile yet hand the superclass the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.github.easyview.EasyImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.github.easyview.EasyImageView) bindings[8]
            , (com.github.easyview.EasyImageView) bindings[9]
            , (com.github.easyview.EasyImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.ixrerio.modulecommon.chat.ChatInputTextView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.flyco.roundview.RoundTextView) bindings[25]
            , (com.github.easyview.EasyImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            );
        // The root is kept privately: its tag is cleared, the binding is recorded on the root, and
        // one pass is requested.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * True from construction until executeBindings runs, and again after invalidateAll; checked
     * under the lock the writers use.
     */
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

    /**
     * Clearing the flag is the whole pass; no view is touched.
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
