/*
 * Builds an ActivityDrsDetailBinding from an inflated tree using a 24-slot array. Slot 0 is the
 * root LinearLayout, slot 1 a FrameLayout, slot 2 the root of an included view wrapped as
 * NavDrServiceBinding, and slots 3 to 23 come from the id table. The private constructor casts
 * each slot to the type of the matching base-class field, clears the tags of the two outer
 * containers and records itself on the root. With no bound variables, rebinding is a dirty flag
 * set by invalidateAll and cleared by executeBindings.
 */
package cn.dalritor.moduledaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;

import com.flyco.roundview.RoundRelativeLayout;
import com.ixrerio.modulecommon.databinding.NavDrServiceBinding;
import com.ixrerio.modulecommon.view.ScaleBanner;

public class ActivityDrsDetailBindingImpl extends ActivityDrsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids start at 3 because slots 0 to 2 are taken by views that have no entry here. For
        // example, webview is slot 3 and reaches the base constructor as its last view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.servicePrice, 7);
        sViewsWithIds.put(R.id.serviceForm, 8);
        sViewsWithIds.put(R.id.onCallPrice, 9);
        sViewsWithIds.put(R.id.ownerType, 10);
        sViewsWithIds.put(R.id.company, 11);
        sViewsWithIds.put(R.id.distance, 12);
        sViewsWithIds.put(R.id.introduce, 13);
        sViewsWithIds.put(R.id.comment_container, 14);
        sViewsWithIds.put(R.id.commentMore, 15);
        sViewsWithIds.put(R.id.commentCount, 16);
        sViewsWithIds.put(R.id.comment_recyclerView, 17);
        sViewsWithIds.put(R.id.gotoComment, 18);
        sViewsWithIds.put(R.id.recomment_recyclerView, 19);
        sViewsWithIds.put(R.id.buyTip, 20);
        sViewsWithIds.put(R.id.sName, 21);
        sViewsWithIds.put(R.id.sPrice, 22);
        sViewsWithIds.put(R.id.consult, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Null when slot 2 is empty after mapping, so callers must check it before use.
     */
    @Nullable
    private final NavDrServiceBinding mboundView11;

    public ActivityDrsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 = three slots without ids plus 21 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityDrsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. A slot holding
        // a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ScaleBanner) bindings[5]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[15]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[11]
                , (TextView) bindings[23]
                , (TextView) bindings[12]
                , (RoundRelativeLayout) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (NestedScrollView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (WebView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Wraps the included view's root in its own binding only when mapBindings found one; a
        // null slot leaves mboundView11 null instead of failing.
        this.mboundView11 = (bindings[2] != null) ? NavDrServiceBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Runs after field initializers, replacing the all-ones starting flag with 0x1 and
        // scheduling a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views, so the pending rebind just clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
