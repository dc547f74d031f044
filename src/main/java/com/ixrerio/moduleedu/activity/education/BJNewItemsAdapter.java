/*
 * Shows notice items in a list that starts collapsed to at most the first two entries and can
 * switch to the whole list. The constructor keeps the caller's list as the full list, copies up to
 * two leading items into a separate collapsed list and hands that list to the adapter.
 * taggleExpand swaps between the two lists, and convert fills each row's tag icon and title.
 */
package com.ixrerio.moduleedu.activity.education;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.easyview.EasyTextView;
import com.ixrerio.modulecommon.edu.NoticeItem;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.NewItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BJNewItemsAdapter extends BaseQuickAdapter<NoticeItem, NewItemViewHolder> {
    public BJNewItemsAdapter(List<NoticeItem> data) {
        super(R.layout.item_classnews, new ArrayList<>());
        // A null input becomes an empty list, so both lists stay non-null and the adapter starts
        // with no rows.
        if(data == null)data = new ArrayList<>();
        fullList = data;
        if(data.size() > 0){
            collapsedList.add(data.get(0));
        }
        if(data.size() > 1){
            collapsedList.add(data.get(1));
        }
        setList(collapsedList);

    }
    List<NoticeItem> fullList;
    List<NoticeItem> collapsedList = new ArrayList<>();
    @Override
    protected void convert(NewItemViewHolder helper, NoticeItem item) {
        EasyTextView iconView = helper.findView(R.id.icon);
        if(item.isTop){
            iconView.setText("置顶");
            iconView.setBackgroundResource(R.color.c_6bca30);
        }else {
            iconView.setText("最新");
            iconView.setBackgroundResource(R.color.c_f39800);
        }

        // The title falls back to the HTML-rendered content when the title is empty, and to blank
        // text when both are empty.
        if (TextUtils.isEmpty(item.noticeTitle)) {
            if (!TextUtils.isEmpty(item.noticeContent)) {
                helper.setText(R.id.title, Html.fromHtml(item.noticeContent));
            } else {
                helper.setText(R.id.title, "");
            }
        } else {
            helper.setText(R.id.title, Html.fromHtml(item.noticeTitle));
        }
    }

    public void taggleExpand(){
        // The expanded state is inferred from the shown count. With five notices the collapsed
        // view shows 2, so the call sets all 5, and the next call sees 5 and goes back to 2. With
        // two or fewer items the sizes always match, so each call sets the full list, which holds
        // the same items.
        if(collapsedList.size() == getItemCount()){
            setList(fullList);
        }else {
            setList(collapsedList);
        }
    }
}
