/*
 * Binds each ServiceGoodBaseInfo to a row of item_dr_shop_sitem and nests a list of that service's
 * comments inside the row. The comment tree is flattened into a short list of two entries when
 * collapsed. A "more" toggle expands one service at a time. The expanded service is held in
 * commentOpenService, which all rows share. Toggling it rebinds the whole list, so any previously
 * expanded row collapses. The width and color getters cache their first result on the adapter.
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

public class DRShopServiceGoodListAdapter extends BaseQuickAdapter<ServiceGoodBaseInfo, BaseViewHolder> {
    public int textExpandBtnColor=0;

    public DRShopServiceGoodListAdapter(List<ServiceGoodBaseInfo> data) {
        super(R.layout.item_dr_shop_sitem, data);
        // Taps on these two child views go to the adapter's child-click listener, not the row's
        // item click.
        addChildClickViewIds(R.id.toXD, R.id.ownerName);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
    /**
     * The width is the display width minus the dp_119 dimension, computed once and cached, with 0
     * meaning not yet computed. With a 720 px display and 238 px for the dimension, the width is
     * 482.
     */
    public int  getTextViewWidth(){
        if(textViewWidth==0){
            textViewWidth = (int)(ComUtil.getDisplayW(getContext())- getContext().getResources().getDimension(R.dimen.dp_119));
        }
        return textViewWidth;
    }
    public int  getTextExpandBtnColor(){
        // As with the width, 0 means not loaded, so a color that resolves to 0 would be looked up
        // again each time.
        if(textExpandBtnColor==0){
            textExpandBtnColor=getContext().getResources().getColor(R.color.c_9);
        }
        return textExpandBtnColor;
    }
    int textViewWidth=0;
    @Override
    protected void convert(BaseViewHolder holder, ServiceGoodBaseInfo info) {
        if(info==null){
            return;
        }
        ComUtil.showImage(getContext(),info.servicePhotoMain,(ImageView)holder.getView(R.id.cover));
        holder.setText(R.id.name,info.serviceName);
        holder.setText(R.id.servicePrice,info.servicePrice+"元");
        holder.setText(R.id.ownerName,""+ info.nickName);
        LocationAndMapUtil.showLocationDistanceWithFormat(info.locality,(TextView)holder.getView(R.id.distance));
        // The score is rounded half-up to two places, for example 4.675 becomes 4.68. A null
        // storeScore shows an empty score.
        holder.setText(R.id.score,info.storeScore == null ? "" : ""+ info.storeScore.setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.setText(R.id.consultCount,info.howManyAsk+"人咨询");
        ServiceGoodBaseInfo.isOnCallPriceAbleOnInfoPage(info,(TextView) holder.findView(R.id.serviceForm),((TextView)holder.findView(R.id.onCallPrice)));
        TextView introduceTextView= (TextView)holder.getView(R.id.introduce);
        if(introduceTextView!=null) {
            final List<TextSpanItem> replaceJsonItem = new ArrayList<>();
            if (!TextUtils.isEmpty(contentPrefixStr)) {
                // Registers the prefix as a colored span item. getContentSpannable ensures the
                // text passed alongside contains that prefix.
                final TextSpanItem textSpanItem2 = new TextSpanItem(TextSpanItemType.prefix.name(), contentPrefixStr, 0, false,
                        null, true, contentPrefixColor, 1, null);
                replaceJsonItem.add(textSpanItem2);
            }
            TextViewSpanSet textViewSpanSet = new TextViewSpanSet(introduceTextView, this.getClass().getSimpleName(),
                    getContentSpannable(info.serviceStandard),
                    replaceJsonItem,
                    new SpanTextExpandSet(1, false,
                            getTextViewWidth(),
                            getTextExpandBtnColor(), getTextExpandBtnColor(), false), null);
            NewFitTextSpanUtil.fitTextView(getContext(), textViewSpanSet);
        }
        if(DRShop.isCompanyUnit(info.storeType)){
            holder.setImageResource(R.id.ownerType, R.drawable.icon_company);
        }else{
            holder.setImageResource(R.id.ownerType, R.drawable.icon_person);
        }

        //初始化荣誉
        if(TextUtils.isEmpty(info.useHonor)){
            // Null or empty honor hides its container, while the honor text below is set
            // regardless.
            holder.setGone(R.id.useHonorContainer,true);
        }else{
            holder.setGone(R.id.useHonorContainer,false);
        }
        holder.setText(R.id.useHonor,info.useHonor);
        holder.setText(R.id.recentlyCount, String.format("%s个评论", "" + info.howManyScore));
        //  labels
        initLabels(info,(SelfHeightGridView)holder.getView(R.id.gridView));

        // This runs on every bind because the nested list, the toggle text and its listener depend
        // on commentOpenService and on whichever view was recycled.
        initCommentList(holder,info);

    }
    int contentPrefixColor = Color.parseColor("#1784B2");
    String contentPrefixStr = "服务简介：";
    /**
     * Null becomes "", and text containing the prefix anywhere stays as it is. Other text is
     * prefixed, for example "家电维修" becomes "服务简介：家电维修".
     */
    public String  getContentSpannable(final String content){
        if(content == null){
            return "";
        }
        if(!content.contains(contentPrefixStr)){
            return contentPrefixStr + content;
        }
        return content;
    }
    /**
     * 初始化伙伴标签
     */
    void initLabels(ServiceGoodBaseInfo info,SelfHeightGridView gridView){
        // The label adapter is rebuilt on each bind. Exceptions are printed and swallowed, so the
        // rest of the row still renders.
        try{
           DRLabelShowListAdapter adapter = new DRLabelShowListAdapter(ServiceGoodBaseInfo.getUseLabelItems(info));
            gridView.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The single service whose comments are expanded, or null when all are collapsed. It is
     * compared by reference when choosing how many comments to collect.
     */
    ServiceGoodBaseInfo commentOpenService;

    /**
     * Collects comments for the nested list, sets up the expand or collapse toggle, then attaches
     * a new comment adapter.
     */
    void initCommentList(BaseViewHolder holder, ServiceGoodBaseInfo item) {
        List<DRServiceCommentP> data= new ArrayList<>();
        // A null comment list is replaced on the item itself, so later binds of the same item see
        // an empty list.
        if(item.commentList==null){
            item.commentList=new ArrayList<>();
        }
        // one comment more than shown is collected to tell whether more exist
        int comment_num=2;
        if(commentOpenService==item){
            comment_num=1000;
        }
        // Walks top-level comments, each followed by its children. Take parents A (children B and
        // C) and D while collapsed: A and B are added, then C makes 3 > 2 and the walk stops. When
        // expanded, the limit of 1000 lets up to 1001 entries be collected.
        loop1:for (DRServiceCommentP comment : item.commentList) {
            data.add(comment);
            if(comment.childrenList!=null) {
                for (DRServiceCommentP childComment : comment.childrenList) {
                    data.add(childComment);
                    if(data.size()>comment_num){
                        break loop1;
                    }
                }
            }
            if(data.size()>comment_num){
                break loop1;
            }
        }
        // More than two collected entries means the collapsed view cannot show everything, so the
        // toggle appears. The extra entry is dropped only when the limit was exceeded, which
        // leaves [A, B] in the example above. An expanded list of 1000 or fewer keeps everything.
        if(data.size()>2){
            if(data.size()>comment_num){
                data.remove(data.get(data.size()-1));
            }
            holder.setGone(R.id.moreComment,false);
            final TextView label  =(TextView)holder.getView(R.id.moreCommentLabel);
            final ImageView icon=(ImageView)holder.getView(R.id.moreCommentIcon);
            // The expanded row gets the icon at 270 degrees with "收起评论", and other rows get 90
            // degrees with "展开更多评论". Listeners are reset on each bind, so a recycled row never
            // keeps another service's click target.
            if(commentOpenService!=null&&commentOpenService.equals(item)){
                icon.setRotation(270);
                label.setText("收起评论");
                holder.getView(R.id.moreComment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing the field and rebinding all rows collapses this one.
                        commentOpenService=null;
                        notifyDataSetChanged();
                    }
                });
            }else{
                icon.setRotation(90);
                label.setText("展开更多评论");
                holder.getView(R.id.moreComment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only one service can be expanded, so setting this one and rebinding
                        // every row collapses any other.
                        commentOpenService=item;
                        notifyDataSetChanged();
                    }
                });
            }
        }else{
            // With two or fewer collected comments the toggle stays hidden.
            holder.setGone(R.id.moreComment,true);
        }
        RecyclerView recyclerView=  (RecyclerView)holder.getView(R.id.comment_recyclerView);
        recyclerView.setNestedScrollingEnabled(true);

        // A new comment adapter and layout manager are created on every bind of the row.
        DRShopServiceCommentListAdapter commentListAdapter = new DRShopServiceCommentListAdapter(data);

        recyclerView.setAdapter(commentListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

}
