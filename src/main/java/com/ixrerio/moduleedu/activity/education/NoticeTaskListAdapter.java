/*
 * Lists notices with one text view per row, filled with each notice's content rendered from HTML.
 */
package com.ixrerio.moduleedu.activity.education;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerio.modulecommon.edu.NoticeItem;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.NewItemViewHolder;

import java.util.List;

public class NoticeTaskListAdapter extends BaseQuickAdapter<NoticeItem, NewItemViewHolder> {
    public NoticeTaskListAdapter(List<NoticeItem> data) {
        super(R.layout.item_notice_task, data);

    }

    @Override
    protected void convert(NewItemViewHolder helper, NoticeItem item) {
        // Html.fromHtml turns markup in the content into styled text, so the tags are not shown
        // literally.
        helper.setText(R.id.title, Html.fromHtml(item.noticeContent));
    }


}
