/*
 * Shows course classes as header rows (SpreadCourseClass, 0) that can be expanded into course rows
 * (SpreadCourseItem, 1), followed by a SpreadCourseFooter price row (2). The adapter only reflects
 * state held on the entities: selected and isSelect() pick the checkbox image, and isSpread turns
 * the arrow. Which course rows appear under a header depends only on what the data list holds.
 * Taps on checkbox, delete and the open arrow go to the child-click listener, where the caller
 * changes that state.
 */
package com.ixrerio.moduletrain.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.train.SpreadCourseClass;
import com.ixrerio.modulecommon.train.SpreadCourseItem;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.model.SpreadCourseFooter;

import java.util.List;

/**
 * 展开课程数据显示
 */
public class SpreadCourseListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public SpreadCourseListAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(0, R.layout.item_spread_course_list_header);
        addItemType(1, R.layout.item_spread_course_list);
        addItemType(2, R.layout.item_spread_course_list_footer);

        // checkbox exists in both header and course layouts, so the click handler must look at the
        // row type to tell a class toggle from a single course toggle.
        addChildClickViewIds(R.id.checkbox, R.id.del, R.id.open);

    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {

        if (2 == multiItemEntity.getItemType()) {
            SpreadCourseFooter footer = (SpreadCourseFooter) multiItemEntity;
            //底部
            holder.setText(R.id.value, "￥" + ComUtil.getPriceStr(footer.value));

        } else if (1 == multiItemEntity.getItemType()) {
            //物品数据
            SpreadCourseItem shopItem = (SpreadCourseItem) multiItemEntity;


            // The adapter's context must be an Activity, or this cast throws ClassCastException.
            ComUtil.showImageCorner2dp((Activity) getContext(), shopItem.courseLogo, (ImageView) holder.getView(R.id.imageView));
            holder.setText(R.id.name, shopItem.courseName);

            // An empty intro clears the field rather than going through Html.fromHtml, so a
            // recycled row does not keep old text.
            if (TextUtils.isEmpty(shopItem.introduce)) {
                holder.setText(R.id.intro, "");
            } else {
                holder.setText(R.id.intro, Html.fromHtml(shopItem.introduce));
            }
            //老师
            holder.setText(R.id.teacher, shopItem.teacherRealName);
            //选择框的状态
            ImageView checkbox = (ImageView) holder.getView(R.id.checkbox);
            // Each branch sets its own image, so a reused view always reflects the current
            // selected flag.
            if (shopItem.selected) {

                checkbox.setImageResource(R.drawable.check_green_on);
            } else {

                checkbox.setImageResource(R.drawable.check_grey_off3);

            }


        } else {
            //头部。此时需要绑定数据
            SpreadCourseClass shopCart = (SpreadCourseClass) multiItemEntity;
            holder.setText(R.id.name, shopCart.className + " ：");
            //控制全选
            if (shopCart.isSelect()) {
                ImageView checkbox = (ImageView) holder.getView(R.id.checkbox);
                checkbox.setImageResource(R.drawable.check_green_on);
            } else {
                ImageView checkbox = (ImageView) holder.getView(R.id.checkbox);
                checkbox.setImageResource(R.drawable.check_grey_off3);
            }


            ImageView open = (ImageView) holder.getView(R.id.open);
            // The arrow points down (90 degrees) while the class is expanded and right (0 degrees)
            // while it is collapsed.
            if (shopCart.isSpread) {
                //展开
                open.setRotation(90f);
            } else {
                //合并
                open.setRotation(0f);
            }
        }


    }
}
