/*
 * Shows Object rows in the item_train_scorelist layout, and its constructor appends three extra
 * null rows to the list it is given.
 */
package com.ixrerio.moduletrain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.moduletrain.R;

import java.util.List;

public class ExamStudentScoreListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    int optColor = 0;

    public ExamStudentScoreListAdapter(List<Object> data) {
        super(R.layout.item_train_scorelist, data);
        // The caller's list is changed in place, so it must support add, and the adapter shows
        // three more rows than were passed.
        data.add(null);
        data.add(null);
        data.add(null);
    }

    @Override
    protected void convert(BaseViewHolder
                                   holder, Object item) {


    }
}
