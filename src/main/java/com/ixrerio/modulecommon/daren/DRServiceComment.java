/*
 * Prepares comments for a multi-type list. disposalDataForImgs splits each comment's and reply's
 * comma-separated photos into xCommentImgs and masks comments whose status is not normal.
 * disposalDataForHolder then flattens comments, replies and separators into ComDataHolder rows.
 * getItemType also reads xCommentImgs, so the image pass must run first.
 */
package com.ixrerio.modulecommon.daren;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.adapter.ComDataHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DRServiceComment extends DRServiceCommentP implements MultiItemEntity {
    // 预处理图片
    public static void disposalDataForImgs(List<DRServiceComment> dataList){
        // Mutates the items in place and goes only one level down into childrenList. Afterwards
        // every item and every reply has a non-null xCommentImgs.
        for(DRServiceComment item: dataList){
            item.xCommentImgs = new ArrayList<>();
            if(!TextUtils.isEmpty(item.commentPhoto)){
                item.xCommentImgs = Arrays.asList(TextUtils.split(item.commentPhoto, ","));
            }
            // 对不正常之状态改写评论
            String statusDesc = getCommentStatusLabel(item.commentStatus);
            // Status 3, for example, turns the text into "[用户删除]" and drops the images. A null
            // status counts as normal and leaves the comment untouched.
            if(!"正常".equals(statusDesc)){
                item.commentText = "["+statusDesc+"]";
                item.xCommentImgs = new ArrayList<>();
            }

            if(item.childrenList != null && item.childrenList.size() > 0){
                for(DRServiceCommentP sub : item.childrenList){
                    sub.xCommentImgs = new ArrayList<>();
                    if(!TextUtils.isEmpty(sub.commentPhoto)){
                        sub.xCommentImgs = Arrays.asList(TextUtils.split(sub.commentPhoto, ","));
                    }
                    String subDesc = getCommentStatusLabel(sub.commentStatus);
                    if(!"正常".equals(subDesc)){
                        sub.commentText = "["+subDesc+"]";
                        sub.xCommentImgs = new ArrayList<>();
                    }
                }
            }
        }
    }

    // 转换为列表展示项：0无图评论，1有图评论，2回复，3分隔
    public static List<ComDataHolder> disposalDataForHolder(List<DRServiceComment> newList) {
        // Each comment adds its own row, then a separator and one row per reply if it has replies,
        // then a closing separator. A comment with two replies gives types [0 or 1, 3, 2, 2, 3];
        // one with no replies gives [0 or 1, 3].
        List<ComDataHolder> itemList = new ArrayList<>();
        for(DRServiceComment item: newList){
            if(item.xCommentImgs == null || item.xCommentImgs.size()==0){
                itemList.add(new ComDataHolder(item,0));
            }else {
                itemList.add(new ComDataHolder(item,1));
            }

            if(item.childrenList!=null && item.childrenList.size()>0){
                itemList.add(new ComDataHolder(null,3));
                for(DRServiceCommentP sub : item.childrenList){
                    itemList.add(new ComDataHolder(sub,2));
                }
            }

            itemList.add(new ComDataHolder(null,3));
        }
        return itemList;
    }

    // 用户类型文字
    public static String getUserTypeLabel(String userType){
        if("shopper_tourists".equals(userType)){
            return "游客";
        }else if("shopper_bought".equals(userType)){
            return "购买过";
        }else if("store_personal".equals(userType)){
            return "商户";
        }else if("store_company".equals(userType)){
            return "商户";
        }
        return "";
    }

    // 获取状态
    public static String getCommentStatusLabel(Integer commentStatus){
        // Null becomes 0, and every code outside 2 to 5 gets the normal label, so unknown codes
        // are never masked.
        if(commentStatus == null){
            commentStatus = 0;
        }
        if(1 == commentStatus){
            return "正常";
        }else if(2 == commentStatus){
            return "商家删除";
        }else if(3 == commentStatus){
            return "用户删除";
        }else if(4 == commentStatus){
            return "平台删除";
        }else if(5 == commentStatus){
            return "被折叠";
        }
        return "正常";
    }

    // 是否为一级评论
    public static boolean isCommentLevel(DRServiceCommentP drServiceComment) {
        // A null comment counts as not top-level, while a null or zero parentId counts as
        // top-level.
        if(drServiceComment == null){
            return false;
        }
        return drServiceComment.parentId == null || drServiceComment.parentId == 0;
    }

    /**
     * Top-level comments give 0 without images or 1 with images, matching disposalDataForHolder;
     * replies give 2.
     */
    @Override
    public int getItemType() {
        if(isCommentLevel(this)){
            if(xCommentImgs.size()==0){
                return 0;
            }else {
                return 1;
            }
        }else {
            return 2;
        }
    }


}
