/*
 * Binds each row of a shop's service-goods list: cover, name, status badge, price, owner,
 * distance, score, consult count, introduction, owner type, honor, labels and a nested comment
 * list. convert fills the simple views, then hands off to initLabels and initCommentList. The text
 * width and the expand-button color are read from the context on first use and cached in fields.
 * commentOpenService is shared by every row and marks the one service whose comments are expanded.
 * Tapping a row's more-comments bar sets or clears it and rebinds the whole list.
 */
package cn.dalritor.moduledaren.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.daren.DRLabelShowListAdapter;
import com.ixrerio.modulecommon.daren.DRServiceCommentP;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.daren.ServiceStatusEnum;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.SpanTextExpandSet;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;
import com.ixrerio.modulecommon.view.SelfHeightGridView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DRMyShopServiceGoodListAdapter
        extends BaseQuickAdapter<ServiceGoodBaseInfo, BaseViewHolder> {
    /**
     * Zero means not yet loaded; getTextExpandBtnColor fills it from resources on its first call.
     */
    public int textExpandBtnColor = 0;
    /**
     * Zero means not yet measured; getTextViewWidth computes and caches it.
     */
    int textViewWidth = 0;
    int contentPrefixColor = Color.parseColor("#1784B2");
    /**
     * Label placed before the introduction text: getContentSpannable adds it when it is missing,
     * and convert styles it as a prefix span.
     */
    String prefix = "服务简介：";
    int spanColor = Color.parseColor("#888888");
    /**
     * The service whose comments are shown in full; null means every row is collapsed.
     */
    ServiceGoodBaseInfo commentOpenService;

    public DRMyShopServiceGoodListAdapter(List<ServiceGoodBaseInfo> data) {
        super(R.layout.item_my_shop_dr_sitem3, data);
        // Taps on these child views go to the adapter's child click listener rather than the item
        // click listener.
        addChildClickViewIds(
                R.id.ownerName, R.id.remove, R.id.modify, R.id.wsjWarn
        );
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder =
                super.onCreateViewHolder(parent, viewType);
        return holder;
    }

    public int getTextViewWidth() {
        // Computed once as the screen width minus the dp_134 dimension, with the cast dropping any
        // fraction; every row then uses this as its introduction width.
        if (textViewWidth == 0) {
            textViewWidth = (int) (ComUtil.getDisplayW(getContext()) -
                    getContext().getResources().getDimension(R.dimen.dp_134));
        }
        return textViewWidth;
    }

    public int getTextExpandBtnColor() {
        // Zero also marks the value as not loaded, so a resolved color of 0 is read again on each
        // call.
        if (textExpandBtnColor == 0) {
            textExpandBtnColor = getContext().getResources().getColor(R.color.c_9);
        }
        return textExpandBtnColor;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceGoodBaseInfo item) {
        if (item == null) {
            return;
        }
        ComUtil.showImage(getContext(), item.servicePhotoMain, (ImageView) holder.getView(R.id.cover));


        ServiceStatusEnum sse = ServiceStatusEnum.byKey(item.serviceStatus);

        holder.setText(R.id.name, item.serviceName);
        // A paid status hides the badge. A listed status shows its own appLabel. Any other result
        // of byKey shows "未开放" (not open).
        if (sse == ServiceStatusEnum.SERVICE_STATUS_PAYED) {
            holder.setVisible(R.id.wkf, false);
        } else {
            if (sse == ServiceStatusEnum.SERVICE_STATUS_BE_LISTED) {
                holder.setText(R.id.wkf, sse.appLabel);
            } else {
                holder.setText(R.id.wkf, "未开放");
            }
            holder.setVisible(R.id.wkf, true);
        }
        // The warning icon's visibility comes from the shared showWSJWarn check; the icon is also
        // one of the clickable child views.
        if (ServiceGoodBaseInfo.showWSJWarn(item)) {
            holder.setVisible(R.id.wsjWarn, true);
        } else {
            holder.setVisible(R.id.wsjWarn, false);
        }
        holder.setText(R.id.servicePrice, item.servicePrice + "元");
        holder.setText(R.id.ownerName, "" + item.nickName);
        LocationAndMapUtil.showLocationDistanceWithFormat(item.locality, (TextView) holder.getView(R.id.distance));
        // The score is rounded half up to two decimals, so 4.345 becomes 4.35. A null storeScore
        // shows an empty score.
        holder.setText(R.id.score, item.storeScore == null ? "" : item.storeScore.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        holder.setText(R.id.consultCount, item.howManyAsk + "人咨询");
        // Both views come from findView, which gives null when the layout does not have them.
        ServiceGoodBaseInfo.isOnCallPriceAbleOnInfoPage(item,
                holder.findView(R.id.serviceForm), holder.findView(R.id.onCallPrice));
        TextView tv = (TextView) holder.getView(R.id.introduce);
        // The introduction is fitted by NewFitTextSpanUtil with the prefix as a span colored like
        // the expand button, the cached width, and the class name as a tag.
        if (tv != null) {
            List<TextSpanItem> prefixes = new ArrayList<>();
            prefixes.add(new TextSpanItem(TextSpanItemType.prefix.name(), prefix,
                    0, false, null, true, getTextExpandBtnColor(), 1, null));
            NewFitTextSpanUtil.fitTextView(getContext(), new TextViewSpanSet(
                    tv,
                    getClass().getSimpleName(),
                    getContentSpannable(item.serviceStandard),
                    prefixes,
                    new SpanTextExpandSet(1, false, getTextViewWidth(),
                            getTextExpandBtnColor(), getTextExpandBtnColor(), false),
                    null
            ));
        }


        if (DRShop.isCompanyUnit(item.storeType)) {
            holder.setImageResource(R.id.ownerType, R.drawable.icon_company);
        } else {
            holder.setImageResource(R.id.ownerType, R.drawable.icon_person);
        }


        // An empty or null useHonor removes its container from the layout; the text is set either
        // way.
        if (TextUtils.isEmpty(item.useHonor)) {
            holder.setGone(R.id.useHonorContainer, true);
        } else {
            holder.setGone(R.id.useHonorContainer, false);
        }
        holder.setText(R.id.useHonor, item.useHonor);
        holder.setText(R.id.recentlyCount, String.format("%s个评论", "" + item.howManyScore));

        // Labels and comments are rebuilt on every bind, so a recycled row never keeps another
        // item's adapters.
        initLabels(item, (SelfHeightGridView) holder.getView(R.id.gridView));
        initCommentList(holder, item);
    }

    /**
     * Returns "" for null. Otherwise the prefix is added when absent, so "洗车" becomes "服务简介：洗车",
     * while text that already contains the prefix anywhere is returned unchanged.
     */
    public String getContentSpannable(String serviceIntroduction) {
        if (serviceIntroduction == null) {
            return "";
        } else {
            if (!serviceIntroduction.contains(prefix)) {
                return prefix + serviceIntroduction;
            } else {
                return serviceIntroduction;
            }
        }
    }

    void initLabels(ServiceGoodBaseInfo item, SelfHeightGridView gridView) {
        // Any exception while building the label items is printed and swallowed, so the rest of
        // the row still binds.
        try {
            gridView.setAdapter(new DRLabelShowListAdapter(ServiceGoodBaseInfo.getUseLabelItems(item)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 把评论和它的回复展平成一个列表，收起时只显示2条，展开时显示全部
     */
    void initCommentList(BaseViewHolder holder, ServiceGoodBaseInfo item) {
        //归整数据
        List<DRServiceCommentP> dataList = new ArrayList<>();
        if (item.commentList == null) {
            // A null commentList is replaced on the item itself, so later binds see an empty list.
            item.commentList = new ArrayList<>();
        }
        // The expanded item gets a limit of 1000 entries and every other item gets 2. Both loops
        // stop once the list holds one entry more than the limit; that extra entry only proves
        // more exist.
        int showCommentCount = commentOpenService == item ? 1000 : 2;
        for (DRServiceCommentP drServiceCommentP : item.commentList) {
            dataList.add(drServiceCommentP);
            if (drServiceCommentP.childrenList != null) {
                for (DRServiceCommentP drServiceCommentP1 : drServiceCommentP.childrenList) {
                    dataList.add(drServiceCommentP1);
                    if (dataList.size() > showCommentCount) {
                        break;
                    }
                }
            }
            if (dataList.size() > showCommentCount) {
                break;
            }
        }
        // Three or more collected entries means there is something to expand or collapse; with two
        // or fewer the bar is hidden.
        if (dataList.size() > 2) {
            //说明要显示更多，就要把最后一个删除
            if (dataList.size() > showCommentCount) {
                // Example when collapsed: A with replies a1 and a2, then B. A and a1 are added,
                // and a2 makes the size 3, which breaks both loops. a2 is then removed, leaving A
                // and a1 under "展开更多评论" (show more comments).
                dataList.remove(dataList.get(dataList.size() - 1));
            }
            holder.setGone(R.id.moreComment, false);
            TextView label = (TextView) holder.getView(R.id.moreCommentLabel);
            ImageView icon = (ImageView) holder.getView(R.id.moreCommentIcon);
            // On the expanded row the icon turns to 270 degrees and the label reads "收起评论"
            // (collapse comments). On other rows it turns to 90 degrees.
            if (commentOpenService != null && commentOpenService.equals(item)) {
                icon.setRotation(270);
                label.setText("收起评论");
                holder.getView(R.id.moreComment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commentOpenService = null;
                        // notifyDataSetChanged rebinds every row. Because the field is shared,
                        // expanding one service collapses any other.
                        notifyDataSetChanged();
                    }
                });
            } else {
                icon.setRotation(90);
                label.setText("展开更多评论");
                holder.getView(R.id.moreComment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commentOpenService = item;
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            //否则不显示更多
            holder.setGone(R.id.moreComment, true);
        }
        // Each bind makes a new comment adapter and layout manager over the flattened list.
        RecyclerView rvComment = (RecyclerView) holder.getView(R.id.comment_recyclerView);
        rvComment.setNestedScrollingEnabled(true);
        rvComment.setAdapter(new DRShopServiceCommentListAdapter(dataList));
        rvComment.setLayoutManager(new LinearLayoutManager(
                getContext()));
    }
}
