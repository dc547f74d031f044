/*
 * Shows the schoolmate list. It uses the same caching steps as CampusNearFateAdapter: getInstance
 * reloads the list saved under this class's name, and the two-argument setList saves and rebinds
 * only when the data changed. Rows show the plain signature, avatar, distance and icon labels. The
 * labels come from CampusNearFateAdapter's static map, so both adapters share one label cache.
 */
package com.ixrerio.modulecommon.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.model.IconLabel;
import com.ixrerio.modulecommon.user.SearchUser;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.view.danmu.BarrageTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述： 校园列表
 */
public class CampusSchoolMateAdapter extends BaseQuickAdapter<SearchUser, BaseViewHolder> {

    /**
     * 获取缓存列表
     *
     * @param activity
     * @return
     */
    public static CampusSchoolMateAdapter getInstance(Activity activity) {

        // Construct first, because AdapterSaveData uses this adapter's class name as the storage
        // key.
        CampusSchoolMateAdapter adapter = new CampusSchoolMateAdapter(new ArrayList<>());
        AdapterSaveData adapterSaveData = AdapterSaveData.getSaveData(activity, adapter, SearchUser.class);
        // The base single-argument setList is used here, so restoring data does not trigger
        // another save.
        adapter.setList((Collection<? extends SearchUser>) adapterSaveData.list);
        return adapter;
    }

    public CampusSchoolMateAdapter(List<SearchUser> data) {
        super(R.layout.item_campus_school_mate, data);
        addChildClickViewIds(R.id.addFriend);
        addChildClickViewIds(R.id.nickname);
        addChildClickViewIds(R.id.toTalk);
    }


    public void setList(Collection<? extends SearchUser> list, String dataQueryKey) {

        // Data counts as unchanged only when the size and the Gson JSON both match. Then the save
        // and the rebind are both skipped.
        if (getData() == null || list == null || getData().size() != list.size()
                || !GsonUtils.javaObject2String(getData()).equals(GsonUtils.javaObject2String(list))) {

            AdapterSaveData.saveData(getContext(), this, new AdapterSaveData(dataQueryKey, list));
            super.setList(list);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUser item) {
        helper.setText(R.id.nickname, item.nickName);
        // The remark view is hidden for an empty signature, but its text is still set further on.
        if (TextUtils.isEmpty(item.signature)) {
            helper.setGone(R.id.remark, true);
        } else {
            helper.setGone(R.id.remark, false);
        }

        // The add-friend button is always hidden, though it is still registered for child clicks.
        helper.setGone(R.id.addFriend, true);
        helper.setText(R.id.remark, item.signature);

        ComUtil.showImage(getContext(), item.avatar, helper.getView(R.id.avatar));

        TextView distanceText = helper.getView(R.id.distance);

        if (item.distance != null) {
            distanceText.setVisibility(View.VISIBLE);
            LocationAndMapUtil.showDistanceWithFormat(new Double(item.distance.floatValue()), distanceText);
        } else {
            // INVISIBLE keeps the layout space of a missing distance.
            distanceText.setVisibility(View.INVISIBLE);
        }

        // Labels come from the shared static cache, so a user seen by either adapter reuses the
        // same list.
        List<IconLabel> labelList = CampusNearFateAdapter.getIconLabel(item);
        FlexboxLayout flexboxLayout = helper.getView(R.id.flexBoxLayout);
        ComUtil.initFlexLayout(flexboxLayout, R.layout.layout_label_icon_half_circle, labelList, null, getTextSize());

    }

    Float textSize;

    public Float getTextSize() {
        // The sp_10 size is read in pixels and converted back to sp once, then reused for every
        // row's labels.
        if (textSize == null) {
            textSize = new Float(BarrageTools.px2sp(getContext(), getContext().getResources().getDimension(R.dimen.sp_10)));
        }
        return textSize;
    }

    Map<Object, List<IconLabel>> labelMap = new HashMap<>();

}
