/*
 * Renders a choice question's options as a vertical list and restores earlier picks from
 * studentAnswer, a comma-separated list of option values. newFragment packs the question and the
 * multi-select flag into the arguments. onViewCreated unpacks them, marks the options and builds
 * the adapter. getAnSwerIds later turns the adapter's selections back into the string.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.QuestionBank;
import com.ixrerio.moduleedu.bean.QuestionVo;
import com.ixrerio.moduleedu.databinding.FragmentChooseMultBinding;

import java.util.ArrayList;
import java.util.List;

public class ExamQuestionChooseFragment extends BaseFragment<FragmentChooseMultBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_mult;
    }

    /**
     * The question is stored without Parcelable through ComUtil, and the adapter later receives
     * the inverse of mulMode.
     */
    public static ExamQuestionChooseFragment newFragment(QuestionVo hwItem, boolean mulMode) {
        ExamQuestionChooseFragment result = new ExamQuestionChooseFragment();
        Bundle bundle = new Bundle();
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", hwItem);
        bundle.putBoolean("mulMode", mulMode);
        result.setArguments(bundle);
        return result;
    }

    QuestionVo curItem;
    QuestionOptListAdapter questionOptListAdapter;
    boolean mulMode;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        curItem = ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(), "data", QuestionVo.class);
        mulMode = getBuildBygetArguments().getBoolean("mulMode", false);

        // Without a question the adapter is never created, so getAnSwerIds relies on this path
        // having run with non-null data.
        if (curItem != null) {
            if (curItem.studentAnswer == null) {
                curItem.studentAnswer = "";
            }
            List<String> answerIds = new ArrayList<>();
            try {
                // Duplicates are dropped, so "A,C,A" gives ["A","C"]. An empty answer splits to no
                // entries, leaving every option unselected.
                String[] s = TextUtils.split(curItem.studentAnswer, ",");
                for (String ans : s) {
                    if (!answerIds.contains(ans)) {
                        answerIds.add(ans);
                    }
                }
            } catch (Exception e) {
            }
            // Every option is set explicitly, clearing any selected flag left from earlier use of
            // the same objects.
            for (QuestionBank questionBank : curItem.optionList) {
                if (answerIds.contains(questionBank.optionValue)) {
                    questionBank.setSelected(true);
                } else {
                    questionBank.setSelected(false);
                }
            }

            initView();
        }
    }

    private void initView() {

        questionOptListAdapter = new QuestionOptListAdapter(this, curItem.optionList, !mulMode);
        mBinding.recyclerView.setAdapter(questionOptListAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    /**
     * Joins selected option values in adapter order. With options A, B and C where A and C are
     * selected, the result is "A,C"; with none selected it is "". The result is also written back
     * into the question.
     */
    public String getAnSwerIds() {
        List<String> answerIds = new ArrayList<>();
        for (QuestionBank questionBank : questionOptListAdapter.getData()) {
            if (questionBank.isSelect()) {
                answerIds.add(questionBank.optionValue);
            }
        }
        curItem.studentAnswer = TextUtils.join(",",answerIds);
        return curItem.studentAnswer;
    }
}
