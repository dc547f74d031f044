/*
 * Static helpers for BaseQuickAdapter view holders: they find child views by tag inside the row
 * root, set tags on views by id, and check whether the adapter's empty layout holds content.
 */
package com.ixrerio.modulecommon.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;

public class BaseQuickAdapterUtil {

    /**
     * 通过tag获取view
     * @param baseViewHolder
     * @param viewTag
     * @return
     */
    public static View getViewByTag(BaseViewHolder baseViewHolder, Object  viewTag){
        // The search only starts from the view with id itemRoot, so rows without that id always
        // give null.
        View codeRoot=baseViewHolder.getView(R.id.itemRoot);
        if(codeRoot!=null){
            return codeRoot.findViewWithTag(viewTag);
        }else{
            return null;
        }
    }

    public static void setViewByTag(BaseViewHolder baseViewHolder,int id, Object  viewTag){
        View imageView=baseViewHolder.getView(id);
        if(imageView!=null){
            imageView.setTag(viewTag);
        }
    }

    /**
     * View.setTag(int, Object) throws IllegalArgumentException unless key is an application
     * resource id.
     */
    public static void setViewByTag(BaseViewHolder baseViewHolder,int id, int key, Object  viewTag){
        View imageView=baseViewHolder.getView(id);
        if(imageView!=null){
            imageView.setTag(key,viewTag);
        }
    }

    /**
     * 空布局不存在或没有子view时返回true
     * @param baseQuickAdapter
     * @return
     */
    public  static boolean isEmptyViewAdded(BaseQuickAdapter baseQuickAdapter){

        // Returns true only when no empty view is shown, meaning there is no empty layout or it
        // has no children.
        return baseQuickAdapter.getEmptyLayout()==null||baseQuickAdapter.getEmptyLayout().getChildCount()==0;

    }
}
