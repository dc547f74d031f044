/*
 * Lets the user narrow a resume list by age range, expected salary and label groups, and hands the
 * result back through a LiveData the caller passes in. startForResult keeps that LiveData in a
 * static field and sends its current groups as JSON. onCreate parses them, falling back to the
 * default resume groups when the list is empty, and initView builds one section per group. The age
 * slider and salary fields are then preset from the LiveData's groups. On submit the slider and
 * field values are written into the age and salary groups, the whole list is posted to the
 * LiveData, and the static field is cleared before the screen finishes.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaygoo.widget.RangeSeekBar;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.AdvertFilterLabelAdapter;
import com.ixrerio.modulejob.JobFilterGroup;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityResumeFilterBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ResumeFilterActivity extends BaseActivity<ActivityResumeFilterBinding, ResumeViewModel> implements View.OnClickListener {
    /**
     * Bounds for the age slider range and for the values shown after init or clear: age 18 to 65,
     * salary 0 to 90000.
     */
    public static final int salaryRange_max = 90000;
    public static final int salaryRange_min = 0;
    public static final int ageRange_max = 65;
    public static final int ageRange_min = 18;
    /**
     * Groups being edited. Each group's DictData entries hold the user's choices, and this same
     * list is what submit posts back.
     */
    List<JobFilterGroup> selectedSource=new ArrayList<>();
    /**
     * Static, so only one caller can wait at a time. It is set by startForResult and cleared on
     * submit and in onDestroy when the screen closes.
     */
    private static MutableLiveData<List<JobFilterGroup>> callObservable;
    /**
     * Kept so that clear can reset the age and salary sections, which have no adapter behind them.
     */
    View ageView, salaryView;
    RangeSeekBar ageSeekBar;
    TextView salaryMin, salaryMax;
    JobViewModel jobViewModel;

    /**
     * One adapter per label group, collected in initView so that clear can redraw them after
     * reset.
     */
    List<BaseQuickAdapter> adapters = new ArrayList<>();

    /**
     * The caller's LiveData is kept in the static field and receives the groups on submit. Its
     * current value is sent as JSON in the "data" extra, or "[]" when it has none, so the screen
     * opens with the earlier choices. The activity is started with startActivity, so no result
     * code comes back.
     */
    public static void startForResult(Fragment fragment, MutableLiveData<List<JobFilterGroup>> callObservable) {
        ResumeFilterActivity.callObservable = callObservable;

        Intent intent = new Intent(fragment.getActivity(), ResumeFilterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (callObservable.getValue() == null) {
            intent.putExtra("data", "[]");
        } else {
            intent.putExtra("data", GsonUtils.javaObject2String(callObservable.getValue()));
        }
        fragment.startActivity(intent);
    }

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_filter);

        // A missing or malformed extra falls back to an empty list here, which getFilterList then
        // fills with defaults.
        try {
            selectedSource = GsonUtils.parseArray(getIntent().getStringExtra("data"), JobFilterGroup.class);
        } catch (Exception e) {
            e.printStackTrace();
            selectedSource = new ArrayList<>();
        }

        if (selectedSource == null) {
            selectedSource = new ArrayList<>();
        }


        getFilterList();
        ComUtil.taggleSubmitBtnEnable(this, mBinding.clear, true, false);
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true, true);
        initNav();
        jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        jobViewModel.setActivity(this);
    }


    void initNav() {
        toggleNaveBackDrawable(R.drawable.dismiss_cross_black);
        setTitle("筛选");
    }


    /**
     * An empty list means there are no earlier choices, so the default resume groups are loaded
     * first. Either way initView then builds the sections from selectedSource.
     */
    void getFilterList() {
        if (selectedSource.size() == 0) {
            initFilterGroup();
            initView();
        } else {
            initView();
        }
    }

    /**
     * Fills selectedSource by passing the default resume groups through javaObject2String and
     * parsing the text back into JobFilterGroup objects.
     */
    void initFilterGroup() {
        selectedSource = GsonUtils.parseArray(GsonUtils.javaObject2String(JobFilterGroup.getFilterItemsForResume()), JobFilterGroup.class);
    }

    private void initView() {
        findViewById(R.id.clear).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);


        // Groups keyed resume_age and resume_salary get their own layouts and no adapter. Every
        // other group becomes a titled three-column label grid.
        for (JobFilterGroup group : selectedSource) {
            if (group.key.equals("resume_age")) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_resume_filter_age, null);
                ageView = view;
                initAge(view);
                mBinding.container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                continue;
            }

            if (group.key.equals("resume_salary")) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_resume_filter_expect_salary, null);
                salaryView = view;
                initSalary(view);
                mBinding.container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                continue;
            }


            View view = LayoutInflater.from(this).inflate(R.layout.layout_advert_filter_group, null);
            TextView textViewTitle = view.findViewById(R.id.title);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            textViewTitle.setText(group.label);
            AdvertFilterLabelAdapter adapter = new AdvertFilterLabelAdapter(group);
            // desc is shown only for single-choice groups. INVISIBLE rather than GONE keeps the
            // header at the same height for multi-choice groups.
            if (group.singleMode) {
                view.findViewById(R.id.desc).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.desc).setVisibility(View.INVISIBLE);
            }


            recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            adapters.add(adapter);

            mBinding.container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        }

        // Runs after the loop because it writes to ageSeekBar and the salary fields, which exist
        // only once their sections are inflated.
        setAgeAndSalary();
    }

    void setAgeAndSalary() {
        // Presets come from the caller's LiveData, not from selectedSource. Entry 0 of a group's
        // selectableList is the minimum and entry 1 the maximum. An empty age value falls back to
        // its bound, so "" and "40" put the slider at 18 to 40. Salary text is copied as is,
        // including empty text.
        if (callObservable == null || callObservable.getValue() == null) return;

        for (JobFilterGroup group : callObservable.getValue()) {

            List<DictData> selectableList = group.selectableList;
            if (group.key.equals("resume_age")) {
                float minAge = selectableList.get(0).dictValue.isEmpty() ? ageRange_min : Float.parseFloat(selectableList.get(0).dictValue);
                float maxAge = selectableList.get(1).dictValue.isEmpty() ? ageRange_max : Float.parseFloat(selectableList.get(1).dictValue);
                ageSeekBar.setProgress(minAge, maxAge);
            }

            if (group.key.equals("resume_salary")) {
                String salary_min = selectableList.get(0).dictValue;
                String salary_max = selectableList.get(1).dictValue;
                salaryMin.setText(salary_min);
                salaryMax.setText(salary_max);
            }
        }

    }


    void initAge(View view) {
        ageSeekBar = view.findViewById(R.id.ageSeekBar);
        // Step 1 keeps both thumbs on whole years, and the "0" format shows the indicator without
        // decimals.
        ageSeekBar.setRange(ageRange_min, ageRange_max, 1);
        ageSeekBar.setProgress(ageRange_min, ageRange_max);
        ageSeekBar.setIndicatorTextDecimalFormat("0");
    }

    void initSalary(View view) {
        salaryMin = (TextView) view.findViewById(R.id.salary_min);
        salaryMax = (TextView) view.findViewById(R.id.salary_max);
        salaryMin.setText("" + salaryRange_min);
        salaryMax.setText("" + salaryRange_max);
    }


    /**
     * Slider progress is a float, so each end is rounded half up to whole years, e.g. 24.5 becomes
     * 25. The results are stored as text in entries 0 and 1, and both entries are marked selected.
     */
    void collectAge() {
        for (JobFilterGroup group : selectedSource) {
            if (group.key.equals("resume_age")) {
                DictData min = group.selectableList.get(0);
                DictData max = group.selectableList.get(1);
                int left = new BigDecimal(ageSeekBar.getLeftSeekBar().getProgress()).setScale(0, RoundingMode.HALF_UP).intValue();
                int right = new BigDecimal(ageSeekBar.getRightSeekBar().getProgress()).setScale(0, RoundingMode.HALF_UP).intValue();
                min.dictValue = "" + left;
                min.selected = true;
                max.dictValue = "" + right;
                max.selected = true;
            }
        }
    }

    /**
     * Salary text is stored as typed, with no numeric check; onClick only refuses empty fields
     * before this runs.
     */
    void collectSalary() {
        for (JobFilterGroup group : selectedSource) {
            if (group.key.equals("resume_salary")) {
                DictData min = group.selectableList.get(0);
                DictData max = group.selectableList.get(1);

                String minSalary = salaryMin.getText().toString();
                String maxSalary = salaryMax.getText().toString();
                min.dictValue = minSalary;
                min.selected = true;
                max.dictValue = maxSalary;
                max.selected = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clear resets every group, restores the slider and salary fields to their bounds and
        // redraws the label grids. Nothing is sent back until submit.
        if (v.getId() == R.id.clear) {
            for (JobFilterGroup group : selectedSource) {
                group.reset();
            }
            initAge(ageView);
            initSalary(salaryView);
            for (BaseQuickAdapter adapter : adapters) {
                adapter.notifyDataSetChanged();
            }
        }


        if (v.getId() == R.id.submit) {

            // An empty salary field stops submission with a toast and leaves the screen open.
            if (TextUtils.isEmpty(salaryMin.getText())) {
                ToastUtils.showToast("请填写最低薪资！");
                return;
            }
            if (TextUtils.isEmpty(salaryMax.getText())) {
                ToastUtils.showToast("请填写最高薪资！");
                return;
            }

            collectAge();
            collectSalary();

            // The LiveData is posted before the static reference is dropped, so the caller
            // observes the updated groups. The list posted is selectedSource itself.
            callObservable.setValue(selectedSource);
            callObservable = null;
            finish();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides any keyboard the salary fields may have opened when the screen loses the
        // foreground.
        ComUtil.hideSoftKeyboard(this, getCurrentFocus());
    }


    @Override
    protected void onDestroy() {
        // Also cleared when the screen closes without submitting, so the static field does not
        // keep the caller's LiveData. A screen recreated for a configuration change still needs it.
        if (isFinishing()) callObservable = null;
        super.onDestroy();
    }
}
