/*
 * Shows the nearby-users list, and caches the last list it got through AdapterSaveData so a new
 * instance can show it right away. getInstance restores the cache. The two-argument setList saves
 * and replaces the data only when the new list differs from the current one. convert fills each
 * row with the name, a signature drawn as text spans, the avatar, the distance and a row of icon
 * labels. It uses the lazily cached width, color, bitmap and text size held in fields. Label lists
 * are kept in a static map shared with CampusSchoolMateAdapter.
 */
package com.ixrerio.modulecommon.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.dialog.RangeHeightDialog;
import com.ixrerio.modulecommon.model.IconLabel;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.user.SearchUser;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.SpanEmojiSet;
import com.ixrerio.modulecommon.util.textspan.SpanTextExpandSet;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;
import com.ixrerio.modulecommon.view.danmu.BarrageTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述： 校园列表
 */
public class CampusNearFateAdapter extends BaseQuickAdapter<SearchUser, BaseViewHolder> {

    /**
     * 获取缓存列表
     *
     * @param activity
     * @return
     */
    public static CampusNearFateAdapter getInstance(Activity activity) {

        // The adapter must exist before the cache is read, because its class name is the storage
        // key.
        CampusNearFateAdapter adapter = new CampusNearFateAdapter(new ArrayList<>());
        AdapterSaveData adapterSaveData = AdapterSaveData.getSaveData(activity, adapter, SearchUser.class);
        // This calls the base single-argument setList, so restoring the cache does not write it
        // back again.
        adapter.setList((Collection<? extends SearchUser>) adapterSaveData.list);
        return adapter;
    }

    public void setList(Collection<? extends SearchUser> list, String dataQueryKey) {

        // The lists count as equal only when their sizes and their full Gson JSON match. Any
        // difference, or a null on either side, triggers a save and a rebind. An identical list
        // skips both.
        if (getData() == null || list == null || getData().size() != list.size()
                || !GsonUtils.javaObject2String(getData()).equals(GsonUtils.javaObject2String(list))) {

            AdapterSaveData.saveData(getContext(), this, new AdapterSaveData(dataQueryKey, list));
            super.setList(list);
        }
    }

    public CampusNearFateAdapter(List<SearchUser> data) {
        super(R.layout.item_campus_near_fate, data);
        addChildClickViewIds(R.id.addFriend);
        addChildClickViewIds(R.id.nickname);
        addChildClickViewIds(R.id.toTalk);
    }

    int textViewWidth = 0;

    public int getTextViewWidth() {
        // Zero means "not computed yet". The width is screen width minus dp_154, so a 1080 px
        // screen and a 154dp value of 462 px give 618.
        if (textViewWidth == 0) {
            textViewWidth = (int) (ComUtil.getDisplayW(getContext()) - getContext().getResources().getDimension(R.dimen.dp_154));
        }
        return textViewWidth;
    }


    public int textExpandBtnColor = 0;


    public int getTextExpandBtnColor() {
        // Zero means "not loaded", so a color resource whose value is 0 would be read again on
        // every call.
        if (textExpandBtnColor == 0) {
            textExpandBtnColor = getContext().getResources().getColor(R.color.button_enble);
        }
        return textExpandBtnColor;
    }

    public String getSignature(SearchUser item) {
        if (item == null) {
            return "";
        } else {
            // A non-empty nearFateTargetDesc is shown in place of the user's own signature.
            if (!TextUtils.isEmpty(item.nearFateTargetDesc)) {
                return item.nearFateTargetDesc;
            } else {
                return item.signature;
            }
        }
    }

    Bitmap loveBitmap;

    Bitmap getLoveBitmap() {
        if (loveBitmap == null) {
            // Decoded once per adapter instance and reused for the prefix span on every row.
            loveBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.love_on);
        }
        return loveBitmap;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUser item) {
        helper.setText(R.id.nickname, item.nickName);

        String signature = getSignature(item);
        if (TextUtils.isEmpty(signature)) {
            helper.setGone(R.id.remark, true);
        } else {

            // "$$" at the start is a placeholder that the prefix span below matches. The span
            // draws the love bitmap, sized from the remark's text size, in front of the text.
            String targetText = "$$ " + signature;
            TextView targetView = helper.getView(R.id.remark);

            List<TextSpanItem> spans = new ArrayList();
            spans.add(
                    new TextSpanItem(TextSpanItemType.prefix.name(), "$$", 1, false, null, false, 0, SpanEmojiSet.getSpanBitmapSize(targetView.getTextSize()), getLoveBitmap()));

            // The expand settings use the cached width and color. The string
            // "CampusNearFateAdapter" is passed as the span-set identifier.
            TextViewSpanSet textViewSpanSet = new TextViewSpanSet(helper.getView(R.id.remark), "CampusNearFateAdapter",
                    targetText, spans, new SpanTextExpandSet(1, false, getTextViewWidth(), getTextExpandBtnColor(), getTextExpandBtnColor(),true), null);

            NewFitTextSpanUtil.fitTextView(getContext(), textViewSpanSet);
            helper.setGone(R.id.remark, false);
        }

        // The add-friend button is hidden on every row, although it stays registered for child
        // clicks.
        helper.setGone(R.id.addFriend, true);

        ComUtil.showImage(getContext(), item.avatar, helper.getView(R.id.avatar));

        TextView distanceText = helper.getView(R.id.distance);

        if (item.distance != null) {
            distanceText.setVisibility(View.VISIBLE);
            LocationAndMapUtil.showDistanceWithFormat(new Double(item.distance.floatValue()), distanceText);
        } else {
            // INVISIBLE keeps the distance view's space in the layout, unlike GONE.
            distanceText.setVisibility(View.INVISIBLE);
        }

        List<IconLabel> labelList = getIconLabel(item);
        FlexboxLayout flexboxLayout = helper.getView(R.id.flexBoxLayout);
        ComUtil.initFlexLayout(flexboxLayout, R.layout.layout_label_icon_half_circle, labelList, null, getTextSize());

    }

    Float textSize;

    public Float getTextSize() {
        if (textSize == null) {
            // The sp_10 dimension is read in pixels and converted back to sp, because
            // initFlexLayout takes the size in sp.
            textSize = new Float(BarrageTools.px2sp(getContext(), getContext().getResources().getDimension(R.dimen.sp_10)));
        }
        return textSize;
    }

    public static String getDistrict(String province, String district) {
        // A non-empty district wins. Otherwise every "市" is removed from province, so an empty
        // district with province "北京市" gives "北京".
        if (!TextUtils.isEmpty(district)) {
            return district;
        }
        if (!TextUtils.isEmpty(province)) {
            province = province.replaceAll("市", "");
            return province;
        }
        return "";
    }

    /**
     * A static map keyed by SearchUser, so all adapters and instances share it. Lookups use
     * SearchUser equals/hashCode, and the shown code never removes entries.
     */
    public static Map<Object, List<IconLabel>> labelMap = new HashMap<>();

    public static List<IconLabel> getIconLabel(SearchUser item) {
        List<IconLabel> list = labelMap.get(item);
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        // The gender icon is attached to the age label, so this first label is always added, even
        // with an empty text when age is null.
        int iconId = UserInfo.isMan(item) ? R.drawable.icon_male : R.drawable.icon_female;
        String name;

        name = item.age != null ? item.age + "" : "";
        list.add(new IconLabel(name, iconId, 0, R.color.c_divider, false));

        // A height label such as "175CM" is added only when RangeHeightDialog accepts the value.
        if (RangeHeightDialog.isEnable(item.height)) {
            list.add(new IconLabel(item.height.intValue() + "CM", 0, 0, R.color.c_divider, false));
        }

        name = Label.getLabelTextforLabel(item.labelIds);
        // Label text longer than 12 characters is cut to its first 12 and then "..." is added. A
        // 15-character text shows as 12 characters plus "...".
        if(name.length()>12){
            name=name.substring(0,12)+"...";
        }
        if (!TextUtils.isEmpty(name)) {
            list.add(new IconLabel(name, 0, 0, R.color.c_divider, false));
        }
        labelMap.put(item, list);
        return list;
    }
}
