/*
 * Binds EduClassTab items into a list layout that shows either the tab's icon or its label.
 */
package com.ixrerio.moduleedu.activity.myclass;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.moduleedu.R;

import java.util.List;

public class EduClassTabsAdapter extends BaseQuickAdapter<EduClassTab, BaseViewHolder> {
    public EduClassTabsAdapter(List<EduClassTab> data) {
        super(R.layout.item_edu_class_tab, data);
    }

    int itemW = 0;

    @Override
    protected void convert(BaseViewHolder helper, EduClassTab item) {
        helper.setText(R.id.name, item.getLabel());
        helper.setImageResource(R.id.icon, item.onIcon);
        // setGone with true hides a view, so a selected item shows only its onIcon image and an
        // unselected one only its label text.
        if (item.isSelect()) {
            helper.setGone(R.id.icon, false);
            helper.setGone(R.id.name, true);
        } else {
            helper.setGone(R.id.icon, true);
            helper.setGone(R.id.name, false);
        }
    }
}
