/*
 * Binds visitor LogEvent records to item_ask_me_list rows showing avatar, nickname, description
 * and a relative time, with the nickname registered as a clickable child view. getInstance seeds a
 * new adapter from whatever AdapterSaveData returns for the activity and adapter. The two-argument
 * setList writes each accepted list back there along with its request key, so a reopened screen
 * can show the last list before the network answers.
 */
package com.ixrerio.modulemain.msg;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.adapter.AdapterSaveData;
import com.ixrerio.modulecommon.base.LogEvent;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulemain.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AskMeListAdapter extends BaseQuickAdapter<LogEvent, BaseViewHolder> {

    public static AskMeListAdapter getInstance(Activity activity) {
        AskMeListAdapter adapter = new AskMeListAdapter(new ArrayList<>());
        List<LogEvent> list = (List<LogEvent>) AdapterSaveData.getSaveData(activity, adapter, LogEvent.class).list;
        adapter.setList(list);
        return adapter;
    }

    /**
     * Skips both the save and the redraw when the new list has the same size as the current data
     * and both serialize to identical JSON. Otherwise it stores the list under originlist and
     * replaces the adapter data.
     */
    public void setList(Collection<? extends LogEvent> list, String originlist) {
        if(getData() != null ){
            if(list != null && getData().size() == list.size()){
                String newString = GsonUtils.javaObject2String(getData());
                String oldString = GsonUtils.javaObject2String(list);
                if(oldString.equals(newString)){//数据内容没有改变，不进行刷新
                    return;
                }
            }
        }
        AdapterSaveData.saveData(getContext(),this,new AdapterSaveData(originlist,list));
        super.setList(list);
    }

    public AskMeListAdapter(List<LogEvent> data) {
        super(R.layout.item_ask_me_list, data);
        addChildClickViewIds(R.id.nickName);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogEvent item) {
        ComUtil.showImage((Activity) getContext(),item.posterAvatar, (ImageView) baseViewHolder.getView(R.id.avatar));
        baseViewHolder.setText(R.id.nickName,item.posterNickName);
        baseViewHolder.setText(R.id.messageLabel,LogEvent.getDesc(item));
        // Falls back to gmtCreate when gmtModified yields an empty time-ago string.
        String timeago = DateUtil.getTimeAgo(item.gmtModified);
        if(TextUtils.isEmpty(timeago)){
            timeago = DateUtil.getTimeAgo(item.gmtCreate);
        }
        baseViewHolder.setText(R.id.time,timeago);
    }
}
