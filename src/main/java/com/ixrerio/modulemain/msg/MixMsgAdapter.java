/*
 * Binds a mixed message feed in a multi-type RecyclerView adapter. Item types 0 to 3 share one row
 * layout and type 4 uses the nearby-user layout. convert fills the row according to type: 0 is a
 * user's birthday, 1 an activity record, 2 a holiday greeting and 4 a nearby user. The adapter is
 * also the avatar click listener: each bound avatar carries its entity as a tag, and onClick reads
 * that tag to route to an article, the fate room or a chat.
 */
package com.ixrerio.modulemain.msg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.msg.Holiday;
import com.ixrerio.modulecommon.msg.UserMessageRecord;
import com.ixrerio.modulecommon.msg.UserOperateEnum;
import com.ixrerio.modulecommon.user.SearchUser;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulemain.R;

import java.util.List;

public class MixMsgAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> implements View.OnClickListener{

    /**
     * convert reads the first entry for every type 2 row, so setHolidayList must have supplied a
     * non-empty list before such rows bind.
     */
    List<Holiday> holidayList;


    Activity activity;
    public MixMsgAdapter(Activity activity, List<BaseMultiItemEntity> data) {
        super(data);
        this.activity = activity;
        addItemType(0, R.layout.item_mixmsg_list);
        addItemType(1, R.layout.item_mixmsg_list);
        addItemType(2, R.layout.item_mixmsg_list);
        addItemType(3, R.layout.item_mixmsg_list);
        addItemType(4, R.layout.item_mixmsg_nearuser_list);
    }

    public void setHolidayList(List<Holiday> holidayList) {
        this.holidayList = holidayList;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseMultiItemEntity itemEntity) {
        // The entity is stored on the avatar so the single shared onClick can tell which row was
        // tapped; this runs for every type, including type 3, which has no binding branch below.
        holder.getView(R.id.avatar).setTag(R.id.ext_tag1, itemEntity);
        holder.getView(R.id.avatar).setOnClickListener(this);
        int type = itemEntity.getItemType();
        if(type == 0){
            UserInfo user = (UserInfo) itemEntity.data;
            ComUtil.showImageCorner4dp((Activity) getContext(), user.avatar, (ImageView) holder.getView(R.id.avatar));
            holder.setText(R.id.name, user.nickName);
            holder.setText(R.id.time,"");

            // The signed-in user's own birthday reads "今天 你 的生日"; anyone else's embeds their
            // nickname.
            if(UserInfo.isMySelf(user)){
                holder.setText(R.id.intro,"今天 你 的生日");
            } else {
                holder.setText(R.id.intro,String.format("今天是%s同学的生日",user.nickName));
            }

        } else if(1 == type){
            UserMessageRecord notice = (UserMessageRecord) itemEntity.data;
            ComUtil.showImageCorner4dp((Activity) getContext(), notice.headImgUrl, (ImageView) holder.getView(R.id.avatar));

            // The relative time comes from gmtModified; when that yields an empty string,
            // gmtCreate is used instead.
            String time = DateUtil.getTimeAgo(notice.gmtModified);
            if(TextUtils.isEmpty(time)){
                time = DateUtil.getTimeAgo(notice.gmtCreate);
            }
            holder.setText(R.id.time,time);
            // A record of the current user's own action starts with "你"; anyone else's reads
            // "<nickname>同学" followed by the behavior's description.
            if(UserInfo.isMySelf(notice.userId)){
                holder.setText(R.id.intro,String.format("你%s",UserOperateEnum.getEnum(notice.userBehavior).desc));
            } else {
                holder.setText(R.id.intro,String.format("%s同学%s",notice.nickName,UserOperateEnum.getEnum(notice.userBehavior).desc));
            }
            holder.setText(R.id.name,notice.nickName);

        } else if(2 == type){
            UserMessageRecord notice = (UserMessageRecord) itemEntity.data;
            ComUtil.showImageCorner4dp((Activity) getContext(), notice.headImgUrl, (ImageView) holder.getView(R.id.avatar));

            holder.setText(R.id.time,"");
            holder.setText(R.id.intro,String.format("今天是%s",holidayList.get(0).dayName));
            holder.setText(R.id.name,notice.nickName);

        } else if(4 == type){
            SearchUser user = (SearchUser) itemEntity.data;
            ComUtil.showImageCorner4dp((Activity) getContext(), user.avatar, (ImageView) holder.getView(R.id.avatar));
            holder.setText(R.id.name, user.nickName);
            // The age label is shown only for a positive age; its text is still set, so a missing
            // age would read "null岁" behind a hidden view.
            if(user.age != null && user.age.intValue() > 0){
                holder.setVisible(R.id.time,true);
            } else {
                holder.setVisible(R.id.time,false);
            }
            holder.setText(R.id.time,user.age+"岁");
            holder.setText(R.id.intro, user.signature);
        }
    }

    @Override
    public void onClick(View v) {
        BaseMultiItemEntity msg = (BaseMultiItemEntity) v.getTag(R.id.ext_tag1);
        if(msg.data != null){
            if(msg.data instanceof UserMessageRecord){
                UserMessageRecord userMessageRecord = (UserMessageRecord) msg.data;
                // The five article behaviors open the article detail for dstCirlceId, PushFate
                // opens the fate room, and any other behavior opens a chat with the record's user.
                // A UserInfo entity opens a chat, and any other data type does nothing.
                if (userMessageRecord.userBehavior == UserOperateEnum.ArticlePF.code
                        || userMessageRecord.userBehavior == UserOperateEnum.ArticleLike.code
                        || userMessageRecord.userBehavior == UserOperateEnum.ArticleComment.code
                        || userMessageRecord.userBehavior == UserOperateEnum.ArticleReply.code
                        || userMessageRecord.userBehavior == UserOperateEnum.ArticleAdd.code
                ) {
                    //界面：仅进入动态详情页。
                    ARouter.getInstance().build("/circleArticle/detail_article_activity")
                            .withLong("id", userMessageRecord.dstCirlceId)
                            .navigation();
                } else if (userMessageRecord.userBehavior == UserOperateEnum.PushFate.code) {
                    ARouter.getInstance().build("/edu/FateRoom").navigation();
                } else {
                    tochat(userMessageRecord.userId+"", userMessageRecord.nickName);
                }
            } else if(msg.data instanceof UserInfo){
                UserInfo userInfo = (UserInfo) msg.data;
                tochat(userInfo.userId+"", userInfo.nickName);
            }
        }
    }

    /**
     * The id is converted to a string by the callers and parsed back to a long here; the activity
     * must be a ComponentActivity for the cast to succeed.
     */
    void tochat(String id,String nickName){
        ChatActivity.startPageAndCheckLimit(((ComponentActivity) activity), Long.parseLong(id), ModuleEnum.CIRCLE, GroupTypeEnum.Two_Chat.name(), null, null,null,null,null);
    }
}
