/*
 * Binds leader entries into list rows, loading the avatar through ComUtil and showing nickname,
 * post and introduction as text. The delete button is registered as a child-click view, so the
 * host's child-click listener receives its taps.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.job.LeaderInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.R;

import java.util.List;

public class CompanyDetailExecutiveListAdapter extends BaseQuickAdapter<LeaderInfo, BaseViewHolder> {
    public CompanyDetailExecutiveListAdapter(Context context, List<LeaderInfo> list) {
        super(R.layout.item_company_detail_executive_list, list);
        // Only the delete view forwards clicks; other taps in the row reach the normal item-click
        // listener.
        addChildClickViewIds(
                R.id.d_delItem
        );
    }

    @Override
    protected void convert(BaseViewHolder holder, LeaderInfo recruitDetail) {
        ComUtil.showImage(getContext(), recruitDetail.avatar, (ImageView) holder.getView(R.id.d_cover));
        holder.setText(R.id.d_demoName, recruitDetail.nickName);
        holder.setText(R.id.d_demoSlogan,recruitDetail.post  );
        holder.setText(R.id.d_demoIntroduce, recruitDetail.introduce);
    }
}
