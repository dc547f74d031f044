/*
 * Holds one comment as a plain record, with its replies nested in childrenList, plus static
 * helpers for shopkeeper detection, user-type labels and a fixed sample list. The subclass
 * DRServiceComment fills xCommentImgs from commentPhoto and uses parentId to tell top-level
 * comments from replies.
 */
package com.ixrerio.modulecommon.daren;

import java.util.ArrayList;
import java.util.List;

public class DRServiceCommentP {
    public Long id;
    public String serviceId;
    public String serviceName;
    public Long userId;
    public Long storeId;
    public Long shopkeeperId; // 店铺单位的店长Id
    public String commentText; // 描述
    public String commentPhoto; // 展示图片，多图，逗号分隔
    /**
     * Not filled here; DRServiceComment.disposalDataForImgs sets it by splitting commentPhoto at
     * commas.
     */
    public List<String> xCommentImgs; // 图片数组
    public String userType; // 用户类型，shopper_tourists游客，shopper_bought购买过，store_personal和store_company叫商户
    public String useLabel; // 用户标签
    public Integer commentStatus; // 评论状态，1正常，2商家删除，3用户删除，4平台删除，5被折叠

    public Integer isLike; // 是否已被点过赞
    public Integer likeCount; // 被点赞数
    public Integer isDisLike; // 是否已被踩
    public Integer dislikeCount; // 被踩数

    public Float commentScore; // 评论的评分
    public Long ableOrderNo; // 订单号
    public String gmtCreate;
    public String gmtModified;

    public Long parentId; // 父评论的id，没有父评论的就是一级评论(null或0)

    public Long replayId; // 所回复评论的id
    public String nickName;
    public String userAvatar;

    public Long replayUserId; // 父评论提议人的id
    public String replayNickName;
    public String replayUserAvatar;
    public String replayUserType;// 用户类型，shopper_tourists游客，shopper_bought购买过，store_personal和store_company叫商户

    /**
     * Replies sit one level below their top-level comment, and the list processing in
     * DRServiceComment does not descend any further.
     */
    public List<DRServiceCommentP> childrenList; // 回复列表

    // 是否为店长的评论
    public static boolean isSHComment(DRServiceCommentP item){
        // True when the comment's userId equals the store's shopkeeperId. Any exception, such as
        // one from a null item or a null userId, is caught and gives false.
        try {
            if(item.userId.equals(item.shopkeeperId)){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    // 测试数据
    public static List<DRServiceCommentP> newTestData(){
        // Returns two top-level comments. The one with id 1 has a single reply, id 10, whose
        // parentId and replayId both point back to 1; the one with id 2 has no replies and no
        // userType.
        List<DRServiceCommentP> dataList = new ArrayList<>();
        // 1.一级评论
        DRServiceCommentP item = new DRServiceCommentP();
        item.parentId = null;
        item.id = 1L;
        item.userId = 60508L;
        item.nickName = "用户A";
        item.userAvatar = "https://assets.example/course/app/app_have_free_time.png";
        item.commentText = "一级评论A";
        item.userType = "shopper_bought";
        item.commentScore = 4.5f;

        item.childrenList = new ArrayList<>();
        DRServiceCommentP item2 = new DRServiceCommentP();
        item2.parentId = 1L;
        item2.id = 10L;
        item2.userId = 60518L;
        item2.nickName = "用户B";
        item2.userAvatar = "https://assets.example/course/app/app_have_free_time.png";

        item2.replayId = 1L;//（父评论的id）
        item2.replayUserId = 60508L; //（父评论的用户id）
        item2.replayNickName = "用户A";
        item2.replayUserAvatar = "https://assets.example/course/app/app_have_free_time.png";
        item2.userType = "shopper_bought";
        item2.commentScore = 4.8f;
        item2.commentText = "二级评论A";
        item.childrenList.add(item2);
        dataList.add(item);

        DRServiceCommentP item3 = new DRServiceCommentP();
        item3.id = 2L;
        item3.userId = 60508L;
        item3.userAvatar = "https://assets.example/course/app/app_have_free_time.png";
        item3.commentText = "一级评论B";
        item3.commentScore = 5f;

        dataList.add(item3);
        return dataList;
    }

    /**
     * Unknown or null codes return an empty string, and both store codes map to the same merchant
     * label.
     */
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
}
