/*
 * Extends the base listing with recommended listings, full comments and a canReview flag for a
 * detail page. It also adds gotoTalk, which opens a store chat with the listing's shopkeeper
 * unless the listing belongs to the current user.
 */
package com.ixrerio.modulecommon.daren;

import androidx.activity.ComponentActivity;

import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatEnum;
import com.ixrerio.modulecommon.chat.ChatStartGreet;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.List;

public class ServiceGoodDetail extends ServiceGoodBaseInfo {
    public List<ServiceGoodBaseInfo> recommendList;
    //评论列表
    public List<DRServiceComment> comments;
    //是否可以评论
    public Integer canReview;


    /**
     * Returns silently when the info, shopkeeperId or id is null. id is parsed with
     * Long.parseLong, so a non-numeric id throws NumberFormatException. The info itself is also
     * handed to ChatStartGreet.
     */
    public static void gotoTalk(ServiceGoodBaseInfo serviceGoodBaseInfo, ComponentActivity activity) {
        if (serviceGoodBaseInfo == null
                || serviceGoodBaseInfo.shopkeeperId == null
                || serviceGoodBaseInfo.id == null) {
            return;
        }

        if (ServiceGoodBaseInfo.isMine(serviceGoodBaseInfo)) {
            ToastUtils.showToast("不能咨询自己发布的服务！");
            return;
        }


        ChatActivity.startPageAndCheckLimit(activity,
                serviceGoodBaseInfo.shopkeeperId,
                ModuleEnum.ABLE,
                GroupTypeEnum.Two_Chat.name(),
                ChatEnum.ABOUT_STORE.name(),
                serviceGoodBaseInfo.storeId,
                Long.parseLong(serviceGoodBaseInfo.id),
                null,
                new ChatStartGreet(null, serviceGoodBaseInfo,
                        null, true));
    }
}
