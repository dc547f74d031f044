/*
 * Binds message-centre entries to list rows. Only item type 2 has a layout, and only rows of that
 * type are filled, with an avatar, an unread dot, the title, the description and a relative time.
 */
package com.ixrerio.modulejob.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.jpush.MessageCenter;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulejob.R;

import java.util.List;

public class JobMsgListAdapter1 extends BaseMultiItemQuickAdapter<MessageCenter, BaseViewHolder> {
    public JobMsgListAdapter1(List<MessageCenter> data) {
        super(data);
        addItemType(2, R.layout.item_msg1);
    }
    @Override
    protected void convert(BaseViewHolder helper, MessageCenter item) {
        if (item.getItemType() == 2) {
            ImageView avatar = helper.getView(R.id.avatar);
            // An empty cover shows the default drawable directly; otherwise ComUtil loads the
            // cover as a circle and is also given the same drawable.
            if (TextUtils.isEmpty(item.messageCover)) {
                avatar.setImageResource(R.drawable.icon_hr_avatar);
            } else {
                ComUtil.showImgCircle(getContext(), item.messageCover, avatar, R.drawable.icon_hr_avatar);
            }
            // The red dot shows unless isRead is exactly 1, so a null read flag counts as unread.
            if(item.isRead != null && item.isRead == 1){
                helper.setVisible(R.id.redDot, false);
            }else{
                helper.setVisible(R.id.redDot, true);
            }
            helper.setText(R.id.title, item.messageTitle);
            // Set to empty text on every bind, so a recycled row keeps no old text.
            helper.setText(R.id.hrPost, "");
            helper.setText(R.id.content, item.messageDesc);
            helper.setText(R.id.time, DateUtil.getTimeAgo(item.gmtCreate));
        }
    }
}
