/*
 * Lets the user edit one education entry out of a resume's list, then saves the whole list back.
 * startPage passes the list and the chosen index as the extras "list" and "index", and onCreate
 * reads them back. The edited entry is an element of that list, so each picker callback in onClick
 * writes straight into the list while also refreshing the matching text view. Save checks the
 * required fields and then sends the full list through viewModel.saveEdus. Delete sends the list's
 * complete entries minus the edited one. Either path returns RESULT_OK to the caller once the save
 * LiveData reports true.
 */
package com.ixrerio.modulecommon.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.basedata.SetMajorActivity;
import com.ixrerio.modulecommon.basedata.SetSchoolActivity;
import com.ixrerio.modulecommon.databinding.ActivityResumeEduExpBinding;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.model.Major;
import com.ixrerio.modulecommon.model.School;
import com.ixrerio.modulecommon.resume.model.ResumeEduExp;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 封装教育经历
 * */
public class ResumeEduExpActivity extends BaseActivity<ActivityResumeEduExpBinding,ResumeViewModel> implements View.OnClickListener {
    @Override
    protected Class<ResumeViewModel> setVClass() {
        // Matches the second generic argument of BaseActivity, so the two must be changed
        // together.
        return ResumeViewModel.class;
    }

    /**
     * The keys "list" and "index" must match the ones onCreate reads. The list's elements must be
     * Parcelable to go through withParcelableArrayList. requestCode is what the caller later
     * receives with RESULT_OK after a successful save or delete.
     */
    public static void startPage(Activity activity, ArrayList resumeEduExp, int index, int requestCode) {
        ARouter.getInstance().build("/common/ResumeEduExp").withParcelableArrayList("list",resumeEduExp).withInt("index",index).navigation(activity,requestCode);
    }
    //专业
    private static final int RQCode_Major = 102;
    /**
     * Request codes dispatched by onActivityResult: 101 delivers a School parcelable and 102
     * delivers a major name string.
     */
    private static final int RQCode_School = 101;
    /**
     * Holds the same object as list.get(index), not a copy, so field edits here are already inside
     * list when saveEdus sends it.
     */
    ResumeEduExp editInfo;
    ArrayList<ResumeEduExp> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_edu_exp);

        list = getIntent().getParcelableArrayListExtra("list");
        // getIntExtra falls back to 0 when no index was passed, so the first entry of the list is
        // edited.
        editInfo = list.get(getIntent().getIntExtra("index",0));

        // initView runs initNav first, so the save button exists before the title is switched
        // between edit and add.
        initView();
        initListener();
    }
    void initNav(){
        setTitle("编辑教育经历");
        // Checks fields in a fixed order: school, major, education, start date, end date. The
        // first empty one shows its toast and aborts the save, so at most one message appears per
        // tap.
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //学校
                if(TextUtils.isEmpty(editInfo.school)){
                    ToastUtils.showToast("请选择学校！");
                    return;
                }
                //专业
                if(TextUtils.isEmpty(editInfo.major)){
                    ToastUtils.showToast("请输入专业！");
                    return;
                }
                //学历
                if(TextUtils.isEmpty(editInfo.education)){
                    ToastUtils.showToast("请选择学历！");
                    return;
                }
                //入学开始日期
                if(TextUtils.isEmpty(editInfo.startDate)){
                    ToastUtils.showToast("请选择入学开始日期！");
                    return;
                }
                //入学结束日期
                if(TextUtils.isEmpty(editInfo.endDate)){
                    ToastUtils.showToast("请选择入学结束日期！");
                    return;
                }
                // Hides the keyboard, anchored on the save button, before the request starts.
                ComUtil.hideSoftKeyboard(ResumeEduExpActivity.this,getNavSave());

                // Saves the entire list under editInfo.resumeCode, not just the one entry. Only a
                // true result closes the page; false leaves the form open for another try.
                viewModel.saveEdus(editInfo.resumeCode,list).observe(ResumeEduExpActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if(aBoolean){

                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        },true);
    }
    private void initView() {
        initNav();
        // Forces the delete button into its enabled look; whether the button can be seen is
        // decided below.
        ComUtil.taggleSubmitBtnEnable(this,mBinding.del,true);
        // An id above 0 marks an entry that already exists, so its values are shown and delete is
        // made visible. A null or 0 id is treated as a new entry, and the delete button's
        // visibility is never set here.
        if(editInfo!=null&&editInfo.id!=null&&editInfo.id>0){
            //编辑
            try {
                //学校
                mBinding.school.setText(editInfo.school);
                //学历等级
                mBinding.edu.setText(ResumeViewModel.getEduLevelLabel(editInfo.education));
                //专业
                mBinding.major.setText(editInfo.major);
                //开始时间
                mBinding.startdate.setText(editInfo.startDate);
                //结束时间
                mBinding.enddate.setText(editInfo.endDate);
                //删除
                mBinding.del.setVisibility(View.VISIBLE);

                setTitle("编辑教育经历");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            setTitle("添加教育经历");
        }

    }

    /**
     * The two date fields take clicks on the text views themselves, while school, education and
     * major use their whole row containers.
     */
    public void initListener(){
        mBinding.schoolItem.setOnClickListener(this);
        mBinding.eduItem.setOnClickListener(this);
        mBinding.majorItem.setOnClickListener(this);
        mBinding.startdate.setOnClickListener(this);
        mBinding.enddate.setOnClickListener(this);
        mBinding.del.setOnClickListener(this);
    }

    ConfirmDialog confirmDialog = null;
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.del){
            // Asks for confirmation; the list is only rewritten when the user confirms.
            confirmDialog = showConfirmDialog("确定要删除该项么？", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {

                    if(isOk){
                        // Only complete entries are sent, and the edited entry is then removed
                        // using List.remove, which matches by equals. For example, with three
                        // entries where one is incomplete and the edited one is complete, one
                        // entry is saved.
                        List<ResumeEduExp> completeList = new ArrayList<>();
                        for (ResumeEduExp resumeEduExp : list) {
                            if(ResumeEduExp.isComplete(resumeEduExp)){
                                completeList.add(resumeEduExp);
                            }
                        }
                        completeList.remove(editInfo);
                        viewModel.saveEdus(editInfo.resumeCode,completeList).observe(ResumeEduExpActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean aBoolean) {
                                if(aBoolean){

                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        });
                    }

                    return false;
                }
            },"","");
            return;
        }

        if(v.getId() == R.id.schoolItem){
            //选择学校
            SetSchoolActivity.startSelect(this, new ComCallBack<School>() {
                @Override
                public boolean onComBackForResult(boolean isOk, School backResult) {

                    if(backResult!=null){
                        try {

                            editInfo.school = backResult.name;
                            mBinding.school.setText(editInfo.school);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            });
            return;
        }
        if(v.getId() == R.id.majorItem){
            //专业
            SetMajorActivity.startSelect(ResumeEduExpActivity.this, new ComCallBack<Major>() {
                @Override
                public boolean onComBackForResult(boolean isOk, Major backResult) {

                    if(backResult!=null){
                        try {
                            editInfo.major = backResult.name;
                            mBinding.major.setText(editInfo.major);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            });

            return;
        }
        if(v.getId() == R.id.eduItem){
            //学历
            ComUtil.showSingleDictDataPick(this, "选择学历", DictData.removeBX(DictData.getDictList(ApplicationProxy.getSelfApplication(),"education_level",true)), editInfo.education, new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isOk, DictData backResult) {

                    editInfo.education = backResult.dictValue;
                    mBinding.edu.setText(ResumeViewModel.getEduLevelLabel(editInfo.education));
                    return false;
                }
            });
            return;
        }
        if(v.getId() == R.id.startdate){
            // Both picker seeds start as the raw string. Only a non-empty value other than "至今" is
            // split on "-". For example, "2018-09" gives year "2018" and month "09". Empty, null
            // or "至今" values pass through unchanged for both.
            String year = editInfo.startDate;
            String month = editInfo.startDate;

            if(!TextUtils.isEmpty(editInfo.startDate)&&!editInfo.startDate.equals("至今")){
                String[] ss = editInfo.startDate.split("-");
                year = ss[0];
                month = ss[1];
            }
            // The start date picker is called with false, while the end date picker passes true.
            // The returned string is stored as-is.
            ComUtil.showSelectDateHasZJ(this,year,month,false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {

                    editInfo.startDate = backResult;
                    mBinding.startdate.setText(editInfo.startDate);
                    return false;
                }
            });
            return;
        }
        if(v.getId() == R.id.enddate){
            // Same seeding as the start date, applied to endDate.
            String year = editInfo.endDate;
            String month = editInfo.endDate;

            if(!TextUtils.isEmpty(editInfo.endDate)&&!editInfo.endDate.equals("至今")){
                String[] ss = editInfo.endDate.split("-");
                year = ss[0];
                month = ss[1];
            }
            ComUtil.showSelectDateHasZJ(this,year,month,true, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    editInfo.endDate = backResult;
                    mBinding.enddate.setText(editInfo.endDate);
                    return false;
                }
            });
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the entry keeps its values.
        if(resultCode != RESULT_OK){
            return;
        }
        switch(requestCode){
            case RQCode_Major:{
                //专业
                editInfo.major = data.getStringExtra("nickName");
                mBinding.major.setText(editInfo.major);
                break;
            }
            case RQCode_School:{
                //学校
                School school = data.getParcelableExtra("result");
                editInfo.school = school.name;
                mBinding.school.setText(editInfo.school);
                break;
            }
        }
    }
}
