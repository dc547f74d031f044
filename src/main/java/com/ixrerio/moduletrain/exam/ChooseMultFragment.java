/*
 * Shows TestOption items as a vertical multi-select list and reports the chosen ids. newFragment
 * packs the options and any preselected ids into the arguments. onViewCreated unpacks them,
 * defaulting a null selection to an empty string, and then creates a TestOptionListAdapter with
 * singleMode false. getAnSwerIds reads the selection back from that adapter, so it requires
 * onViewCreated to have run first.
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

public class ChooseMultFragment extends BaseFragment<FragmentExamQuestionOptChooseBinding>  implements View.OnClickListener {
    /**
     * The same keys are written in newFragment and read in onViewCreated, so renaming one side
     * breaks the round trip.
     */
    public final static String Flag_testOptionList="testOptionList";
    public final static String Flag_selectStr="selectStr";

    /**
     * false tells the adapter to allow several options to be selected at once.
     */
    public final static boolean singleMode=false;

    ArrayList<TestOption> testOptionList;

    String selectStr;



    int optColor=0;
    TestOptionListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam_question_opt_choose;
    }

    public  static ChooseMultFragment newFragment(ArrayList<TestOption> testOptionList,String ids){
        ChooseMultFragment page= new ChooseMultFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList(Flag_testOptionList,testOptionList);
        bundle.putString(Flag_selectStr,ids);
        page.setArguments(bundle);
        return page;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testOptionList=getBuildBygetArguments().getParcelableArrayList(Flag_testOptionList);

        selectStr=getBuildBygetArguments().getString(Flag_selectStr);
        // Guarantees the adapter gets a non-null selection string, even when newFragment received
        // null ids.
        if(null==selectStr)selectStr="";
        initListener();

    }



    private void  initListener(){

        // Built after the arguments are read, because it needs both the options and the
        // preselected ids.
        adapter= new TestOptionListAdapter(getActivity(),testOptionList,selectStr,singleMode,  getResources().getColor(R.color.opt_c),null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Delegates to the adapter created in onViewCreated; before that, adapter is null and this
     * call throws NullPointerException.
     */
    public String getAnSwerIds(){
        return  adapter.getSelectIds();
    }

}
