/*
 * Binds family member records to rows. It turns the relationship code and the political-status
 * value into display labels and fills in the name, age, work unit and phone. The political-status
 * view is registered for child clicks, and each row's root view is tagged with its record.
 */
package com.ixrerio.moduleedu.activity.education;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.FamilyInfo;
import com.ixrerio.moduleedu.bean.FamilyMemberInfo;
import com.ixrerio.moduleedu.bean.NewItemViewHolder;

import java.util.List;

public class SInfoFamilyMemberInfoAdapter extends BaseQuickAdapter<FamilyMemberInfo, NewItemViewHolder> {
    public SInfoFamilyMemberInfoAdapter(List<FamilyMemberInfo> data) {
        super(R.layout.item_sinfo_family_member_info, data);
        // Clicks on this view go to the child-click listener that the owner of the adapter sets.
        addChildClickViewIds(R.id.zzmm);
    }

    @Override
    protected void convert(NewItemViewHolder helper, FamilyMemberInfo item) {
        String memberType = FamilyInfo.getMemberTypeName(item.appellation);
        helper.setText(R.id.memberType, memberType);
        helper.setText(R.id.name, item.memberName);

        helper.setText(R.id.age, item.age);
        // The dictionary lookup is wrapped so that an exception there skips only this field. The
        // rest of the row still binds, and a recycled row keeps its previous text in this view.
        try {
            List<DictData> dictDatas = DictData.getPoliticalOutlookList();
            String  zzmm = DictData.getLabelByValue(dictDatas, item.politicalOutlook);
            helper.setText(R.id.zzmm, zzmm);
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.gzdw, item.workingUnit);
        helper.setText(R.id.lxdh, item.contactPhone);
        helper.itemView.setTag(item);
    }

}
