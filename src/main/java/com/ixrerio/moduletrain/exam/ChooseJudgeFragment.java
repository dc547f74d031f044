/*
 * Shows a list of TestOption items in single-select mode and reports which ones are chosen.
 * newFragment stores the options and a preselected id string in the arguments. onViewCreated reads
 * both back, turns a null selection into an empty string, and builds a TestOptionListAdapter on
 * the shared recycler view. getAnSwerIds asks that adapter for the current selection, so it works
 * only after onViewCreated has created the adapter.
 */
package com.ixrerio.moduletrain.exam;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.databinding.FragmentExamQuestionOptChooseBinding;
import com.ixrerio.moduletrain.exam.model.TestOption;

import java.util.ArrayList;

public class ChooseJudgeFragment extends BaseFragment<FragmentExamQuestionOptChooseBinding>  implements View.OnClickListener {
    /**
     * These keys are shared by newFragment, which writes the arguments, and onViewCreated, which
     * reads them; the two must match.
     */
    public final static String Flag_testOptionList="testOptionList";
    public final static String Flag_selectStr="selectStr";

    /**
     * Passed to the adapter as its mode flag; true gives single selection.
     */
    public final static boolean singleMode=true;

    ArrayList<TestOption> testOptionList;

    String selectStr;



    int optColor=0;
    TestOptionListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam_question_opt_choose;
    }

    public  static  ChooseJudgeFragment newFragment(ArrayList<TestOption> testOptionList,String ids){
        ChooseJudgeFragment page= new ChooseJudgeFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList(Flag_testOptionList, testOptionList);
        bundle.putString(Flag_selectStr,ids);
        page.setArguments(bundle);
        return page;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testOptionList=getBuildBygetArguments().getParcelableArrayList(Flag_testOptionList);

        selectStr=getBuildBygetArguments().getString(Flag_selectStr);
        // A fragment made with newFragment(list, null) still hands the adapter an empty string
        // here instead of null.
        if(null==selectStr)selectStr="";
        initListener();

    }


    private void  initListener(){

        // The color comes from modulecommon's R.color.opt_c; the last adapter argument is passed
        // as null.
        adapter= new TestOptionListAdapter(getActivity(),testOptionList,selectStr,singleMode,  getResources().getColor(R.color.opt_c),null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * adapter is assigned only in initListener, so calling this before the view is created throws
     * NullPointerException.
     */
    public String getAnSwerIds(){
        return  adapter.getSelectIds();
    }

}
