/*
 * Binds each MallAddress to a row, showing region plus detail text, a masked phone number, the
 * buyer name and a default badge. A selection mark appears only in select mode, on the row whose
 * id equals selectId. Only toEdit is registered as a child-click view, so taps on it reach the
 * activity's child-click listener.
 */
package com.ixrerio.modulecommon;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.model.CityDistrct;
import com.ixrerio.modulecommon.model.MallAddress;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

/**
 * 用户地址管理
 */
public class UserAddressListAdapter extends BaseQuickAdapter<MallAddress, BaseViewHolder> {

    List<CityDistrct> allDistrit;

    public boolean selectMode = false;
    public long selectId = 0;

    public UserAddressListAdapter(List<CityDistrct> allDistrit, Context context, List<MallAddress> data, boolean selectMode, long selectId) {
        super(R.layout.item_user_addresslist, data);
        this.allDistrit = allDistrit;
        this.selectMode = selectMode;
        this.selectId = selectId;
        addChildClickViewIds(R.id.toEdit);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallAddress item) {
        // Same region-plus-detail format the activity puts into its select result.
        String district = CityDistrct.parseDistrict(item.provinceId, item.cityId, item.areaId) + " " + item.addressDetail;
        helper.setText(R.id.detail, district);
        helper.setText(R.id.phone, ComUtil.getHiddenPhone(item.buyerMobile));
        if (selectMode) {
            if (item.id == selectId) {
                // setGone(false) shows the mark; setGone(true) hides it and frees its layout
                // space.
                helper.setGone(R.id.selected, false);
            } else {
                helper.setGone(R.id.selected, true);
            }
        } else {
            helper.setGone(R.id.selected, true);
        }
        // Only isDefault equal to 1 shows the badge; setVisible(false) hides it while keeping its
        // space in the row.
        if (item.isDefault == 1) {
            helper.setVisible(R.id.isDefault, true);
        } else {
            helper.setVisible(R.id.isDefault, false);
        }
        helper.setText(R.id.name, item.buyerName);
    }
}
