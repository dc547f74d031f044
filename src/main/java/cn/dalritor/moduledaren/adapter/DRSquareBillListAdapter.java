/*
 * Binds DemandMsg items to rows of item_dr_square_bill, showing the demand name, its
 * classification, a distance line and a submit button. Whether that button shows is fixed by the
 * showXD flag given at construction.
 */
package cn.dalritor.moduledaren.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dalritor.moduledaren.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.daren.DemandMsg;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.List;

public class DRSquareBillListAdapter extends BaseQuickAdapter<DemandMsg, BaseViewHolder> {
    boolean showXD;
    public DRSquareBillListAdapter(List<DemandMsg> data,boolean showXD) {
        super(R.layout.item_dr_square_bill, data);
        this.showXD=showXD;
    }

    @Override
    protected void convert(BaseViewHolder holder, DemandMsg item) {
       if(item==null){
           return;
       }
        holder.setText(R.id.introduce,item.demandName);
        TextView distanceTextView=(TextView)holder.getView(R.id.distance);
        LocationAndMapUtil.showLocationDistanceWithFormat(item.locality,distanceTextView);
        // LocationAndMapUtil decides whether the distance view is visible. When it stays visible,
        // the formatted text gets the "距你" prefix and the divider is shown with it. Otherwise both
        // are gone.
        if(distanceTextView.getVisibility()==View.VISIBLE){
            distanceTextView.setText("距你"+ComUtil.getText(distanceTextView));
            holder.setGone(R.id.distance,false);
            holder.setGone(R.id.divider,false);
        }else{
            holder.setGone(R.id.distance,true);
            holder.setGone(R.id.divider,true);
        }
        holder.setText(R.id.classify,DemandMsg.getClassifyText(item));
        ComUtil.taggleSubmitBtnEnable(getContext(),((TextView)holder.getView(R.id.toXD)),true);
        if(showXD) {
            // setVisible, unlike setGone, keeps the button's space in the layout when it is
            // hidden.
            holder.setVisible(R.id.toXD, true);
        }else{
            holder.setVisible(R.id.toXD, false);
        }
    }
}
