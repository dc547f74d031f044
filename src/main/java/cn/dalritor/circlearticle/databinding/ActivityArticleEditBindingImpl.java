/*
 * Binds the article-edit layout. A static table maps five view ids to slots 2 to 6 of the array
 * that mapBindings fills while walking the inflated tree. The private constructor passes those
 * slots to the superclass fields, keeps the root LinearLayout from slot 0, and wraps slot 1 as the
 * location-tip binding. The only mutable state is the mDirtyFlags long, guarded by this object's
 * lock. It starts with every bit set; invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it, so hasPendingBindings is true from construction until the first
 * binding pass.
 */
package cn.dalritor.circlearticle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.R;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.databinding.LayoutLocationtipBinding;

public class ActivityArticleEditBindingImpl extends ActivityArticleEditBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay below the count of 7 passed to mapBindings. For example,
        // R.id.content lands in slot 3 and becomes the first EditText given to the superclass,
        // while R.id.title in slot 2 is passed last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.setLabel, 5);
        sViewsWithIds.put(R.id.tag_flexbox, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutLocationtipBinding locationTipBinding;

    public ActivityArticleEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityArticleEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            );
        // If slot 1 is empty, locationTipBinding is left null rather than failing.
        this.locationTipBinding = (bindings[1] != null) ? LayoutLocationtipBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then links this binding to the root view so a
        // later bind on that view returns it.
        this.rootLayout.setTag(null);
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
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
