/*
 * Edits one training-experience entry inside a list received in the intent, then saves the whole
 * list through ResumeViewModel. The entry is chosen by the "index" extra, and editInfo is the very
 * object stored in list, so edits to editInfo are carried when list is saved. Unit, content and
 * result are filled by launching edit screens for a result, and the dates by a picker; both paths
 * write into editInfo and the matching view. Saving first requires all five fields; deleting saves
 * only the complete entries minus this one. On a true result either path sets RESULT_OK and
 * finishes.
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
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivityResumeTrainExpBinding;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.resume.model.ResumeTrainExp;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.GridImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResumeTrainExpActivity extends BaseActivity<ActivityResumeTrainExpBinding, ResumeViewModel> implements View.OnClickListener{


    /**
     * Each code routes one edit screen's reply to its field in onActivityResult, so the three
     * values must stay distinct.
     */
    private final static int RQCode_unit = 101;
    private final static int RQCode_content = 102;
    private final static int RQCode_result = 103;
    ConfirmDialog confirmDialog;

    ResumeTrainExp editInfo;
    ArrayList<ResumeTrainExp> list;

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    GridImageAdapter.onAddPicClickListener onAddPicClickListener = null;


    /**
     * list and index travel as the "list" and "index" extras read in onCreate; req is the request
     * code under which the caller later receives RESULT_OK after a save or delete.
     */
    public static void startPage(Activity activity, ArrayList<ResumeTrainExp> list, int index, int req){
        ARouter.getInstance()
                .build("/common/ResumeTrainExp")
                .withParcelableArrayList("list", list)
                .withInt("index", index)
                .navigation(activity, req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_train_exp);

        list = getIntent().getParcelableArrayListExtra("list");
        // list must be present and the index in range, since neither is checked; a missing index
        // falls back to 0.
        editInfo = list.get(getIntent().getIntExtra("index", 0));
        // A null slot is replaced by a fresh entry written back at the same position, so it is
        // part of list when saved; for example, [A, null] with index 1 becomes [A, new entry].
        if (editInfo == null){
            editInfo = new ResumeTrainExp();
            list.set(getIntent().getIntExtra("index", 0), editInfo);
        }

        // Runs only after editInfo is set, because initView reads its fields.
        initView();
        initListener();
    }

    void initNav(){
        setTitle("编辑培训经历");

        // The checks run in field order and stop at the first empty one, so a single toast is
        // shown; with unit filled and content empty, only the content toast appears and nothing is
        // saved.
        initNaveSave("保存", v -> {

            if (TextUtils.isEmpty(editInfo.unit)){
                    ToastUtils.showToast("请输入机构名称！");
                return;
            }

            if (TextUtils.isEmpty(editInfo.trainContent)){
                    ToastUtils.showToast("请输入培训内容！");
                    return;
            }


            if (TextUtils.isEmpty(editInfo.trainResult)){
                    ToastUtils.showToast("请输入培训结果！");
                    return;
            }

            if (TextUtils.isEmpty(editInfo.startDate)){
                    ToastUtils.showToast("请选择培训开始日期！");
                    return;
            }

            if (TextUtils.isEmpty(editInfo.endDate)){
                    ToastUtils.showToast("请选择培训结束日期！");
                    return;
            }

            ComUtil.hideSoftKeyboard(ResumeTrainExpActivity.this, getNavSave());

            // The full list is sent, keyed by this entry's resumeCode; a false result leaves the
            // screen open with the edits kept.
            viewModel.saveTrains(editInfo.resumeCode, list).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean){
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            });

        }, true);

    }



    private void initView() {

        initNav();

        ComUtil.taggleSubmitBtnEnable(this, mBinding.del, true);

        //如果是进来编辑 或查看具体
        if (editInfo != null && editInfo.id != null && editInfo.id > 0){

            // Only an entry with a positive id counts as existing: its fields are shown and the
            // delete button is made visible; any other entry starts with empty views.
            try {
                mBinding.unit.setText(editInfo.unit);
                mBinding.startdate.setText(editInfo.startDate);
                mBinding.enddate.setText(editInfo.endDate);
                mBinding.trainContent.setText(editInfo.trainContent);
                mBinding.trainResult.setText(editInfo.trainResult);

                mBinding.del.setVisibility(View.VISIBLE);
                setTitle("编辑培训经历");

            }catch (Exception e){e.printStackTrace();}
        }else{
            // Replaces the title set in initNav for entries that have no positive id.
            setTitle("添加培训经历");
        }
    }


    public void initListener(){
        mBinding.unitItem.setOnClickListener(this);
        mBinding.startdate.setOnClickListener(this);
        mBinding.enddate.setOnClickListener(this);
        mBinding.contentItem.setOnClickListener(this);
        mBinding.resultItem.setOnClickListener(this);
        mBinding.del.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.del){
            confirmDialog = showConfirmDialog("确定要删除该项么？",
                    false, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean onOff, String result) {

                            if (onOff){

                                // Only complete entries are kept, so other unfinished entries in
                                // list are also left out of what is saved; for example, deleting B
                                // from [A complete, B complete, C incomplete] saves [A].
                                List<ResumeTrainExp> completeList = new ArrayList<>();

                                for (ResumeTrainExp ex:list) {
                                    if(ResumeTrainExp.isComplete(ex))
                                        completeList.add(ex);
                                }

                                // remove drops the first element equal to editInfo. If editInfo
                                // was itself incomplete, it was never copied into completeList and nothing
                                // is removed.
                                completeList.remove(editInfo);

                                viewModel.saveTrains(editInfo.resumeCode, completeList).observe(ResumeTrainExpActivity.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean aBoolean) {
                                        if (aBoolean){
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    }
                                });


                            }
                            return false;
                        }
                    }, "", "");

        } else if(v.getId() == R.id.unitItem){
            // The current unit is passed under "nickName", and the edited text comes back under
            // the same key, handled as RQCode_unit; input is capped at 40 characters.
            ARouter.getInstance()
                    .build("/common/editRemark_activity")
                    .withString("nickName", editInfo.unit)
                    .withString("title", "设置培训机构")
                    .withString("hint", "请输入培训机构")
                    .withInt("maxLength", 40)
                    .withString("tips", "")
                    .navigation(ResumeTrainExpActivity.this, RQCode_unit);
        } else if(v.getId() == R.id.contentItem){
            // Same exchange as the unit screen but on another route, with a 200-character cap; the
            // reply is handled as RQCode_content.
            ARouter.getInstance()
                    .build("/common/PATH_EditText")
                    .withString("nickName", editInfo.trainContent)
                    .withString("title", "编辑培训内容")
                    .withString("hint", "请输入培训内容")
                    .withInt("maxLength", 200)
                    .withString("tips", "")
                    .navigation(ResumeTrainExpActivity.this, RQCode_content);
        } else if(v.getId() == R.id.resultItem){
            // Uses the same screen as the content field; only the request code RQCode_result tells
            // the two replies apart.
            ARouter.getInstance()
                    .build("/common/PATH_EditText")
                    .withString("nickName", editInfo.trainResult)
                    .withString("title", "编辑培训结果")
                    .withString("hint", "请输入培训结果")
                    .withInt("maxLength", 200)
                    .withString("tips", "")
                    .navigation(ResumeTrainExpActivity.this, RQCode_result);
        } else if(v.getId() == R.id.startdate){


            // If the date is null, empty or "至今", both values are that raw string; otherwise a
            // non-empty value must contain "-", since index 1 of the split is read; "2020-05"
            // gives year "2020" and month "05".
            String year = editInfo.startDate, month = editInfo.startDate;

            if (!TextUtils.isEmpty(editInfo.startDate) && !editInfo.startDate.equals("至今")) {
                String[] spts = editInfo.startDate.split("-");
                year = spts[0];
                month = spts[1];
            }

            ComUtil.showSelectDateHasZJ(this, year, month, false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {

                    // The picker's string is stored unchanged, so a later open parses whatever
                    // format it returned.
                    editInfo.startDate = backResult;

                    mBinding.startdate.setText(editInfo.startDate);
                    return false;
                }
            });
        } else if(v.getId() == R.id.enddate){

            // Same parsing as for the start date, applied to endDate.
            String year = editInfo.endDate, month = editInfo.endDate;

            if (!TextUtils.isEmpty(editInfo.endDate) && !editInfo.endDate.equals("至今")) {
                String[] spts = editInfo.endDate.split("-");
                year = spts[0];
                month = spts[1];
            }

            ComUtil.showSelectDateHasZJ(this, year, month, true, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {

                    editInfo.endDate = backResult;

                    mBinding.enddate.setText(editInfo.endDate);
                    return false;
                }
            });
        }
    }

    public void selectImg(){
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled edits are ignored, so the field keeps its earlier value; on RESULT_OK, data is
        // read without a null check.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {

                case RQCode_unit:
                    editInfo.unit = data.getStringExtra("nickName");
                    mBinding.unit.setText(editInfo.unit);
                    break;

                case RQCode_content:
                    editInfo.trainContent = data.getStringExtra("nickName");
                    mBinding.trainContent.setText(editInfo.trainContent);
                    break;

                case RQCode_result:
                    editInfo.trainResult = data.getStringExtra("nickName");
                    mBinding.trainResult.setText(editInfo.trainResult);
                    break;


            }
        }
    }

}
