/*
 * Edits one work-experience entry of a resume, held inside a list handed over through ARouter, and
 * saves the whole list back through ResumeViewModel. onCreate picks the entry at the given index
 * and creates one if that slot is null. initView fills the form from the entry. onClick and
 * onActivityResult then write each user choice straight into that same entry object. Saving checks
 * the required fields and sends the full list, while deleting sends only the complete entries
 * minus this one, and either save closes the page with RESULT_OK when the view model reports true.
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
import com.ixrerio.modulecommon.Set3IndustryActivity;
import com.ixrerio.modulecommon.Set3PostActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivityResumeWorkExpBinding;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.model.ResumeWorkExp;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.GridImageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简历 - 工作经历
 */
public class ResumeWorkExpActivity extends BaseActivity<ActivityResumeWorkExpBinding, ResumeViewModel> implements View.OnClickListener {
    /**
     * Request codes tell onActivityResult which text editor returned; industry and post choices
     * come back through observed LiveData instead, so only company, content and reason are handled
     * there.
     */
    private static final int RQCode_Company = 101;
    private static final int RQCode_Industry = 102;
    private static final int RQCode_Content = 103;
    private static final int RQCode_Reason = 104;
    private static final int RQCode_Post = 105;

    /**
     * editInfo is the same object as list[index], so field changes made on this page are already
     * inside list when it is saved.
     */
    ResumeWorkExp editInfo;
    ArrayList<ResumeWorkExp> list;
    ConfirmDialog confirmDialog;

    GridImageAdapter.onAddPicClickListener onAddPicClickListener = null;

    /**
     * The caller passes the whole list plus the index to edit; the result arrives at the caller
     * under requestCode.
     */
    public static void startPage(Activity activity, ArrayList<ResumeWorkExp> list, int index, int requestCode) {
        ARouter.getInstance().build("/common/ResumeWorkEx")
                .withParcelableArrayList("list", list)
                .withInt("index", index)
                .navigation(activity, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_work_exp);

        // The index must lie within the list; a null element at that index is replaced by a fresh
        // ResumeWorkExp stored back into the list, so the save sends it.
        list = getIntent().getParcelableArrayListExtra("list");
        editInfo = list.get(getIntent().getIntExtra("index", 0));
        if (editInfo == null) {
            editInfo = new ResumeWorkExp();
            list.set(getIntent().getIntExtra("index", 0), editInfo);
        }
        initView();
        initListener();
    }

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    void initNav() {
        setTitle("编辑工作经历");
        // Fields are checked in order (company, industry, post, content, start date, end date),
        // and the first empty one shows its toast and stops the save; the leave reason is not
        // required.
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(editInfo.company)) {
                    ToastUtils.showToast("请输入公司/单位名称！");
                    return;
                }
                if (TextUtils.isEmpty(editInfo.industry)) {
                    ToastUtils.showToast("请选择所属行业！");
                    return;
                }
                if (TextUtils.isEmpty(editInfo.post)) {
                    ToastUtils.showToast("请选择职位！");
                    return;
                }
                if (TextUtils.isEmpty(editInfo.workContent)) {
                    ToastUtils.showToast("请输入工作内容！");
                    return;
                }
                if (TextUtils.isEmpty(editInfo.startDate)) {
                    ToastUtils.showToast("请选择开始日期！");
                    return;
                }
                if (TextUtils.isEmpty(editInfo.endDate)) {
                    ToastUtils.showToast("请选择结束日期！");
                    return;
                }
                ComUtil.hideSoftKeyboard(ResumeWorkExpActivity.this, getNavSave());
                // The full list is sent, not just this entry, keyed by the entry's resumeCode; on
                // false the page stays open with the edits kept.
                viewModel.saveWorks(editInfo.resumeCode, list).observe(ResumeWorkExpActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
            }
        }, true);
    }

    private void initView() {
        //初始化头部导航栏
        initNav();

        // The delete button is enabled here but only made visible below, for an entry that already
        // has a positive id.
        ComUtil.taggleSubmitBtnEnable(ResumeWorkExpActivity.this, mBinding.del, true);
        // A positive id marks an entry that already exists, so its values are shown; otherwise the
        // form stays empty and the title reads as adding. An exception while filling is printed
        // and leaves the form partly filled.
        if (editInfo != null && editInfo.id != null && editInfo.id > 0) {
            try {
                mBinding.company.setText(editInfo.company);
                mBinding.startdate.setText(editInfo.startDate);
                mBinding.enddate.setText(editInfo.endDate);
                mBinding.post.setText(ResumeWorkExp.getPostName(editInfo));
                mBinding.content.setText(editInfo.workContent);
                mBinding.reason.setText(editInfo.leaveCause);
                mBinding.del.setVisibility(View.VISIBLE);

                setTitle("编辑工作经历");
                mBinding.industry.setText(ResumeWorkExp.getIndustryLabel(editInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setTitle("添加工作经历");
        }

        // Only hidden == 1 shows the checked image; any other value shows unchecked, and the click
        // handler below turns any value other than 1 into 1.
        if (editInfo.hidden == 1) {
            mBinding.hidden.setImageResource(R.drawable.checkbtn_on_green1);
        } else {
            mBinding.hidden.setImageResource(R.drawable.checkbtn_off_green1);
        }
    }

    public void initListener() {
        mBinding.companyItem.setOnClickListener(this);
        mBinding.startdate.setOnClickListener(this);
        mBinding.enddate.setOnClickListener(this);
        mBinding.contentItem.setOnClickListener(this);
        mBinding.reasonItem.setOnClickListener(this);
        mBinding.industryItem.setOnClickListener(this);
        mBinding.postItem.setOnClickListener(this);
        mBinding.hidden.setOnClickListener(this);
        mBinding.del.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.del) {
            // The confirm callback returns false in both branches, and nothing happens when the
            // user declines.
            confirmDialog = showConfirmDialog("确定要删除该项么？", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean yes, String result) {
                    if (yes) {
                        List<ResumeWorkExp> params = new ArrayList<>();
                        // Entries that ResumeWorkExp.isComplete rejects are left out, so the
                        // deletion save never sends them.
                        for (ResumeWorkExp item:list) {
                            if(ResumeWorkExp.isComplete(item))
                                params.add(item);
                        }
                        // The current entry is dropped after filtering; remove matches by equals
                        // and takes the first match, and if the entry was already filtered out it
                        // changes nothing.
                        params.remove(editInfo);

                        viewModel.saveWorks(editInfo.resumeCode, params).observe(ResumeWorkExpActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean aBoolean) {
                                if (aBoolean) {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        });
                    }
                    return false;
                }
            }, "", "");
            return;
        }
        if (v.getId() == R.id.companyItem) {
            // The current value goes out under "nickName" with a 30-character cap, and the edited
            // text comes back under the same key in onActivityResult.
            ARouter.getInstance().build("/common/editRemark_activity")
                    .withString("nickName", editInfo.company)
                    .withString("title", "填写公司/单位名称")
                    .withString("hint", "请输入公司/单位名称")
                    .withInt("maxLength", 30)
                    .withString("tips", "")
                    .navigation(this, RQCode_Company);
            return;
        }
        if (v.getId() == R.id.contentItem) {
            // Work content and leave reason share one editor route with a 200-character cap; only
            // the request code tells their results apart.
            ARouter.getInstance().build("/common/PATH_EditText")
                    .withString("nickName", editInfo.workContent)
                    .withString("title", "填写工作内容")
                    .withString("hint", "请输入工作内容")
                    .withInt("maxLength", 200)
                    .withString("tips", "")
                    .navigation(this, RQCode_Content);
            return;
        }
        if (v.getId() == R.id.reasonItem) {
            ARouter.getInstance().build("/common/PATH_EditText")
                    .withString("nickName", editInfo.leaveCause)
                    .withString("title", "填写离职原因")
                    .withString("hint", "请输入离职原因")
                    .withInt("maxLength", 200)
                    .withString("tips", "")
                    .navigation(this, RQCode_Reason);
            return;
        }
        if (v.getId() == R.id.industryItem) {
            // The stored industryExt preselects the choices. The picked list is copied into an
            // ArrayList, industry keeps the joined ids for saving, and industryExt keeps the
            // objects for the next time the picker opens.
            Set3IndustryActivity.startPage(this, editInfo.industryExt, false)
                    .observe(this, new Observer<List<Industry>>() {
                        @Override
                        public void onChanged(List<Industry> industries) {
                            ArrayList<Industry> industryList = new ArrayList<>();
                            industryList.addAll(industries);
                            Map<String, String> map = Industry.parseIndustryList(industryList);

                            editInfo.industryExt = industryList;
                            editInfo.industry = map.get("id");
                            mBinding.industry.setText(map.get("name"));
                        }
                    });
            return;
        }
        if (v.getId() == R.id.postItem) {
            // As for industry: post holds the joined ids, postExt the selected objects; the empty
            // list is passed as the picker's third argument.
            Set3PostActivity.startPage(this, editInfo.postExt, new ArrayList<>())
                    .observe(this, new Observer<List<Post>>() {
                        @Override
                        public void onChanged(List<Post> posts) {
                            ArrayList<Post> postList = new ArrayList<>();
                            postList.addAll(posts);
                            Map<String, String> map = Post.parsePostList(postList);

                            try {
                                editInfo.post = map.get("id");
                                editInfo.postExt = postList;
                                mBinding.post.setText(map.get("name"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            return;
        }
        if (v.getId() == R.id.hidden) {
            if (editInfo.hidden == 1) {
                editInfo.hidden = 0;
                mBinding.hidden.setImageResource(R.drawable.checkbtn_off_green1);
            } else {
                editInfo.hidden = 1;
                mBinding.hidden.setImageResource(R.drawable.checkbtn_on_green1);
            }
            return;
        }
        // Dates are stored as "year-month" or as "至今". For "2020-05" the split gives year "2020"
        // and month "05"; an empty value or "至今" is passed unchanged as both year and month.
        if (v.getId() == R.id.startdate) {
            String year = editInfo.startDate;
            String monty = editInfo.startDate;
            if (!TextUtils.isEmpty(editInfo.startDate) && !editInfo.startDate.equals("至今")) {
                String[] temp = editInfo.startDate.split("-");
                year = temp[0];
                monty = temp[1];
            }
            // The start picker gets false and the end picker below gets true as the fourth
            // argument.
            ComUtil.showSelectDateHasZJ(this, year, monty, false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean yes, String result) {
                    // The result is stored whatever the yes flag says.
                    editInfo.startDate = result;
                    mBinding.startdate.setText(editInfo.startDate);
                    return false;
                }
            });
            return;
        }
        if (v.getId() == R.id.enddate) {
            // Same parsing as the start date, applied to endDate.
            String year = editInfo.endDate;
            String monty = editInfo.endDate;
            if (!TextUtils.isEmpty(editInfo.endDate) && !editInfo.endDate.equals("至今")) {
                String[] temp = editInfo.endDate.split("-");
                year = temp[0];
                monty = temp[1];
            }
            ComUtil.showSelectDateHasZJ(this, year, monty, true, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean yes, String result) {
                    editInfo.endDate = result;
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
        // Cancelled editors leave the entry unchanged; with RESULT_OK the returned Intent is read
        // without a null check.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case RQCode_Company:
                editInfo.company = data.getStringExtra("nickName");
                mBinding.company.setText(editInfo.company);
                break;
            case RQCode_Reason:
                editInfo.leaveCause = data.getStringExtra("nickName");
                mBinding.reason.setText(editInfo.leaveCause);
                break;
            case RQCode_Content:
                editInfo.workContent = data.getStringExtra("nickName");
                mBinding.content.setText(editInfo.workContent);
                break;
        }
    }

    //把行业列表的 id 和名称分别拼成逗号分隔的字符串
    Map<String, String> parseIndustryList(ArrayList<Industry> industryList) {
        // Joins ids and names into comma-separated strings, e.g. ids 3 and 7 with names A and B
        // give id "3,7" and name "A,B". A null or empty list yields an empty map, so both lookups
        // return null.
        if (industryList == null || industryList.size() == 0) return new HashMap<>();
        Map<String, String> map = new HashMap<>();

        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (Industry i : industryList) {
            // Each value gets a leading comma, so only the first one has to be removed afterwards.
            ids.append("," + i.id);
            names.append("," + i.name);
        }
        // This is reached only with at least one element, so each builder starts with the extra
        // comma that this removes.
        ids.deleteCharAt(0);
        names.deleteCharAt(0);

        map.put("id", ids.toString());
        map.put("name", names.toString());
        return map;
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class; the page releases nothing of its own here.
        super.onDestroy();
    }
}
