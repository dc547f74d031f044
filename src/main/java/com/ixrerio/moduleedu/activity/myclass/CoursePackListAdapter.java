/*
 * Lists course materials by stationName. The download view is registered as a child-click target,
 * so a tap on it reaches an OnItemChildClickListener, which CourseActivity uses to start a
 * download.
 */
package com.ixrerio.moduleedu.activity.myclass;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.VideoPackage;

import java.util.List;

public class CoursePackListAdapter
        extends BaseQuickAdapter<VideoPackage, BaseViewHolder>
{
    public CoursePackListAdapter(List<VideoPackage> data) {
        super(R.layout.item_coursepacklist, data);
        addChildClickViewIds(R.id.download);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoPackage item){
        helper.setText(R.id.name, item.stationName);
    }
}
