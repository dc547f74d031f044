/*
 * Binds comment entries into list rows: avatar, nickname, post, an optional title, the body text
 * and a three-column grid of the comment's images. Tapping a grid image opens a preview of all
 * that comment's images, starting at the tapped one. The delete button is registered as a
 * child-click view for the host to handle.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.adapter.ImgGridAdapter;
import com.ixrerio.modulecommon.job.CommentJobs;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulejob.R;

import java.util.List;

public class CompanyDetailFeelingListAdapter extends BaseQuickAdapter<CommentJobs, BaseViewHolder> {
    public CompanyDetailFeelingListAdapter(Context context, List<CommentJobs> list) {
        super(R.layout.item_company_detail_list, list);
        addChildClickViewIds(
                R.id.d_delItem
        );
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentJobs recruitDetail) {
        ComUtil.showImage(getContext(), recruitDetail.avatar, (ImageView) holder.getView(R.id.d_cover));
        holder.setText(R.id.d_demoName, recruitDetail.nickName);
        holder.setText(R.id.d_demoSlogan, recruitDetail.post);

        holder.setText(R.id.d_title, recruitDetail.title);
        // Rows without a title collapse the title view instead of leaving an empty line.
        if (TextUtils.isEmpty(recruitDetail.title)) {
            holder.setGone(R.id.d_title, true);
        } else {
            holder.setGone(R.id.d_title, false);
        }
        holder.setText(R.id.d_demoIntroduce, recruitDetail.context);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // Every bind installs a new layout manager and image adapter, so a recycled row shows only
        // the current comment's images.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ImgGridAdapter imgGridAdapter = new ImgGridAdapter(recruitDetail.contextImgList);
        imgGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview uses the grid adapter's own data list, so the position matches the
                // tapped cell.
                PictureSelectorHelper.getInstance().previewImgsByList(getContext(), imgGridAdapter.getData(), position);
            }
        });
        recyclerView.setAdapter(imgGridAdapter);

    }

}
