/*
 * Lets the user edit a list of JobFilterGroup filters and hands the edited list back to the screen
 * that opened it through a shared MutableLiveData. startForResult stores that observable and
 * passes its current value as JSON. onCreate parses that JSON; when the list is empty,
 * getFilterList first builds default groups from the user's own job intentions, and then initView
 * inflates the sections. Most groups become a three-column label grid, while the salary unit group
 * and the salary range group share one panel whose radio icons and two number fields are kept in
 * step by initSalaryView. On submit the panel's numbers are written back into the groups and the
 * list is published; the static helpers parseParams and parseParamsEnableSize turn such a list
 * into request parameters and count the active ones.
 */
package com.ixrerio.modulejob;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeIntentionRegion;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.databinding.ActivityJobFilterBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JobFilterActivity extends BaseActivity<ActivityJobFilterBinding, ResumeViewModel> implements View.OnClickListener {

    /**
     * The groups being edited. The label adapters and the salary panel are built from these same
     * objects, and submit publishes this list as it stands.
     */
    List<JobFilterGroup> selectedSource = new ArrayList<>();

    /**
     * Range fields inside the salary panel, bound by initViewForSalaryRange and read by
     * collectSalary; they stay null when no salary_time group is drawn.
     */
    TextView price_start;
    TextView price_end;
    TextWatcher textWatcher;

    /**
     * The salary_time and sys_job_salary groups as found by initSalaryView. timeData is read as
     * one entry holding the chosen unit, and salaryData as two entries holding the lower and upper
     * bound.
     */
    JobFilterGroup timeData = null;
    JobFilterGroup salaryData = null;
    /**
     * True when the unit entry's label contains 月, 年, 日 or 单; set by initSalaryView and compared
     * with collectSalary's result on submit.
     */
    boolean hasOkSalaryTime = false;

    /**
     * The inflated salary panel, kept so unit clicks and the clear action can redraw it.
     */
    View salaryView;

    /**
     * Created on the first initSalaryView call only, so the redraws that follow every click do not
     * attach new listeners.
     */
    View.OnClickListener salaryClick;
    String mode;

    /**
     * Hands the result back to the opener. startForResult stores it, submit publishes the edited
     * groups to it, and both submit and onDestroy (when finishing) set it to null. Because it is
     * static, a second startForResult replaces the observable of any filter screen still open.
     */
    static private MutableLiveData<List<JobFilterGroup>> callObservable;

    /**
     * Stores the observable before starting, so the new screen can write back to it. Its current
     * value is serialized into the "data" extra, with "[]" sent when it holds nothing so the
     * screen falls back to intention-based defaults. The observable itself must not be null, since
     * its value is read here.
     */
    public static void startForResult(Fragment fragment, MutableLiveData<List<JobFilterGroup>> callObservable, String mode) {
        JobFilterActivity.callObservable = callObservable;
        Intent intent = new Intent(fragment.getActivity(), JobFilterActivity.class);
        // With FLAG_ACTIVITY_SINGLE_TOP, a filter screen already at the top of the stack is reused
        // instead of a second one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (callObservable.getValue() == null)
            intent.putExtra("data", "[]");
        else
            intent.putExtra("data", GsonUtils.javaObject2String(callObservable.getValue()));
        intent.putExtra("mode", mode);
        fragment.startActivity(intent);
    }

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    /**
     * Parses the passed groups, then either builds defaults or draws the sections. A malformed
     * extra ends as an empty list, which leads to the default path in getFilterList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_filter);
        try {
            selectedSource = GsonUtils.parseArray(getIntent().getStringExtra("data"), JobFilterGroup.class);
        } catch (Exception e) {
            e.printStackTrace();
            selectedSource = new ArrayList<>();
        }
        // Guards against a null result as well as a thrown one, so the code after this line can
        // rely on a non-null list.
        if (selectedSource == null) selectedSource = new ArrayList<>();
        mode = getIntent().getStringExtra("mode");
        getFilterList();

        ComUtil.taggleSubmitBtnEnable(this, mBinding.clear, true, false);
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true, true);
        initNav();
    }

    void initNav() {
        toggleNaveBackDrawable(R.drawable.dismiss_cross_black);
        setTitle("筛选");
    }

    /**
     * With no passed groups, it waits for the user's job intentions and derives groups from them;
     * otherwise it draws the passed groups as they are. In the first case nothing is drawn until
     * the observer fires.
     */
    void getFilterList(){
        if(selectedSource.size() == 0) {
            viewModel.getSelfIntentions(true).observe(this, new Observer<List<ResumeJobIntention>>() {
                @Override
                public void onChanged(List<ResumeJobIntention> resumeJobIntentions) {
                    List<ResumeIntentionRegion> regionList = new ArrayList<>();
                    List<Industry> industryList = new ArrayList<>();
                    // A null intention list still reaches initFilterGroup with two empty lists,
                    // which removes the address and industry groups.
                    if(resumeJobIntentions != null) {
                        for (ResumeJobIntention item : resumeJobIntentions) {
                            if(item.resumeIntentionRegion != null) {
                                regionList.addAll(item.resumeIntentionRegion);
                            }
                            if(item.industryExt != null) {
                                industryList.addAll(item.industryExt);
                            }
                        }
                    }
                    initFilterGroup(regionList, industryList);
                    initView();
                }
            });
        }
        else {
            initView();
        }
    }

    /**
     * Replaces selectedSource with the groups from JobFilterGroup.getFilterItemsForJobPost and
     * fills the two intention-based groups. A wantAddress or select_industry group whose source
     * list is null or empty is removed. Otherwise its choices become the converted entries in
     * first-seen order, without duplicates. Other groups keep the choices they came with.
     */
    void initFilterGroup(List<ResumeIntentionRegion> regionList, List<Industry> industries){    //加载时，将自己的求职意向转为选项
        // The JSON round trip yields freshly parsed group objects, so the edits below apply to
        // those and not to the list returned by getFilterItemsForJobPost.
        selectedSource = GsonUtils.parseArray(GsonUtils.javaObject2String(JobFilterGroup.getFilterItemsForJobPost()), JobFilterGroup.class);
        Iterator<JobFilterGroup> iterator = selectedSource.iterator();
        // Uses an explicit iterator because groups are removed while looping; removing through the
        // list inside a for-each loop would throw ConcurrentModificationException.
        while (iterator.hasNext()){
            JobFilterGroup item = iterator.next();
            if(item.key.equals("wantAddress")) {
                if(regionList == null || regionList.size() == 0) {
                    if(item.key.equals("wantAddress")){
                        iterator.remove();
                    }
                    continue;
                }
                List<DictData> regions = new ArrayList<>();
                for(ResumeIntentionRegion region : regionList) {
                    DictData d = ResumeIntentionRegion.covert2Dict(region);
                    // Skips conversions that return null and any entry that equals one already
                    // added.
                    if(d != null && !regions.contains(d)) {
                        regions.add(d);
                    }
                }
                item.selectableList = regions;
            }
            else if(item.key.equals("select_industry")) {
                if(industries == null || industries.size() == 0) {
                    iterator.remove();
                    continue;
                }
                List<DictData> list = new ArrayList<>();
                for(Industry i : industries) {
                    DictData d = Industry.covert2Dict(i);
                    if(d != null && !list.contains(d)) {
                        list.add(d);
                    }
                }
                item.selectableList = list;
            }
        }
    }


    /**
     * Adapters for the label grids, kept so the clear action can refresh them; the salary panel
     * adds none.
     */
    List<BaseQuickAdapter> adapters = new ArrayList<>();
    /**
     * Adds one view per group except sys_job_salary, whose range fields live inside the
     * salary_time panel. The container is only appended to, so each call adds its sections after
     * any already there.
     */
    private void initView() {
        findViewById(R.id.clear).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        setTitle("筛选");
        for (JobFilterGroup item : selectedSource) {
            // The salary panel is placed at the position of salary_time and also covers the
            // sys_job_salary group, which is skipped wherever it appears.
            if (item.key.equals("salary_time")) {
                View salaryView = LayoutInflater.from(this).inflate(R.layout.layout_advert_filter_salary, null);
                initSalaryView(salaryView);
                mBinding.container.addView(salaryView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if(item.key.equals("sys_job_salary")) {
               continue;
            } else {
                View labelView;
                // Address and industry sections use their own layouts, with a select button wired
                // to onClick, which returns without action for those ids.
                if(item.key.equals("wantAddress")){
                    labelView = LayoutInflater.from(this).inflate(R.layout.layout_advert_filter_city, null);
                    labelView.findViewById(R.id.selectCity).setOnClickListener(this);
                }
                else if(item.key.equals("select_industry")){
                    labelView = LayoutInflater.from(this).inflate(R.layout.layout_advert_filter_industry, null);
                    labelView.findViewById(R.id.selectIndustry).setOnClickListener(this);
                }
                else {
                    labelView = LayoutInflater.from(this).inflate(R.layout.layout_advert_filter_group, null);
                }
                TextView tv = labelView.findViewById(R.id.title);
                RecyclerView recyclerView = labelView.findViewById(R.id.recyclerView);
                tv.setText(item.label);
                AdvertFilterLabelAdapter adapter = new AdvertFilterLabelAdapter(item);
                // The desc line shows only for single-choice groups; INVISIBLE hides it while
                // keeping its space in the layout.
                if(item.singleMode){
                    labelView.findViewById(R.id.desc).setVisibility(View.VISIBLE);
                }
                else {
                    labelView.findViewById(R.id.desc).setVisibility(View.INVISIBLE);
                }
                // Choices are laid out three per row.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);
                adapters.add(adapter);
                mBinding.container.addView(labelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

    }

    /**
     * Finds the unit and range groups, wires the unit buttons, then redraws the four radio icons
     * from the current unit and loads the range fields. It is rerun after every unit click and
     * after clear, so it works from the groups' state alone. Needs a salary_time group with at
     * least one entry and a sys_job_salary group with at least two.
     */
    void initSalaryView(View salaryView) {
        this.salaryView = salaryView;
        // If a key appears more than once, the last match wins.
        for (JobFilterGroup item : selectedSource) {
            if(item.key.equals("salary_time")) {
                timeData = item;
            }
            else if(item.key.equals("sys_job_salary")) {
                salaryData = item;
            }
        }
        if(salaryClick == null) {
            salaryClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    // The first entry of the unit group holds the chosen unit; a click overwrites
                    // its label and value instead of adding entries.
                    DictData dictData = timeData.selectableList.get(0);
                    // The full salary_time dictionary supplies the label and value to copy for the
                    // picked unit.
                    List<DictData> list = DictData.getDictList(ApplicationProxy.getSelfApplication(), "salary_time", true);
                    // Each unit button toggles. Tapping the unit already chosen empties the entry,
                    // and tapping another copies the first dictionary entry whose label contains
                    // that unit's character. For example, with 月 chosen, tapping the year button
                    // copies the first entry containing 年, and tapping the month button again
                    // empties the entry, which then clears the range.
                    if(id == R.id.monthSalary) {
                        if(dictData.dictLabel.contains("月")) {
                            dictData.dictValue = "";
                            dictData.dictLabel = "";
                        }
                        else {
                            // If no dictionary label contains the character, the entry is left
                            // unchanged.
                            for(DictData d : list) {
                                if(d.dictLabel.contains("月")) {
                                    dictData.dictLabel = d.dictLabel;
                                    dictData.dictValue = d.dictValue;
                                    break;
                                }
                            }
                            // Redraws and returns, so the common redraw at the end does not run a
                            // second time.
                            initSalaryView(salaryView);
                            return;
                        }
                    }
                    else if(id == R.id.yearSalary) {
                        if(dictData.dictLabel.contains("年")) {
                            dictData.dictValue = "";
                            dictData.dictLabel = "";
                        }
                        else {
                            for(DictData d : list) {
                                if(d.dictLabel.contains("年")) {
                                    dictData.dictLabel = d.dictLabel;
                                    dictData.dictValue = d.dictValue;
                                    break;
                                }
                            }
                            initSalaryView(salaryView);
                            return;
                        }
                    }
                    else if(id == R.id.daySalary) {
                        if(dictData.dictLabel.contains("日")) {
                            dictData.dictValue = "";
                            dictData.dictLabel = "";
                        }
                        else {
                            for(DictData d : list) {
                                if(d.dictLabel.contains("日")) {
                                    dictData.dictLabel = d.dictLabel;
                                    dictData.dictValue = d.dictValue;
                                    break;
                                }
                            }
                            initSalaryView(salaryView);
                            return;
                        }
                    }
                    else if(id == R.id.danSalary) {
                        if(dictData.dictLabel.contains("单")) {
                            dictData.dictValue = "";
                            dictData.dictLabel = "";
                        }
                        else {
                            for(DictData d : list) {
                                if(d.dictLabel.contains("单")) {
                                    dictData.dictLabel = d.dictLabel;
                                    dictData.dictValue = d.dictValue;
                                    break;
                                }
                            }
                            initSalaryView(salaryView);
                            return;
                        }
                    }
                    else if(id == R.id.danQuestion) {
                        showConfirmDialog("如果您的薪酬要求是按照接别人的单子数量来结算的，兼职薪酬请选择按“每单”计算。", false, new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean isConfirmed, String data) {
                                return false;
                            }
                        }, "确定", "取消");
                    }
                    // Reached after a unit is emptied or after the explanation dialog; redraws the
                    // icons and range fields.
                    initSalaryView(salaryView);
                }
            };
            salaryView.findViewById(R.id.monthSalary).setOnClickListener(salaryClick);
            salaryView.findViewById(R.id.yearSalary).setOnClickListener(salaryClick);
            salaryView.findViewById(R.id.daySalary).setOnClickListener(salaryClick);
            salaryView.findViewById(R.id.danSalary).setOnClickListener(salaryClick);
        }

        // Checked in the order 月, 年, 日, 单, so a label containing more than one of these characters
        // turns on only the first matching icon.
        DictData dictData = timeData.selectableList.get(0);
        if(dictData.dictLabel.contains("月")){
            hasOkSalaryTime = true;
            ((ImageView)salaryView.findViewById(R.id.monthIcon)).setImageResource(R.drawable.icon_radio_on);
            ((ImageView)salaryView.findViewById(R.id.yearIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.dayIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.danIcon)).setImageResource(R.drawable.icon_radio_off);
        }
        else if(dictData.dictLabel.contains("年")){
            hasOkSalaryTime = true;
            ((ImageView)salaryView.findViewById(R.id.monthIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.yearIcon)).setImageResource(R.drawable.icon_radio_on);
            ((ImageView)salaryView.findViewById(R.id.dayIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.danIcon)).setImageResource(R.drawable.icon_radio_off);
        }
        else if(dictData.dictLabel.contains("日")){
            hasOkSalaryTime = true;
            ((ImageView)salaryView.findViewById(R.id.monthIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.yearIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.dayIcon)).setImageResource(R.drawable.icon_radio_on);
            ((ImageView)salaryView.findViewById(R.id.danIcon)).setImageResource(R.drawable.icon_radio_off);
        }
        else if(dictData.dictLabel.contains("单")){
            hasOkSalaryTime = true;
            ((ImageView)salaryView.findViewById(R.id.monthIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.yearIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.dayIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.danIcon)).setImageResource(R.drawable.icon_radio_on);
        }
        else {
            // An empty label, as set by a toggle-off, leaves all four icons off and marks no unit
            // as chosen.
            hasOkSalaryTime = false;
            ((ImageView)salaryView.findViewById(R.id.monthIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.yearIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.dayIcon)).setImageResource(R.drawable.icon_radio_off);
            ((ImageView)salaryView.findViewById(R.id.danIcon)).setImageResource(R.drawable.icon_radio_off);
        }

        // Runs after hasOkSalaryTime is updated, since that flag decides whether the range is
        // kept.
        initViewForSalaryRange(salaryView);
    }



    /**
     * Binds the two range fields and fills them from the range group. With no unit chosen, it
     * empties both bounds in the group and in the fields, so a range never outlives its unit.
     * Otherwise each stored bound is shown as an integer; a value that does not parse, such as an
     * empty string, is logged and leaves that field's text as it was.
     */
    void initViewForSalaryRange(View salaryView) {
        price_start = salaryView.findViewById(R.id.price_start);
        price_end = salaryView.findViewById(R.id.price_end);
        if(!hasOkSalaryTime) {
            salaryData.selectableList.get(0).dictValue = "";
            salaryData.selectableList.get(0).dictLabel = "";
            salaryData.selectableList.get(1).dictValue = "";
            salaryData.selectableList.get(1).dictLabel = "";
            price_start.setText("");
            price_end.setText("");
            return;
        }
        else {
            DictData start = salaryData.selectableList.get(0);
            try {
                int value = Integer.parseInt(start.dictValue);
                // A stored "0" shows as an empty field, while "3000" shows as 3000.
                if(value == 0) {
                    price_start.setText("");
                }
                else {
                    price_start.setText(value + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            DictData end = salaryData.selectableList.get(1);
            try {
                int value = Integer.parseInt(end.dictValue);
                if(value == 0) {
                    price_end.setText("");
                }
                else {
                    price_end.setText(value + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            price_start.addTextChangedListener(textWatcher);
            price_end.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Each non-empty field is parsed as an int and stored back in normalized form, so "007"
     * becomes "7". An empty field, or text that does not parse, such as digits beyond the int
     * range, stores an empty value and does not count. For example, "3000" and "" store "3000" and
     * "" and return true. Only dictValue is written; labels are left as they are.
     */
    boolean collectSalary() { //确认时收集薪酬，如果有一个填了，则是填了，否则返回没填
        boolean isOK = false;
        DictData dictData = salaryData.selectableList.get(0);
        try {
            if (!TextUtils.isEmpty(ComUtil.getText(price_start))) {
                int value = Integer.parseInt(ComUtil.getText(price_start));
                dictData.dictValue = value + "";
                isOK = true;
            }
            else {
                dictData.dictValue = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            dictData.dictValue = "";
        }
        dictData = salaryData.selectableList.get(1);
        try {
            if (!TextUtils.isEmpty(ComUtil.getText(price_end))) {
                int value = Integer.parseInt(ComUtil.getText(price_end));
                dictData.dictValue = value + "";
                isOK = true;
            }
            else {
                dictData.dictValue = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            dictData.dictValue = "";
        }
        return isOK;
    }

    @Override
    public void onClick(View v) {
        // The city and industry select buttons do nothing here.
        if (v.getId() == R.id.selectCity || v.getId() == R.id.selectIndustry){
            return;
        }
        // Resets every group, redraws the salary panel from the reset state, and refreshes each
        // label grid.
        if (v.getId() == R.id.clear) {
            for(JobFilterGroup item : selectedSource){
                item.reset();
            }
            // Must follow the resets, so the icons and fields reflect the cleared unit and range.
            initSalaryView(salaryView);
            for(BaseQuickAdapter adapter : adapters){
                if(adapter instanceof AdvertFilterLabelAdapter_Salary){
                    AdvertFilterLabelAdapter_Salary adapter_salary = (AdvertFilterLabelAdapter_Salary) adapter;
                    adapter_salary.refreshData();
                }
                else {
                    adapter.notifyDataSetChanged();
                }
            }

        } else if (v.getId() == R.id.submit) {
            // Must run before the check, because it both copies the typed range into the group and
            // reports whether any bound exists.
            boolean isEnroll = collectSalary();
            // Accepts only a consistent pair: a unit with at least one bound, or neither. A range
            // without a unit produces a prompt to choose the salary mode, and a unit without any
            // bound produces a prompt to enter the range.
            if(isEnroll && hasOkSalaryTime || !isEnroll && !hasOkSalaryTime) {
                // Publishes the edited list itself, then drops the static reference before
                // closing.
                callObservable.setValue(selectedSource);
                callObservable = null;
                finish();
            }
            else {
                if(isEnroll) {
                    ToastUtils.showToast("请选择薪资模式！");
                }
                else {
                    ToastUtils.showToast("请输入薪资范围！");
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard for the focused view whenever the screen is paused.
        ComUtil.hideSoftKeyboard(this, getCurrentFocus());
    }

    @Override
    protected void onDestroy() {
        // Drops the static reference so the observable is not held after this screen ends,
        // including when it closes without a submit. A screen recreated after a rotation keeps it.
        if (isFinishing()) callObservable = null;
        super.onDestroy();
    }


    /**
     * Counts active filters in a map shaped like parseParams output. Each key counts once, except
     * that sys_job_salary is not counted when it holds exactly "0" and "1000000000", the defaults
     * parseParams fills in when both bounds are empty. For example, salary_time, sys_job_salary
     * with those defaults, and one label group give 2. A salary list that is missing or shorter
     * than two throws, which is caught and not counted.
     */
    public static int parseParamsEnableSize(Map<String, List<String>> params) {
        int size = 0;
        for(String key : params.keySet()) {
            if(key.equals("sys_job_salary")) {
                try {
                    List<String> values = params.get(key);
                    if(values.get(0).equals("0") && values.get(1).equals("1000000000")) {

                    } else {
                        size++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                size++;
            }
        }
        return size;
    }

    /**
     * Turns groups into request parameters keyed by group key. A null list gives an empty map, and
     * groups with no choices are left out.
     */
    public static Map<String, List<String>> parseParams(List<JobFilterGroup> selectedSource) { //用来筛选列表
        Map<String, List<String>> params = new HashMap<>();
        if(selectedSource != null) {
            for (JobFilterGroup filterGroup : selectedSource) {
                String key = filterGroup.key;
                List<String> dictValues = new ArrayList<>();
                if (filterGroup.selectableList == null || filterGroup.selectableList.size() == 0)
                    continue;
                // The unit is added only when the group has exactly one entry with a non-empty
                // value, so an emptied unit adds no key.
                if (key.equals("salary_time")) {
                    if (filterGroup.selectableList == null || filterGroup.selectableList.size() != 1)
                        continue;
                    if (!TextUtils.isEmpty(filterGroup.selectableList.get(0).dictValue)) {
                        dictValues.add(filterGroup.selectableList.get(0).dictValue);
                        params.put("salary_time", dictValues);
                    }
                } else if (key.equals("sys_job_salary")) {
                    // The range is always added when the group has exactly two entries. An
                    // unparsable or empty bound becomes 0 for the lower and 1000000000 for the
                    // upper. For example, "3000" and "" give ["3000", "1000000000"], and two empty
                    // bounds give the pair that parseParamsEnableSize treats as inactive.
                    if (filterGroup.selectableList == null || filterGroup.selectableList.size() != 2)
                        continue;
                    try {
                        int value = Integer.parseInt(filterGroup.selectableList.get(0).dictValue);
                        dictValues.add(value + "");
                    } catch (Exception e) {
                        dictValues.add("0");
                    }
                    try {
                        int value = Integer.parseInt(filterGroup.selectableList.get(1).dictValue);
                        dictValues.add(value + "");
                    } catch (Exception e) {
                        dictValues.add("1000000000");
                    }
                    params.put("sys_job_salary", dictValues);
                } else {
                    // Other groups send the values of their selected choices, leaving out any
                    // whose label contains 不限. The key is added only if at least one value
                    // remains.
                    for (DictData item : filterGroup.selectableList) {
                        if (item.selected && !item.dictLabel.contains("不限")) {
                            dictValues.add(item.dictValue);
                        }
                    }
                    if (dictValues.size() > 0) {
                        params.put(key, dictValues);
                    }
                }
            }
        }

        return params;
    }

}
