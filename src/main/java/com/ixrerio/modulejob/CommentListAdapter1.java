/*
 * Binds each CommentJobs entry to a comment row showing the author's circular avatar, nickname,
 * post, title, text and a nested three-column grid of the comment's images. Tapping a thumbnail in
 * that grid opens a preview of the same comment's image list. The constructor registers image1 to
 * image3 as child-click views, so a listener set on this adapter by the hosting screen receives
 * taps on them.
 */
package com.ixrerio.modulejob;

import android.app.Activity;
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

import java.util.List;

public class CommentListAdapter1 extends BaseQuickAdapter<CommentJobs, BaseViewHolder> {

    int optColor;
    /**
     * Context passed to ComUtil for loading the avatar; image previews use the adapter's own
     * getContext().
     */
    Activity activity;

    public CommentListAdapter1(Activity activity, List<CommentJobs> data) {
        super(R.layout.item_job_company_comment1,data);

        this.activity = activity;


        // BaseQuickAdapter reports taps to setOnItemChildClickListener only for ids registered
        // here, so a view left out of this list would never reach the screen's listener.
        addChildClickViewIds(R.id.image1, R.id.image2, R.id.image3);
    }


    @Override
    protected void convert(BaseViewHolder holder, CommentJobs item) {


        ImageView imageView = holder.getView(R.id.avatar);
        ComUtil.showImgCircle(activity,item.avatar, imageView);
        holder.setText(R.id.name, item.nickName);
        holder.setText(R.id.post, item.post);
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.context, item.context);


        // The nested RecyclerView belongs to a recycled row, so it gets a fresh layout manager and
        // adapter on every bind to show only this item's contextImgList.
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ImgGridAdapter imgGridAdapter = new ImgGridAdapter(item.contextImgList);
        imgGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the index inside the nested grid, so tapping the third thumbnail
                // opens the preview at index 2 of that comment's images.
                PictureSelectorHelper.getInstance().previewImgsByList(getContext(), imgGridAdapter.getData(), position);
            }
        });
        recyclerView.setAdapter(imgGridAdapter);

    }

}
