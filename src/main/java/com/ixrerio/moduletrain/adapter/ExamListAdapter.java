/*
 * Declares a multi-type exam list that maps item types 0, 1 and 2 to semester, course and
 * end-of-course layouts, all bound through NewItemViewHolder.
 */
package com.ixrerio.moduletrain.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.model.NewItemViewHolder;

import java.util.List;

public class ExamListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, NewItemViewHolder>{

    public ExamListAdapter(List<MultiItemEntity> data) {
        super(data);
        // A type with no registered layout here has no layout to inflate.
        addItemType(0, R.layout.item_worksemester);
        addItemType(1, R.layout.item_worksemestercourse);
        addItemType(2, R.layout.item_worksemestercourse_end);
    }

    @Override
    protected void convert(NewItemViewHolder helper, MultiItemEntity item) {
        item.getItemType();
    }
}
