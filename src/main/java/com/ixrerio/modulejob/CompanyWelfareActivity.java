/*
 * Edits a company's welfare tags and standard working hours, then saves them back to the company
 * record. The JobCompany arrives in the intent through ComUtil; setParams builds the default
 * welfare groups with the company's current tags and hours preselected, and initView inflates a
 * three-column tag grid for each group plus a start/end time section for the "work_time" group. On
 * submit, both times must be set; collectWorkTime writes them into the work_time group, and
 * saveLabel flattens every group through JobFilterActivity.parseParams into JobCompany fields and
 * sends the record with JobViewModel.editCompanyInfo. The order of steps in onCreate matters
 * because each step reads what the previous one set: info, then selectedSource, then the views.
 */
package com.ixrerio.modulejob;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.job.JobCompany;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.databinding.ActivityCompanyWelfareBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CompanyWelfareActivity extends BaseActivity<ActivityCompanyWelfareBinding, ResumeViewModel> implements View.OnClickListener {
    /**
     * Bound to the views inside the inflated work-time section; the picker reads from and writes
     * to these fields.
     */
    TextView time_start, time_end;

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    private JobCompany info;
    JobViewModel jobViewModel;

    public static void startForResult(Fragment fragment, String mode, JobCompany info) {
        Intent intent = new Intent(fragment.getActivity(), CompanyWelfareActivity.class);
        // With SINGLE_TOP, an instance already at the top of the task is reused instead of a
        // second one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mode", mode);
        ComUtil.saveDataToIntent(intent, "jobCompany", info);
        fragment.startActivity(intent);
    }

    String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mode = getIntent().getStringExtra("mode");

        // info must be loaded before setParams, which dereferences it.
        info = ComUtil.getDataFromIntent(getIntent(), "jobCompany", JobCompany.class);

        setContentView(R.layout.activity_company_welfare);

        // selectedSource gets the preselected groups; the null fallback lets getFilterList rebuild
        // defaults from an empty list.
        selectedSource = setParams();
        if (selectedSource == null) selectedSource = new ArrayList<>();

        getFilterList();
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true, true);

        initNav();
        initJobViewModel();
        // Must run after initView has added the work-time section to the container, so
        // findViewById can find the fields; its picker listeners replace the activity-level
        // listeners set in initWorkTime.
        initWorkListener();
    }


    /**
     * Set by initWorkTime to the work_time group.
     */
    JobFilterGroup timeData = null;


    /**
     * A default option is marked selected when its dictLabel appears in levelThree's
     * "welfareList". When the company has both hours set, the work_time group's options are
     * replaced by two entries, start at index 0 and end at index 1; for example "09:00" and
     * "18:00" become [09:00, 18:00].
     */
    List<JobFilterGroup> setParams() {
        //回显
        List<JobFilterGroup> listMore = JobFilterGroup.getFilterItemsForCompanyWelfare();
        List<String> welfareList = info.levelThree.get("welfareList");
        for(JobFilterGroup jobFilterGroup:listMore){
            for(DictData dictData:jobFilterGroup.selectableList){
                // Matching is by label text, and a missing welfareList simply leaves every option
                // unselected.
                if(welfareList!=null && welfareList.contains(dictData.dictLabel))
                    dictData.selected = true;
            }

            // If either time is null, the work_time group keeps its default options, and
            // initWorkTime then reads its first two entries.
            if(info.startWorkTime!=null && info.endWorkTime!=null){
                if(Objects.equals(jobFilterGroup.key, "work_time")){
                    List<DictData> dictDataList = new ArrayList<>();
                    DictData startTimeDict = new DictData();
                    startTimeDict.dictValue = info.startWorkTime;
                    dictDataList.add(startTimeDict);
                    DictData endTimeDict = new DictData();
                    endTimeDict.dictValue = info.endWorkTime;
                    dictDataList.add(endTimeDict);
                    jobFilterGroup.selectableList = dictDataList;
                }
            }
        }
        return listMore;
    }

    void initJobViewModel() {
        jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        jobViewModel.setActivity(this);
    }

    void initNav() {
        toggleNaveBackDrawable(R.drawable.dismiss_cross_black);
        setTitle("公司福利");
    }

    /**
     * An empty selectedSource is replaced with a fresh set of default groups; both branches then
     * build the views from selectedSource.
     */
    void getFilterList() {
        if (selectedSource.size() == 0) {
            initFilterGroup();
            initView();
        } else {
            initView();
        }
    }


    void initFilterGroup() {
        // Serialising and parsing back through JSON yields new JobFilterGroup objects, so
        // selections made here do not change the objects that getFilterItemsForCompanyWelfare
        // returned.
        selectedSource = GsonUtils.parseArray(GsonUtils.javaObject2String(JobFilterGroup.getFilterItemsForCompanyWelfare()), JobFilterGroup.class);
    }


    /**
     * 存储选中的筛选项
     */
    List<JobFilterGroup> selectedSource = new ArrayList<>();

    /**
     * One tag adapter per non-time group, in the same order as selectedSource.
     */
    List<BaseQuickAdapter> adapters = new ArrayList<>();

    private void initView() {
        findViewById(R.id.submit).setOnClickListener(this);

        mBinding.tip.setText("标准时间仅为求职者提供参考，不代表公司下所有职位工作时间");

        // Sections are added to the container in the order of selectedSource.
        for (JobFilterGroup item : selectedSource) {
            if (item.key.equals("work_time")) {
                // Inflated without a parent, so the width and height come from the LayoutParams
                // given to addView rather than from the layout file's root.
                View workTimeView = LayoutInflater.from(this).inflate(R.layout.layout_company_welfare_work_time, null);
                initWorkTime(workTimeView);
                mBinding.container.addView(workTimeView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                continue;
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_advert_filter_group, null);
                TextView title = view.findViewById(R.id.title);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                title.setText(item.label);

                // The adapter gets the group object from selectedSource itself, and saveLabel
                // later reads the selections from these same groups.
                AdvertFilterLabelAdapter advertFilterLabelAdapter = new AdvertFilterLabelAdapter(item);

                // The description hint appears only for single-choice groups; INVISIBLE keeps its
                // space so that headers line up across groups.
                if (item.singleMode) {
                    view.findViewById(R.id.desc).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.desc).setVisibility(View.INVISIBLE);
                }
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(advertFilterLabelAdapter);
                adapters.add(advertFilterLabelAdapter);
                mBinding.container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }


    void initWorkListener() {
        time_start = findViewById(R.id.time_start);
        time_end = findViewById(R.id.time_end);
        time_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog("start");
            }
        });

        time_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog("end");
            }
        });


    }

    /**
     * Reads the start and end times from entries 0 and 1 of the work_time group, so that group
     * needs at least two options or get(1) throws.
     */
    void initWorkTime(View view) {
        time_start = view.findViewById(R.id.time_start);
        time_end = view.findViewById(R.id.time_end);

        for (JobFilterGroup item : selectedSource) {
            if (item.key.equals("work_time")) {
                this.timeData = item;
                DictData startTime = item.selectableList.get(0);
                time_start.setText(startTime.dictValue);
                DictData endTime = this.timeData.selectableList.get(1);
                time_end.setText(endTime.dictValue);
            }
        }

        // These listeners are overwritten by initWorkListener, which runs later in onCreate.
        time_end.setOnClickListener(this);
        time_start.setOnClickListener(this);
    }

    /**
     * The picker opens at the field's current time when the field is non-empty, so "08:30" opens
     * it at 8:30, and otherwise with no date. The chosen time is written back to the field that
     * clickFlag names, formatted as HH:mm, so a pick of 9:05 is shown as "09:05".
     */
    private void showTimePickerDialog(String clickFlag) {
        Date date = null;
        if (clickFlag.equals("start") && !TextUtils.isEmpty(time_start.getText())) date = DateUtil.string2Date(time_start.getText().toString(), "HH:mm");
        if (clickFlag.equals("end") && !TextUtils.isEmpty(time_end.getText())) date = DateUtil.string2Date(time_end.getText().toString(), "HH:mm");
        ComUtil.timePick(this, date, true, new ComCallBack<Date>() {
            @Override
            public boolean onComBackForResult(boolean action, Date obj) {
                String dateStr = DateUtil.timeStamp2DateStr(obj.getTime(), "HH:mm");
                if (clickFlag.equals("start")) time_start.setText(dateStr);
                if (clickFlag.equals("end")) time_end.setText(dateStr);
                return false;
            }
        });
    }

    //提交时，收集时间
    void collectWorkTime() {
        // Copies the field texts into entries 0 and 1 of the work_time group as both value and
        // label and marks them selected, the same way the tag options record a choice.
        for (JobFilterGroup item : selectedSource) {
            if (item.key.equals("work_time")) {
                DictData startTime = item.selectableList.get(0);
                DictData endTime = item.selectableList.get(1);
                startTime.dictValue = time_start.getText().toString();
                startTime.dictLabel = time_start.getText().toString();
                startTime.selected = true;
                endTime.dictValue = time_end.getText().toString();
                endTime.dictLabel = time_end.getText().toString();
                endTime.selected = true;
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.time_start) {
        } else if (v.getId() == R.id.selectIndustry) {
        } else if (v.getId() == R.id.submit) {
            // Submission stops at the first empty time with a toast, before anything is written to
            // selectedSource or info.
            if (TextUtils.isEmpty(time_start.getText())) {
                ToastUtils.showToast("请完善上班时间");
                return;
            }
            if (TextUtils.isEmpty(time_end.getText())) {
                ToastUtils.showToast("请完善下班时间");
                return;
            }
            // collectWorkTime must come first so that the work_time group carries the picked times
            // when saveLabel flattens the groups.
            collectWorkTime();
            saveLabel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停应用时收起软键盘
        ComUtil.hideSoftKeyboard(this, getCurrentFocus());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Each known group key maps to one JobCompany field; multi-value keys are comma-joined, so
     * ["A","B"] becomes "A,B", and keys not listed here are ignored. The saved record comes back
     * through LiveData, and only a positive result notifies LoginProxyDialog and closes the
     * screen; any other result leaves the editor open.
     */
    void saveLabel() {
        Map<String, List<String>> salaryRelatedLabels = JobFilterActivity.parseParams(selectedSource);

        for (Map.Entry<String, List<String>> item : salaryRelatedLabels.entrySet()) {
            String vals = "";
            if (item.getKey().equals("holiday_status")) {
                vals = TextUtils.join(",", item.getValue());
                info.holiday=vals;
            }

            if (item.getKey().equals("insurance")) {
                vals = TextUtils.join(",", item.getValue());
                info.insurance=vals;
            }
            if (item.getKey().equals("reset_time")) {
                vals = TextUtils.join(",", item.getValue());
                info.resetTime=vals;
            }
            if (item.getKey().equals("salary_options")) {
                vals = TextUtils.join(",", item.getValue());
                info.salary=vals;
            }
            if (item.getKey().equals("work_overtime")) {
                vals = TextUtils.join(",", item.getValue());
                info.workOvertime=vals;
            }
            if (item.getKey().equals("work_time")) {
                // Takes index 0 as the start time and index 1 as the end time, matching the order
                // collectWorkTime writes.
                String startTime = item.getValue().get(0);
                String endTime = item.getValue().get(1);
                info.startWorkTime=startTime;
                info.endWorkTime=endTime;
            }
        }
        // The observer is bound to this activity's lifecycle, so it stops receiving results once
        // the activity is destroyed.
        jobViewModel.editCompanyInfo(info).observe(this, coreRes -> {
            if (coreRes > 0) {
                LoginProxyDialog.onUserCompanyInfoChange();
                onBackPressed();
            }
        });
    }

}
