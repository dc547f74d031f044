/*
 * Shows a list of demand items between two placeholder entries, one kept at the head and one at
 * the tail, and brings it in line with freshly fetched data one step at a time. addDateList
 * compares the new list with the copy last saved in MMKV. It then queues delayed handler messages
 * that remove stale items and insert new ones through removeDate and addDate2Top, so each change
 * animates on its own. Both placeholders report view type 0, use the header layout and are never
 * bound. Every other row shows name, classification and distance, and reports clicks to the
 * callback.
 */
package cn.dalritor.moduledaren.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.R;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.daren.DemandMsg;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DRSquareBillListAdapter1 extends RecyclerView.Adapter<DRSquareBillListAdapter1.SelectViewHolder> {
    Activity activity;
    /**
     * Starts with the two placeholders, so real items sit between index 1 and size-2, and a list
     * holding only placeholders has size 2.
     */
    ArrayList<DemandMsg> showList = new ArrayList<>();
    ComCallBack<DemandMsg> callBack;
    boolean showXD;
    /**
     * Placeholders are recognised by identity, not equals, so a real item with equal content is
     * still treated as a normal row.
     */
    DemandMsg topMsg = new DemandMsg();
    DemandMsg bottomMsg = new DemandMsg();

    private static final int newAddIndex = 1;//新添加的，加在第1位，第0位放的是头布局占位符

    public DRSquareBillListAdapter1(Activity activity, ComCallBack<DemandMsg> callBack, boolean showXD) {
        this.activity = activity;
        this.callBack = callBack;
        this.showXD = showXD;
        showList.add(topMsg);
        showList.add(bottomMsg);
    }

    public ArrayList<DemandMsg> getShowList() {
        return showList;
    }

    //追加数据到顶部
    public void addDate2Top(DemandMsg demandMsg) {
        // Inserting at index 1 puts the item right after the head placeholder; the index to notify
        // is then looked up by equals.
        showList.add(newAddIndex, demandMsg);
        notifyItemInserted(showList.indexOf(demandMsg));
    }

    // region 最近一次获取到的首页数据
    private static final String lastFirstPageDemandMsg = "lastFirstPageDemandMsg";

    List<DemandMsg> getLastList() {
        // Reads the JSON array written by saveFirstPageDemandMsg; if parsing yields null, an empty
        // list is returned instead.
        String jsonStr = MMKVUtils.getString(activity, lastFirstPageDemandMsg);
        List<DemandMsg> demandMsgs = GsonUtils.parseArray(jsonStr, DemandMsg.class);
        if (demandMsgs == null) demandMsgs = new ArrayList<>();
        return demandMsgs;
    }

    String getLastListJsonStr() {
        String jsonStr = MMKVUtils.getString(activity, lastFirstPageDemandMsg);
        // A missing stored value counts as an empty array, so the comparison in addDateList never
        // runs on null.
        if (jsonStr == null) jsonStr = "[]";
        return jsonStr;
    }

    void saveFirstPageDemandMsg(List<DemandMsg> demandMsgs) {
        String jsonStr = GsonUtils.javaObject2String(demandMsgs);
        MMKVUtils.putString(activity, lastFirstPageDemandMsg, jsonStr);
    }
    // endregion


    Handler handler;

    public void addDateList(Activity activity, RecyclerView recyclerView, List<DemandMsg> demandMsgs) {
        if (handler == null) {
            // Created on first use with the no-argument constructor, so it runs on the looper of
            // the thread that first calls this method. Message protocol: what 0 carries a
            // DemandMsg in obj; arg1 0 adds it to the top, any other arg1 removes it.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        DemandMsg demandMsg = (DemandMsg) msg.obj;
                        if (msg.arg1 == 0) {
                            addDate2Top(demandMsg);
                        } else {
                            removeDate(demandMsg);
                        }
                    }
                }
            };
        }

        try {
            // 将之前本地的数据和新获取到的数据对比，
            // 1. 如果没有变化，就不用更新
            // 2. 如果有新数据，从旧数据中删除新获取的数据没有的，再添加新的
            if (showList.size() > 2 && getLastListJsonStr().equals(GsonUtils.javaObject2String(demandMsgs))) {
                return;
            }

            // Drops steps still queued from an earlier call, since the new diff is computed
            // against showList as it stands now.
            handler.removeMessages(0);

            // Saved before scheduling, so the next call compares against this list even while
            // steps are still pending.
            saveFirstPageDemandMsg(demandMsgs);

            //更新列表数据，逐条延迟删除和添加
            int addIndex = 0;
            //遍历旧列表，从中删除新获取到的数据没有的
            Iterator<DemandMsg> iterator = showList.iterator();
            while (iterator.hasNext()) {
                DemandMsg demandMsg = iterator.next();
                // Placeholders are skipped by identity, so they are never scheduled for removal.
                if (demandMsg != topMsg && demandMsg != bottomMsg) {
                    // Membership is tested with equals; only a message is queued here, so showList
                    // is not changed while the iterator walks it.
                    if (!demandMsgs.contains(demandMsg)) {
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        message.arg1 = 1;
                        message.obj = demandMsg;
                        handler.sendMessageDelayed(message, addIndex * 500);
                        addIndex++;
                    }
                }
            }

            // Walks the new list from last to first because each addition goes to index 1; the
            // first fetched item is inserted last and ends up on top, keeping the fetched order.
            for (int i = demandMsgs.size() - 1; i >= 0; i--) {
                DemandMsg demandMsg = demandMsgs.get(i);
                if (!showList.contains(demandMsg)) {
                    Message message = handler.obtainMessage();
                    message.what = 0;
                    message.arg1 = 0;
                    message.obj = demandMsg;
                    handler.sendMessageDelayed(message, addIndex * 500);
                    addIndex++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeDate(DemandMsg demandMsg) {
        // An item that is no longer in the list is ignored.
        int index = showList.indexOf(demandMsg);
        if (index > -1) {
            showList.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both placeholders have view type 0 and get the header layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_dr_square_bill1_top, parent, false);
            return new SelectViewHolder(view);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.item_dr_square_bill1, parent, false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position) {
        // Placeholder rows have nothing to bind.
        if (getItemViewType(position) == 0) return;
        DemandMsg demandMsg = showList.get(position);
        holder.introduce.setText(demandMsg.demandName);
        holder.classify.setText(DemandMsg.getClassifyText(demandMsg));
        ComUtil.taggleSubmitBtnEnable(activity, holder.toXD, true);
        // 更新距离
        LocationAndMapUtil.showLocationDistanceWithFormat(demandMsg.locality, holder.distance);
        // The distance utility decides the view's visibility; if it left the view visible, the
        // text gets the "距你" prefix and the divider shows, otherwise distance and divider are both
        // hidden.
        if (holder.distance.getVisibility() == View.VISIBLE) {
            holder.distance.setText("距你" + ComUtil.getText(holder.distance));
            holder.distance.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.distance.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

        if (showXD) {
            holder.toXD.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the row.
            holder.toXD.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the clicked item together with a true flag.
                if (callBack != null) callBack.onComBackForResult(true, demandMsg);
            }
        });
    }

    @Override
    public int getItemCount() {
        return showList.size();
    }

    @Override
    public int getItemViewType(int position) {
        DemandMsg curDemandMsg = showList.get(position);
        if (curDemandMsg == topMsg || curDemandMsg == bottomMsg) return 0;
        return 1;
    }

    /**
     * Serves both layouts; findViewById leaves a field null when its id is absent from the
     * inflated layout.
     */
    class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView username;
        TextView time;
        TextView introduce;
        TextView classify;
        TextView toXD;
        TextView distance;
        ImageView avatar;
        View divider;

        public SelectViewHolder(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.userName);
            time = itemView.findViewById(R.id.time);
            toXD = itemView.findViewById(R.id.toXD);
            introduce = itemView.findViewById(R.id.introduce);
            distance = itemView.findViewById(R.id.distance);
            divider = itemView.findViewById(R.id.divider);
            classify = itemView.findViewById(R.id.classify);
            avatar = itemView.findViewById(R.id.avatar);
        }
    }
}
