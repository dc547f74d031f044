/*
 * Binds each LiveTalk to one row of the danmu list, putting the audience name followed by a
 * full-width colon in the name view and the talk text in the content view.
 */
package com.ixrerio.moduletrain.simplelive;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.train.LiveTalk;
import com.ixrerio.moduletrain.R;

import java.util.List;

public class TrainLivingDanmuAdapter extends BaseQuickAdapter<LiveTalk, BaseViewHolder> {
    public TrainLivingDanmuAdapter(List<LiveTalk> datas) {
        super(R.layout.layout_label_danmu3,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTalk item) {
        helper.setText(R.id.name,item.audienceName + "：");
        helper.setText(R.id.content,item.talkText);
    }
}
