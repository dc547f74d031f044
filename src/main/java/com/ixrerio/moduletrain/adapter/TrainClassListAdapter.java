/*
 * Single-layout list of TrainCourse classes, each showing a cover, name, HTML intro, a special
 * badge and an off-shelf badge. A delete button appears on every row only while showDelect is
 * true. The flag is read only in convert, so after setShowDelect the caller must refresh the
 * adapter for rows already on screen to change. Delete taps go to the child-click listener.
 */
package com.ixrerio.moduletrain.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;

import java.util.List;

public class TrainClassListAdapter extends BaseQuickAdapter<TrainCourse, BaseViewHolder> {
    public TrainClassListAdapter(List<TrainCourse> data) {
        super(R.layout.item_train_class_list, data);
        addChildClickViewIds(R.id.delete);
    }

    public boolean isShowDelect() {
        return showDelect;
    }

    public void setShowDelect(boolean showDelect) {
        this.showDelect = showDelect;
    }

    /**
     * False by default, so delete buttons start hidden.
     */
    boolean showDelect;

    /**
     * Pixel size of dp_2, read once on the first bind; 0 means not yet read.
     */
    int imgcorner = 0;

    @Override
    protected void convert(BaseViewHolder holder, TrainCourse data) {
        if (imgcorner == 0) {
            imgcorner = getContext().getResources().getDimensionPixelSize(R.dimen.dp_2);
        }
        // The adapter's context must be an Activity for this cast.
        ComUtil.showImage((Activity) getContext(), data.classCover, (ImageView) holder.getView(R.id.imageView));
        holder.setText(R.id.name, data.className);
        if (!TextUtils.isEmpty(data.classIntroduce)) {

            holder.setText(R.id.intro, Html.fromHtml(data.classIntroduce));
        } else {
            holder.setText(R.id.intro, "");
        }
        // Only isSpecial == 1 shows the special badge; any other value removes it from the layout.
        if (data.isSpecial == 1) {
            holder.setGone(R.id.isSpecial, false);
        } else {
            holder.setGone(R.id.isSpecial, true);
        }
        // Only isPutaway == 2 shows the off-shelf badge; setVisible(false) hides it but keeps its
        // space.
        if (data.isPutaway == 2) {
            //下架
            holder.setVisible(R.id.isPutAway, true);
        } else {
            holder.setVisible(R.id.isPutAway, false);
        }
        if (showDelect) {
            holder.setVisible(R.id.delete, true);
        } else {
            holder.setVisible(R.id.delete, false);
        }
    }
}
