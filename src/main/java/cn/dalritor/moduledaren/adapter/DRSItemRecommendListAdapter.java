/*
 * Binds a compact recommendation card for each service good: the first cover image, name, price
 * with "元", store name, formatted distance and an icon for a company or personal owner.
 */
package cn.dalritor.moduledaren.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.dalritor.moduledaren.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class DRSItemRecommendListAdapter
        extends BaseQuickAdapter<ServiceGoodBaseInfo, BaseViewHolder> {
    public DRSItemRecommendListAdapter(List<ServiceGoodBaseInfo> data) {
        super(R.layout.item_dr_service_good_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceGoodBaseInfo item) {
        // A null item leaves the recycled row as it was.
        if (item == null) {
            return;
        }
        // With no cover entries the cover ImageView is cleared in this bind.
        if (item.xCover != null && item.xCover.size() > 0) {
            ComUtil.showImage(getContext(), item.xCover.get(0), (ImageView) holder.getView(R.id.cover));
        } else {
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.cover));
        }
        holder.setText(R.id.name, item.serviceName);
        holder.setText(R.id.servicePrice, item.servicePrice + "元");
        holder.setText(R.id.company, "" + item.storeName);

        LocationAndMapUtil.showLocationDistanceWithFormat(item.locality,
                (TextView) holder.getView(R.id.distance));

        // Uses the company icon when DRShop.isCompanyUnit accepts the store type, and the person
        // icon for every other value.
        if (DRShop.isCompanyUnit(item.storeType)) {
            holder.setImageResource(R.id.ownerType, R.drawable.icon_company);
        } else {
            holder.setImageResource(R.id.ownerType, R.drawable.icon_person);
        }
    }
}
