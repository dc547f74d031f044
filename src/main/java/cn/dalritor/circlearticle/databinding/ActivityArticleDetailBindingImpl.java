/*
 * Builds the article-detail binding from an existing view tree. The constructor maps the tree into
 * 26 slots. Slots 0 to 3 are container LinearLayouts, slots 4 to 7 are sub-views wrapped in the
 * common module's own binding classes, and slots 8 to 25 are the views listed in sViewsWithIds.
 * Each wrapped binding is created only when its slot holds a view, so those four fields can be
 * null. The layout has no variables, so a binding pass only clears the dirty flag.
 */
package cn.dalritor.circlearticle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dalritor.circlearticle.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 to 25. Slots 0 to 7 are filled during mapping without an entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.content_container, 9);
        sViewsWithIds.put(R.id.image0_0, 10);
        sViewsWithIds.put(R.id.bannerContainer, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.indexLabel, 13);
        sViewsWithIds.put(R.id.likeAndComment, 14);
        sViewsWithIds.put(R.id.likeNames, 15);
        sViewsWithIds.put(R.id.likeContainerDivider, 16);
        sViewsWithIds.put(R.id.viewNames, 17);
        sViewsWithIds.put(R.id.viewContainerDivider, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.delCover, 20);
        sViewsWithIds.put(R.id.recommendTitle, 21);
        sViewsWithIds.put(R.id.recommend, 22);
        sViewsWithIds.put(R.id.tips_container, 23);
        sViewsWithIds.put(R.id.tips_arrow, 24);
        sViewsWithIds.put(R.id.tipInfo, 25);
    }
    // views
    @Nullable
    private final com.ixrerio.modulecommon.databinding.NavArticleDetailBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.LayoutArticleMenuBinding mboundView11;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.LayoutLoadingBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.ixrerio.modulecommon.databinding.LayoutGotoCommentPreBinding mboundView31;

    public ActivityArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot index, 25, plus one; a new id mapped above 25 needs this size
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear out of numeric order because the parent constructor takes views
        // alphabetically by field name. For example banner is slot 12 and comes first, and
        // loadingDetail is slot 2.
        super(bindingComponent, root, 0
            , (com.ixrerio.modulecommon.view.ScaleBanner) bindings[12]
            , (com.ixrerio.modulecommon.view.ScaleFrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.github.easyview.EasyImageView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (com.flyco.roundview.RoundLinearLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // loadingDetail comes from slot 2, a container, so its mapping tag is cleared like those
        // of slots 0, 1 and 3.
        this.loadingDetail.setTag(null);
        this.mboundView0 = bindings[4] != null ? com.ixrerio.modulecommon.databinding.NavArticleDetailBinding.bind((android.view.View) bindings[4]) : null;
        // Slot 0 is the root LinearLayout. It is a different field from mboundView0, which wraps
        // slot 4.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 is wrapped as an article menu binding, or left null when the slot is empty.
        this.mboundView11 = bindings[5] != null ? com.ixrerio.modulecommon.databinding.LayoutArticleMenuBinding.bind((android.view.View) bindings[5]) : null;
        // Slot 6 is wrapped as a loading binding. It is separate from the loadingDetail container
        // in slot 2.
        this.mboundView2 = bindings[6] != null ? com.ixrerio.modulecommon.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 7 is wrapped as a comment-entry binding, or left null.
        this.mboundView31 = bindings[7] != null ? com.ixrerio.modulecommon.databinding.LayoutGotoCommentPreBinding.bind((android.view.View) bindings[7]) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag in use here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts with all bits set and becomes 0x1 after invalidateAll in the
            // constructor. Bindings stay pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no expressions write to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
