/*
 * Renders the interview list, where date headers and interview rows share one adapter keyed by
 * item type. appendListForAdapter turns a page of interviews into adapter items by inserting a
 * header wherever the day changes. getListForTheDay filters interviews down to the day picked on
 * the calendar view.
 */
package com.ixrerio.modulejob.recruit;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulejob.R;

import java.util.ArrayList;
import java.util.List;

public class InterviewListAdapter extends BaseMultiItemQuickAdapter<InterviewInfoGroup, BaseViewHolder> {

    Activity activity;
    List<DictData> interviewStatusDict = DictData.getDictList(ApplicationProxy.getSelfApplication(), "interview_status",false);
    /**
     * Registers type 0 for date headers and type 1 for interview rows.
     */
    public InterviewListAdapter(Activity activity, List<InterviewInfoGroup> list) {
        addItemType(0, R.layout.item_interview_group_list);
        addItemType(1, R.layout.item_interview_list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewInfoGroup itemInfo) {
        if (itemInfo.getItemType() == 0){
            // Headers expect a yyyy-MM-dd time and show only the month and day.
            helper.setText(R.id.date, DateUtil.datetime_str2str(itemInfo.interviewTime,"yyyy-MM-dd","MM-dd"));
        }else{
            // The cast holds because only InterviewInfo reports type 1.
            InterviewInfo info = (InterviewInfo) itemInfo;
            ComUtil.showImgCircle(activity,info.avatar,(ImageView) helper.getView(R.id.avatar));
            if ("男".equals(info.gender)){
                helper.setVisible(R.id.gender,true);
                helper.setBackgroundResource(R.id.gender,R.drawable.icon_sex_male);
            }else if("女".equals(info.gender)){
                helper.setVisible(R.id.gender,true);
                helper.setBackgroundResource(R.id.gender,R.drawable.icon_sex_female);
            }else{
                helper.setVisible(R.id.gender,false);
            }
            helper.setText(R.id.userName,info.userName);
            String interviewStatus = DictData.getLabelByValue(interviewStatusDict,String.valueOf(info.interviewStatus));
            helper.setText(R.id.status,interviewStatus);
            helper.setText(R.id.postName,info.jobsName);
            // The expSalary view holds the phone number, and its divider is hidden when the number
            // is empty.
            helper.setText(R.id.expSalary,info.mobilePhone);
            if (TextUtils.isEmpty(info.mobilePhone)){
                helper.setVisible(R.id.salaryDivider,false);
            }else{
                helper.setVisible(R.id.salaryDivider,true);
            }
            helper.setText(R.id.time, DateUtil.getMyData(info.interviewTime));
        }
    }

    /**
     * Returns only the new items, not the merged list, with a header inserted before each item
     * whose day differs from the one before it. The comparison starts from the day of the old
     * list's last item, so a page that continues the same day adds no header. For example, an old
     * list ending on day A plus new items on A, A and B gives item, item, header(B), item. A null
     * newList gives an empty list. An empty old list, or a failed date conversion, gives the first
     * new item a header.
     */
    public static List<InterviewInfoGroup> appendListForAdapter(List<InterviewInfoGroup> oldList, List<? extends InterviewInfoGroup> newList){
        List<InterviewInfoGroup> list = new ArrayList<>();
        if (newList != null){
            String oldListFinalDate;
            try {
                if (oldList!=null && oldList.size() > 0){
                    oldListFinalDate = DateUtil.datetime_str2str(oldList.get(oldList.size()-1).interviewTime,"","yyyy-MM-dd");
                }else{
                    oldListFinalDate = "";
                }
            }catch (Exception e){
                e.printStackTrace();
                oldListFinalDate = "";
            }
            for (InterviewInfoGroup info : newList){
                String infoDate = DateUtil.datetime_str2str(info.interviewTime,"","yyyy-MM-dd");
                if (!TextUtils.equals(oldListFinalDate, infoDate)){
                    list.add(new InterviewInfoGroup(info.interviewTime));
                    // Tracking the last day seen gives one header per run of same-day items.
                    oldListFinalDate = infoDate;
                }
                list.add(info);
            }
        }
        return list;
    }

    public static List<InterviewInfo> getListForTheDay(Calendar calendar, List<InterviewInfo> list){
        List<InterviewInfo> selectedList = new ArrayList<>();
        if (list != null){
            // Builds yyyy-MM-dd from the calendar fields, zero-padding the month and day so it
            // compares equal to the reformatted times; month 3 and day 7 become 03 and 07.
            String calendarStr = calendar.getYear() + "-" + getNum(calendar.getMonth()) + "-" + getNum(calendar.getDay());
            for (InterviewInfo info : list){
                if (calendarStr.equals(DateUtil.datetime_str2str(String.valueOf(info.interviewTime),"","yyyy-MM-dd"))){
                    selectedList.add(info);
                }
            }

        }
        return selectedList;
    }

    /**
     * Pads single digits with a leading zero: 5 gives 05, and 12 stays 12.
     */
    public static String getNum(int num){
        return (num > 9 ? "" : "0") + num;
    }
}
