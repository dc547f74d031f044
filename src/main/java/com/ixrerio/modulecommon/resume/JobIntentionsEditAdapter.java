/*
 * Backs the editable list of job intentions in a resume. It binds each ResumeJobIntention to one
 * of two row layouts and sends taps on its field views to the child-click listener. Salary text is
 * not read on change. Instead, a Handler started in the constructor polls every registered salary
 * view every 500 ms and copies the parsed number into the intention held in that view's tag. Rows
 * are numbered separately per nature, counting only entries whose delFlag is not 1. onDestroyView
 * has to be called when the screen goes away, to stop the polling loop.
 */
package com.ixrerio.modulecommon.resume;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.List;

public class JobIntentionsEditAdapter extends BaseMultiItemQuickAdapter<ResumeJobIntention, BaseViewHolder> {

    public JobIntentionsEditAdapter(List<ResumeJobIntention> data) {
        super(data);
        //将layout布局绑定到对应的type中
        addItemType(0, R.layout.item_job_intention_del);
        // The same convert binds both layouts, so any view id it touches has to exist in both, or
        // be handled by a setGone or try block.
        addItemType(1, R.layout.item_job_intention);

        // 每500ms把薪资输入框的内容同步到对应的求职意向
        checkTextHandler =  new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The no-argument Handler uses the Looper of the thread that built the adapter, so
                // these reads of TextViews and writes to intentions run on that thread.
                for(TextView textView : salaryViews){
                    // Recycled views keep being rebound, so the tag is whichever intention the
                    // view currently shows, and each poll writes to that one. A view with no tag
                    // is skipped.
                    ResumeJobIntention intention = (ResumeJobIntention)textView.getTag();
                    try{
                        if(intention == null){
                            continue;
                        }
                        // For example, text "8000" sets both salaryStart and salaryEnd to 8000.
                        // Empty text sets both to null. Text such as "8k" makes parseInt throw,
                        // and the catch also clears both.
                        if(!TextUtils.isEmpty(ComUtil.getText(textView))){
                            intention.salaryStart = Integer.parseInt(ComUtil.getText(textView));
                            intention.salaryEnd = Integer.parseInt(ComUtil.getText(textView));
                        }else{
                            intention.salaryStart = null;
                            intention.salaryEnd = null;
                        }
                    }catch (Exception e){
                        intention.salaryStart = null;
                        intention.salaryEnd = null;
                        e.printStackTrace();
                    }
                }
                // Re-posting at the end of each pass keeps the loop running; the removeMessages(0)
                // in onDestroyView is the only call here that stops it.
                checkTextHandler.sendEmptyMessageDelayed(0,500);
            }
        };
        // The first tick is queued here, so polling starts as soon as the adapter exists, even
        // while salaryViews is still empty.
        checkTextHandler.sendEmptyMessageDelayed(0,500);
        // Deleting an entry and switching nature (qzBtn, jzBtn) are among these targets, so those
        // changes happen in the child-click listener, not in this class.
        addChildClickViewIds(
                R.id.postItem,
                R.id.industryItem,
                R.id.cityItem,
                R.id.descItem,
                R.id.tagsItem,
                R.id.monthSalary,
                R.id.yearSalary,
                R.id.daySalary,
                R.id.danSalary,
                R.id.natureItem,
                R.id.qzBtn,
                R.id.jzBtn,
                R.id.danQuestion,
                R.id.del);

    }

    /**
     * Counts entries whose nature is exactly "全职" or "兼职" and whose delFlag is null or not 1; any
     * other nature, null included, is not counted. For example, [全职, 兼职 with delFlag 1, 全职, null
     * nature] gives 2.
     */
    public int getIntentionsCount(){
        List<ResumeJobIntention> qzIntentions = new ArrayList<>();
        List<ResumeJobIntention> jzIntentions = new ArrayList<>();
        List<ResumeJobIntention> intentions = getData();
        for (ResumeJobIntention intention : intentions){
            if("全职".equals(intention.nature)){
                if(intention.delFlag != null && intention.delFlag ==1){
                    continue;
                }
                qzIntentions.add(intention);
            }else if("兼职".equals(intention.nature)){
                if(intention.delFlag == null || intention.delFlag !=1) {
                    jzIntentions.add(intention);
                }
            }
        }
        return qzIntentions.size() + jzIntentions.size();
    }

    /**
     * Gives the 1-based position of intention among the non-deleted entries of its own nature, as
     * a string, matching by equals. For example, with [全职 A, 兼职 B, 全职 C with delFlag 1, 全职 D], A
     * gives "1", D gives "2" and B gives "1". An entry marked deleted is not in its list, so
     * indexOf returns -1 and the result is "0". Any other nature gives "".
     */
    public String getSort(ResumeJobIntention intention){
        List<ResumeJobIntention> qzIntentions = new ArrayList<>();
        List<ResumeJobIntention> jzIntentions = new ArrayList<>();
        List<ResumeJobIntention> intentions = getData();
        for (ResumeJobIntention intention1 : intentions){
            if("全职".equals(intention1.nature)){
                if(intention1.delFlag != null && intention1.delFlag ==1){
                    continue;
                }
                qzIntentions.add(intention1);
            }else if("兼职".equals(intention1.nature)){
                if(intention1.delFlag == null || intention1.delFlag !=1) {
                    jzIntentions.add(intention1);
                }
            }
        }
        if("全职".equals(intention.nature)){
            return ""+(qzIntentions.indexOf(intention)+1);
        }
        if("兼职".equals(intention.nature)){
            return ""+(jzIntentions.indexOf(intention)+1);
        }
        return "";
    }

    /**
     * Posts and handles the what==0 polling tick; onDestroyView clears it to null after removing
     * queued ticks.
     */
    Handler checkTextHandler;

    /**
     * The queued tick refers to the anonymous handler, which refers to this adapter. Without this
     * call the loop keeps re-posting itself and keeps the adapter and its salary views reachable.
     */
    public void onDestroyView() {
        if(checkTextHandler != null) {
            checkTextHandler.removeMessages(0);
        }
        checkTextHandler = null;
    }

    /**
     * Holds every salary TextView ever bound, with no duplicates, for the polling loop to walk;
     * this class only adds to it.
     */
    List<TextView> salaryViews = new ArrayList<>();
    @Override
    protected void convert(BaseViewHolder helper, ResumeJobIntention item) {
        helper.setText(R.id.nature,item.nature);
        // Produces a header such as "全职求职意向（2）". getSort scans the whole data list, so each bind
        // costs time linear in the list size.
        helper.setText(R.id.plateName,String.format("%s求职意向（%s）",item.nature,getSort(item)));
        helper.setText(R.id.post,ResumeJobIntention.getPostLabel(item,false));
        helper.setText(R.id.industry,ResumeJobIntention.getIndustryLabel(item));

        // Finds the salary_time dictionary label whose dictValue equals item.salaryTime. If none
        // matches, or salaryTime is null, selectedSalary stays empty and every radio icon below is
        // set off.
        List<DictData> salarys = DictData.getDictList(ApplicationProxy.getSelfApplication(),"salary_time",false);
        String selectedSalary = "";
        for(DictData salary : salarys){
            if(salary.dictValue.equals(item.salaryTime)){
                selectedSalary = salary.dictLabel;
                break;
            }
        }
        initNature(helper, item);
        // setGone(id, true) hides a view. Full-time rows keep only the month and year options, and
        // part-time rows only the day and 单 options. An icon turns on when the label contains 月,
        // 年, 日 or 单. A nature that is neither leaves visibility and icons as the recycled view had
        // them.
        if("全职".equals(item.nature)){
            helper.setGone(R.id.monthSalary,false);
            helper.setGone(R.id.yearSalary,false);
            helper.setGone(R.id.daySalary,true);
            helper.setGone(R.id.danSalary,true);
            if(selectedSalary.contains("月")){
                helper.setImageResource(R.id.monthIcon,R.drawable.icon_radio_on);
            }else{
                helper.setImageResource(R.id.monthIcon,R.drawable.icon_radio_off);
            }
            if(selectedSalary.contains("年")){
                helper.setImageResource(R.id.yearIcon,R.drawable.icon_radio_on);
            }else{
                helper.setImageResource(R.id.yearIcon,R.drawable.icon_radio_off);
            }
        }else if("兼职".equals(item.nature)){
            helper.setGone(R.id.monthSalary,true);
            helper.setGone(R.id.yearSalary,true);
            helper.setGone(R.id.daySalary,false);
            helper.setGone(R.id.danSalary,false);
            if(selectedSalary.contains("日")){
                helper.setImageResource(R.id.dayIcon,R.drawable.icon_radio_on);
            }else{
                helper.setImageResource(R.id.dayIcon,R.drawable.icon_radio_off);
            }
            if(selectedSalary.contains("单")){
                helper.setImageResource(R.id.danIcon,R.drawable.icon_radio_on);
            }else{
                helper.setImageResource(R.id.danIcon,R.drawable.icon_radio_off);
            }
        }
        // An exception here is printed and swallowed, so the fields after the failing step can
        // keep text from a recycled row.
        try {
            // The polling loop casts this view's tag to ResumeJobIntention, so whatever is
            // attached here has to be the bound item.
            BaseQuickAdapterUtil.setViewByTag(helper,R.id.salary,item);
            TextView textView = helper.getView(R.id.salary);
            if(!salaryViews.contains(textView)){
                salaryViews.add(textView);
            }
            // Only salaryStart is shown. The poll writes the same number to both ends, so the
            // value round-trips through this field.
            helper.setText(R.id.salary,item.salaryStart !=null? ""+item.salaryStart:"");
            helper.setText(R.id.city,ResumeJobIntention.getAreaLabel(item));
            helper.setText(R.id.desc,item.intentionDesc);
            helper.setText(R.id.tags,item.jobsTags);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Highlights qzBtn for a "全职" bean and jzBtn for any other nature. Because it calls
     * nature.equals, nature must not be null here.
     */
    void initNature(BaseViewHolder helper, ResumeJobIntention bean){
        if(bean.nature.equals("全职")) {
            ComUtil.taggleSubmitBtnEnable(this.getContext(), (TextView) helper.getView(R.id.qzBtn), true, true);
            ComUtil.taggleSubmitBtnEnable(this.getContext(), (TextView) helper.getView(R.id.jzBtn), true, false);
        }else{
            ComUtil.taggleSubmitBtnEnable(this.getContext(), (TextView) helper.getView(R.id.qzBtn), true, false);
            ComUtil.taggleSubmitBtnEnable(this.getContext(), (TextView)helper.getView(R.id.jzBtn), true, true);
        }

    }
}
