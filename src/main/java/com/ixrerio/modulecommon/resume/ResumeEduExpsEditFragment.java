/*
 * Shows the education entries of a resume as an editable list inside a host screen. showFragment
 * copies the source into a fresh ArrayList, passes it as the "data" argument and swaps the
 * fragment into the container under tag; getFragment later finds it by that tag. onCreate makes
 * sure at least one blank entry exists. The adapter is built on the same list. Tapping a child
 * view of a row makes that row's entry the current editInfo, and the picker callbacks write into
 * it and redraw the list. tryCollectionData returns the complete entries for the host to save.
 */
package com.ixrerio.modulecommon.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.basedata.SetMajorActivity;
import com.ixrerio.modulecommon.basedata.SetSchoolActivity;
import com.ixrerio.modulecommon.databinding.FragmentResumeEduExpsEditBinding;
import com.ixrerio.modulecommon.model.Major;
import com.ixrerio.modulecommon.model.School;
import com.ixrerio.modulecommon.resume.model.JobsTag;
import com.ixrerio.modulecommon.resume.model.ResumeEduExp;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;
import java.util.List;

/*
 * 教育经历列表--归属于简历主体
 * */
public class ResumeEduExpsEditFragment extends BaseFragment<FragmentResumeEduExpsEditBinding> implements View.OnClickListener, OnItemChildClickListener {
    public static final String tag = "教育经历";
    /**
     * Copies the entries into a new list, so adds and removes made here do not touch the caller's
     * list, although the entries themselves are shared. A null source yields an empty list.
     */
    public static void showFragment(FragmentManager fragmentManager, int container, List<ResumeEduExp> source) {
        ArrayList list = new ArrayList();
        if(source!=null){
            list.addAll(source);
        }
        ResumeEduExpsEditFragment resumeEduExpsEditFragment = new ResumeEduExpsEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data",list);
        resumeEduExpsEditFragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(container, resumeEduExpsEditFragment, tag);
        transaction.commit();
    }
    /**
     * Returns null when nothing with this tag is attached or the tagged fragment is of another
     * type.
     */
    public static ResumeEduExpsEditFragment getFragment(FragmentManager fragmentManager){
        Fragment f = fragmentManager.findFragmentByTag(tag);
        if(f!=null&&f instanceof ResumeEduExpsEditFragment){
            return (ResumeEduExpsEditFragment) f;
        }
        return null;
    }


    public ArrayList<JobsTag> source;
    /**
     * Replaced in onCreate by the argument list; the adapter and tryCollectionData both work on
     * this same instance.
     */
    ArrayList<ResumeEduExp> list = new ArrayList<>();
    JobEduExpsEditAdapter listAdapter;
    /**
     * Obtained from the host activity's ViewModelProvider, so the activity and this fragment share
     * one ResumeViewModel instance.
     */
    ResumeViewModel viewModel;
    //学校
    private static final int RQCode_School = 101;
    //专业
    private static final int RQCode_Major = 102;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_edu_exps_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any failure reading the arguments is logged and falls through to the empty-list
            // fallback below.
            list = getBuildBygetArguments().getParcelableArrayList("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(list == null){
            list = new ArrayList<>();
        }
        // An empty list gets one blank entry so the form always shows at least one row to fill in.
        if(list.size() == 0){
            list.add(new ResumeEduExp());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView runs first so viewModel is ready; initListener then builds the adapter over the
        // list prepared in onCreate.
        initView();
        checkEduExps();
        initListener();
    }
    private void initView() {
        viewModel = new ViewModelProvider(getActivity()).get(ResumeViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
    }
    private void initListener() {
        // The "add" layout is attached as a footer, so it sits after all entries. Only its zzAdd
        // view gets this fragment as click listener.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_job_edu_exp_header,null);
        //初始化列表
        headerView.findViewById(R.id.zzAdd).setOnClickListener(this);

        listAdapter = new JobEduExpsEditAdapter(list,false);
        listAdapter.addFooterView(headerView);
        listAdapter.setOnItemChildClickListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onClick(View v) {

        // Each add view maps to a category label that is handed to addEduExp.
        if (v.getId() == R.id.zzAdd) {
            addEduExp("全职");
        }else if (v.getId() == R.id.jzAdd) {
            addEduExp("兼职");
        }else if (v.getId() == R.id.ywAdd) {
            addEduExp("业务兼单");
        }
    }

    ResumeEduExp editInfo;
    void dispatchRemove(ResumeEduExp item){
        removeData(item);
    }
    void removeData(ResumeEduExp e){
        // An entry with a null or 0 id is dropped from the list. Any other entry stays in the list
        // with delFlag set to 1.
        if(e.id == null||e.id == 0){
            list.remove(e);
        }else{
            e.delFlag = 1;
        }
        listAdapter.notifyDataSetChanged();
    }
    /**
     * Keeps only entries that ResumeEduExp.isComplete accepts, so blank or half-filled rows are
     * left out. Entries flagged for deletion are still included if complete. For example, three
     * rows with one blank give two entries.
     */
    public List<ResumeEduExp> tryCollectionData(){
        List<ResumeEduExp> completeList = new ArrayList<>();
        for (ResumeEduExp eduExp : list) {
            if(ResumeEduExp.isComplete(eduExp)){
                completeList.add(eduExp);
            }
        }
        return completeList;
    }
    //添加一条空的教育经历
    void addEduExp(String category) {
        // addData appends through the adapter, which was built on list, so list grows too.
        listAdapter.addData(new ResumeEduExp());

        // Scrolls toward the end of the list, where the new entry and the footer are.
        mBinding.recyclerView.smoothScrollToPosition(list.size() + 1);
    }

    void checkEduExps(){
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int id = view.getId();
        // The tapped row's entry is kept in a field, and every callback below writes into whatever
        // editInfo holds when it fires.
        editInfo = (ResumeEduExp)adapter.getItem(position);

        if(id == R.id.del){
            // Confirmed deletes go through dispatchRemove, so the id rule in removeData decides
            // between dropping the entry and flagging it.
            showConfirmDialog("确定要删除该项么？", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {

                    if(isOk){
                        dispatchRemove(editInfo);
                    }

                    return false;
                }
            },"确定","取消");
            return;
        }

        if(id == R.id.schoolItem){
            //选择学校
            SetSchoolActivity.startSelect(getActivity(), new ComCallBack<School>() {
                @Override
                public boolean onComBackForResult(boolean isOk, School backResult) {

                    if(backResult!=null){
                        try {

                            editInfo.school = backResult.name;
                            // The whole list is redrawn, since the row position is not kept.
                            listAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            });
            return;
        }
        if(id == R.id.majorItem){
            //专业
            SetMajorActivity.startSelect(getActivity(), new ComCallBack<Major>() {
                @Override
                public boolean onComBackForResult(boolean isOk, Major backResult) {

                    if(backResult!=null){
                        try {
                            editInfo.major = backResult.name;
                            listAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            });

            return;
        }
        if(id == R.id.eduItem){
            //学历
            List<DictData> dictList = DictData.getDictList(ApplicationProxy.getSelfApplication(),"education_level",true);
            ComUtil.showSingleDictDataPick(getActivity(), "选择学历", DictData.removeBX(dictList), editInfo.education, new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isOk, DictData backResult) {

                    editInfo.education = backResult.dictValue;
                    listAdapter.notifyDataSetChanged();
                    return false;
                }
            });
            return;
        }
        if(id == R.id.startdate){
            // For a non-empty value other than "至今", the string is split on "-": "2020-03" seeds
            // year "2020" and month "03". Otherwise both seeds stay the raw value.
            String year = editInfo.startDate;
            String month = editInfo.startDate;

            if(!TextUtils.isEmpty(editInfo.startDate)&&!editInfo.startDate.equals("至今")){
                String[] ss = editInfo.startDate.split("-");
                year = ss[0];
                month = ss[1];
            }
            ComUtil.showSelectDateHasZJ(getActivity(),year,month,false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    editInfo.startDate = backResult;
                    listAdapter.notifyDataSetChanged();
                    return false;
                }
            });
            return;
        }
        if(id == R.id.enddate){
            String year = editInfo.endDate;
            String month = editInfo.endDate;

            if(!TextUtils.isEmpty(editInfo.endDate)&&!editInfo.endDate.equals("至今")){
                String[] ss = editInfo.endDate.split("-");
                year = ss[0];
                month = ss[1];
            }
            // The end date picker passes true where the start date picker passes false.
            ComUtil.showSelectDateHasZJ(getActivity(),year,month,true, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    editInfo.endDate = backResult;
                    listAdapter.notifyDataSetChanged();
                    return false;
                }
            });
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than RESULT_OK leaves editInfo untouched.
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        switch(requestCode){
            case RQCode_Major:{
                //专业
                editInfo.major = data.getStringExtra("nickName");
                listAdapter.notifyDataSetChanged();
                break;
            }
            case RQCode_School:{
                //学校
                School school = data.getParcelableExtra("result");
                editInfo.school = school.name;
                listAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
