/*
 * Provides a screen for creating or editing a single job intention, which arrives as the "data"
 * extra and is held in editInfo throughout. onCreate reads that extra and calls initView, which
 * wires the save action and, for an existing record, fills the form through data2View;
 * initListener then attaches the item and text listeners. Each picker, whether it answers through
 * a LiveData observer or through onActivityResult, writes its choice into editInfo and refreshes
 * the matching label. On save the fields are validated and the user's other intentions are loaded
 * into selectPost, so that submit can reject a duplicate post before calling saveJobIntention and
 * finishing with RESULT_OK.
 */
package com.ixrerio.modulecommon.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.Set3IndustryActivity;
import com.ixrerio.modulecommon.Set3PostActivity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.basedata.SelectCity1Activity;
import com.ixrerio.modulecommon.databinding.ActivityResumeIntentionInfoBinding;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.model.JobsTag;
import com.ixrerio.modulecommon.resume.model.ResumeIntentionRegion;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.GridImageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumeIntentionInfoActivity extends BaseActivity<ActivityResumeIntentionInfoBinding, ResumeViewModel> implements View.OnClickListener {


    /**
     * onActivityResult matches these request codes; RQCode_Tags is the code given to the tag
     * picker, and results for both RQCode_Post and RQCode_Tags are parsed there.
     */
    private static final int RQCode_Tags = 104;
    private static final int RQCode_City = 103;
    private static final int RQCode_Industry = 102;
    private static final int RQCode_Post = 101;
    public static final int city_maxCount = 1;
    ConfirmDialog confirmDialog;
    /**
     * The intention being edited. Every picker writes into it, the save action sends it, and
     * data2View reassigns it to its own clone() on each call.
     */
    ResumeJobIntention editInfo;
    /**
     * Set from the "source" list returned by the tag picker under RQCode_Tags.
     */
    public ArrayList<JobsTag> jobsTagSource;  // 当前页选择的 标签

    @Override
    protected Class<ResumeViewModel> setVClass() {
        return ResumeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_intention_info);
        // A "data" extra is required. The post and industry lists are defaulted to empty so that
        // the pickers and label builders receive a list, and this happens before initView may
        // render the form.
        editInfo = getIntent().getParcelableExtra("data");
        if (editInfo.postExt==null)editInfo.postExt=new ArrayList<>();
        if (editInfo.industryExt==null)editInfo.industryExt=new ArrayList<>();
        initView();
        initListener();
    }

    /**
     * Sets the screen title and the save action. initView replaces this title right away with the
     * add or edit title.
     */
    void initNav() {
        setTitle("求职意向");
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order: description, post, at least one city, salary
                // period, then a numeric salary. The first failure shows its toast and stops the
                // save.
                editInfo.intentionDesc = ComUtil.getText(mBinding.interviewContent);
                if (TextUtils.isEmpty(editInfo.intentionDesc)) {
                    ToastUtils.showToast("请填写期望描述！");
                    return;
                }
                if (TextUtils.isEmpty(editInfo.post)) {
                    ToastUtils.showToast("请选择职位！");
                    return;
                }
                if (editInfo.resumeIntentionRegion == null || editInfo.resumeIntentionRegion.size() == 0) {
                    ToastUtils.showToast("请选择城市！");
                    return;
                }
                if (TextUtils.isEmpty(editInfo.salaryTime)) {
                    ToastUtils.showToast("请选择薪资范围！");
                    return;
                }
                try {
                    // For example, "8000" gives 8000, while "8k", an empty field or a value beyond
                    // the int range throws NumberFormatException, which shows a toast and stops
                    // the save.
                    editInfo.salaryStart = Integer.parseInt(ComUtil.getText(mBinding.salary));
                } catch (NumberFormatException ex) {
                    ToastUtils.showToast("请填写正确的薪资！");
                    return;
                }

                ComUtil.hideSoftKeyboard(ResumeIntentionInfoActivity.this, getNavSave());
                // An empty selectPost means the other intentions have not been collected yet. They
                // are fetched, and only non-empty posts of records with a different id are kept,
                // so the intention being edited never counts as its own duplicate. submit runs
                // once that list is ready.
                if (selectPost.size() == 0) {
                    viewModel.getSelfIntentions(true).observe(ResumeIntentionInfoActivity.this, new Observer<List<ResumeJobIntention>>() {
                        @Override
                        public void onChanged(List<ResumeJobIntention> data) {
                            selectPost.clear();
                            for (ResumeJobIntention item : data) {
                                //不可选择 自己的id
                                if (TextUtils.isEmpty(item.post) == false && (editInfo.id == null || editInfo.id.equals(item.id) == false)) {
                                    selectPost.add(item.post);
                                }
                            }
                            submit();
                        }
                    });
                } else {
                    submit();
                }
            }
        }, true);
    }

    private void initView() {
        initNav();

        ComUtil.taggleSubmitBtnEnable(this, mBinding.del, true);
        mBinding.danQuestion.setOnClickListener(this);
        mBinding.monthSalary.setOnClickListener(this);
        mBinding.yearSalary.setOnClickListener(this);
        mBinding.daySalary.setOnClickListener(this);
        mBinding.danSalary.setOnClickListener(this);

        // A null or non-positive id is treated as a new intention and leaves the form empty. A
        // positive id fills the form from editInfo.
        if (editInfo == null || editInfo.id == null || editInfo.id <= 0) {
            //新增
            setTitle("添加求职意向");
        } else {
            //编辑
            data2View();
            setTitle("编辑求职意向");
        }
    }

    void data2View() {
        try {
            // If CloneNotSupportedException is thrown, the catch below skips every rendering step
            // in this method.
            editInfo = (ResumeJobIntention) editInfo.clone();
            mBinding.post.setText(ResumeJobIntention.getPostLabel(editInfo, false));
            mBinding.industry.setText(ResumeJobIntention.getIndustryLabel(editInfo));
            mBinding.city.setText(ResumeJobIntention.getAreaLabel(editInfo));
            String salary_label = ResumeViewModel.getJobSalaryLabel(editInfo);
            // "全职" shows the month and year salary options and "兼职" shows the day and per-order
            // options. For any other nature the visibility is left unchanged. A radio is lit when
            // the salary label contains its character, so a label containing "月" turns on the
            // month icon.
            if ("全职".equals(editInfo.nature)) {
                mBinding.monthSalary.setVisibility(View.VISIBLE);
                mBinding.yearSalary.setVisibility(View.VISIBLE);
                mBinding.daySalary.setVisibility(View.GONE);
                mBinding.danSalary.setVisibility(View.GONE);
                if (salary_label.contains("月")) {
                    mBinding.monthIcon.setImageResource(R.drawable.icon_radio_on);
                } else {
                    mBinding.monthIcon.setImageResource(R.drawable.icon_radio_off);
                }
                if (salary_label.contains("年")) {
                    mBinding.yearIcon.setImageResource(R.drawable.icon_radio_on);
                } else {
                    mBinding.yearIcon.setImageResource(R.drawable.icon_radio_off);
                }
            } else if ("兼职".equals(editInfo.nature)) {
                mBinding.monthSalary.setVisibility(View.GONE);
                mBinding.yearSalary.setVisibility(View.GONE);
                mBinding.daySalary.setVisibility(View.VISIBLE);
                mBinding.danSalary.setVisibility(View.VISIBLE);
                if (salary_label.contains("日")) {
                    mBinding.dayIcon.setImageResource(R.drawable.icon_radio_on);
                } else {
                    mBinding.dayIcon.setImageResource(R.drawable.icon_radio_off);
                }
                if (salary_label.contains("单")) {
                    mBinding.danIcon.setImageResource(R.drawable.icon_radio_on);
                } else {
                    mBinding.danIcon.setImageResource(R.drawable.icon_radio_off);
                }
            }
            // A null salaryStart leaves the salary field empty instead of showing "null".
            mBinding.salary.setText(editInfo.salaryStart != null ? editInfo.salaryStart + "" : "");
            mBinding.nature.setText(ResumeViewModel.getJobTypeLabel(editInfo.nature));
            mBinding.interviewContent.setText(editInfo.intentionDesc);
            initViewForTags();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    void initViewForTags() {
        // The tags appear as the comma-joined label string stored in jobsTags.
        mBinding.tags.setText(editInfo.jobsTags);
    }

    public void initListener() {
        mBinding.postItem.setOnClickListener(this);
        mBinding.industryItem.setOnClickListener(this);
        mBinding.cityItem.setOnClickListener(this);

        mBinding.salaryItem.setOnClickListener(this);
        mBinding.natureItem.setOnClickListener(this);

        // Keeps salaryStart in step with the typed text. Text that does not parse is logged, and
        // the last valid number is kept until the save action parses the field again.
        ComUtil.observeTextView(mBinding.salary, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean isOk, TextView backResult) {
                try {
                    editInfo.salaryStart = Integer.parseInt(ComUtil.getText(mBinding.salary));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return false;
            }
        });


        mBinding.del.setOnClickListener(this);
        mBinding.del.setVisibility(View.INVISIBLE);

        // Tags are chosen per post, so a post is needed first. The stored comma strings are split
        // into lists, so "3,7" becomes ["3","7"]. If either string is null, the exception is
        // caught and both lists start empty.
        mBinding.tagItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(editInfo.post)) {
                    ToastUtils.showToast("请先选择职位！");
                    return;
                }
                ArrayList<String> ids = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                try {
                    // ids and names are split separately and passed as two parallel lists.
                    ids.addAll(Arrays.asList(editInfo.jobsTagIds.split(",")));
                    names.addAll(Arrays.asList(editInfo.jobsTags.split(",")));
                } catch (Exception ex) {
                    ids = new ArrayList<>();
                    names = new ArrayList<>();
                }
                IntentionTagSelectActivity.startForResult(ResumeIntentionInfoActivity.this, names, ids, editInfo.post, RQCode_Tags);
            }
        });
    }


    @Override
    public void onClick(View view) {
        // The typed description is kept in editInfo, since data2View rewrites the form from it.
        editInfo.intentionDesc = ComUtil.getText(mBinding.interviewContent);
        // Shows an explanation of per-order pay. Its callback returns false and does nothing else.
        if (view.getId() == R.id.danQuestion) {
            showConfirmDialog("如果您的薪酬要求是按照接别人的单子数量来结算的，兼职薪酬请选择按“每单”计算。", false
                    , new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, String backResult) {
                            return false;
                        }
                    }, "确定", "取消");
        } else if (view.getId() == R.id.monthSalary) {
            // Each salary-period button loads the "salary_time" dictionary and takes the first
            // entry whose label contains its character (月, 年, 日 or 单). It stores that entry's
            // value and re-renders. If no label matches, salaryTime and the form stay unchanged.
            List<DictData> list = DictData.getDictList(ApplicationProxy.getSelfApplication(), "salary_time", true);
            for (DictData item : list) {
                if (item.dictLabel.contains("月")) {
                    editInfo.salaryTime = item.dictValue;
                    data2View();
                    break;
                }
            } // end for each
        } else if (view.getId() == R.id.yearSalary) {
            List<DictData> list = DictData.getDictList(ApplicationProxy.getSelfApplication(), "salary_time", true);
            for (DictData item : list) {
                if (item.dictLabel.contains("年")) {
                    editInfo.salaryTime = item.dictValue;
                    data2View();
                    break;
                }
            } // end for each
        } else if (view.getId() == R.id.daySalary) {
            List<DictData> list = DictData.getDictList(ApplicationProxy.getSelfApplication(), "salary_time", true);
            for (DictData item : list) {
                if (item.dictLabel.contains("日")) {
                    editInfo.salaryTime = item.dictValue;
                    data2View();
                    break;
                }
            } // end for each
        } else if (view.getId() == R.id.danSalary) {
            List<DictData> list = DictData.getDictList(ApplicationProxy.getSelfApplication(), "salary_time", true);
            for (DictData item : list) {
                if (item.dictLabel.contains("单")) {
                    editInfo.salaryTime = item.dictValue;
                    data2View();
                    break;
                }
            } // end for each
        } else if (view.getId() == R.id.del) {
        }

        // This second chain is separate from the one above, so a salary or dialog click also
        // passes through here without matching.
        if (view.getId() == R.id.avatarItem) {


        } else if (view.getId() == R.id.postItem) {
            if (editInfo.postExt==null){
                editInfo.postExt=new ArrayList<>();
            }



            // cantSelect is loaded once with the posts of all the user's intentions and then
            // reused on later clicks. Null data gives an empty list, so the post picker still
            // opens.
            if (cantSelect == null) {
                viewModel.getSelfIntentions(true).observe(ResumeIntentionInfoActivity.this, new Observer<List<ResumeJobIntention>>() {
                    @Override
                    public void onChanged(List<ResumeJobIntention> data) {
                        cantSelect = new ArrayList<>();
                        if (data != null) {
                            for (ResumeJobIntention item : data) {
                                cantSelect.add(item.post);
                            }
                        }
                        gotoSelectPost();
                    }
                });
            } else {
                gotoSelectPost();
            }
        } else if (view.getId() == R.id.industryItem) {
            // The current industryExt list is passed to the picker. The returned list is stored
            // again, and parseIndustryList provides the "id" value for editInfo.industry and the
            // "name" value for the label.
            Set3IndustryActivity.startPage(ResumeIntentionInfoActivity.this, editInfo.industryExt, false).observe(ResumeIntentionInfoActivity.this, new Observer<List<Industry>>() {
                @Override
                public void onChanged(List<Industry> list) {
                    ArrayList<Industry> industries = new ArrayList<>();
                    industries.addAll(list);
                    Map<String, String> vs = Industry.parseIndustryList(industries);
                    editInfo.industryExt = industries;
                    editInfo.industry = vs.get("id");
                    mBinding.industry.setText(vs.get("name"));
                }
            });
        } else if (view.getId() == R.id.cityItem) {
            // The list must exist because the observer clears it and refills it in place.
            if (editInfo.resumeIntentionRegion == null) {
                editInfo.resumeIntentionRegion = new ArrayList<>();
            }
            SelectCity1Activity.newStartPage(ResumeIntentionInfoActivity.this, editInfo.resumeIntentionRegion, 5).observe(ResumeIntentionInfoActivity.this, new Observer<List<ResumeIntentionRegion>>() {
                @Override
                public void onChanged(List<ResumeIntentionRegion> data) {
                    editInfo.resumeIntentionRegion.clear();
                    for (ResumeIntentionRegion item : data) {
                        // Each region chosen is stamped with the current circle user id before it
                        // is added.
                        item.circleUserId = BaseViewModel.getCircleUserID();
                        editInfo.resumeIntentionRegion.add(item);
                    }
                    mBinding.city.setText(ResumeJobIntention.getAreaLabel(editInfo));
                }
            });
        } else if (view.getId() == R.id.natureItem) {
            // The picker starts on the current nature. Choosing a new value updates the nature
            // label, and data2View then redraws the salary options for that nature.
            ComUtil.showSingleDictDataPick(this, "选择求职类型", DictData.getDictList(ApplicationProxy.getSelfApplication(), "recruit_type", true), editInfo.nature, new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isOk, DictData backResult) {
                    // A change of nature clears salaryTime, and the salary radios are re-rendered
                    // by data2View.
                    if (!TextUtils.equals(editInfo.nature, backResult.dictValue)) {
                        editInfo.salaryTime = null;
                    }
                    editInfo.nature = backResult.dictValue;
                    mBinding.nature.setText(ResumeViewModel.getJobTypeLabel(editInfo.nature));
                    data2View();
                    return false;
                }
            });
        }
    }

    /**
     * Null until the post picker first loads it. After that it holds posts the picker must
     * exclude.
     */
    List<String> cantSelect = null;
    /**
     * Holds the posts of the user's other intentions, filled by the save action. submit rejects
     * editInfo.post when it appears here.
     */
    ArrayList<String> selectPost = new ArrayList<>();

    void gotoSelectPost() {
        // The current post is removed so the picker still offers it. remove drops only the first
        // matching entry, and the removal stays in the cached list.
        cantSelect.remove(editInfo.post);//自己的id
        Set3PostActivity.startPage(ResumeIntentionInfoActivity.this, editInfo.postExt, cantSelect).observe(ResumeIntentionInfoActivity.this, new Observer<List<Post>>() {
            @Override
            public void onChanged(List<Post> data) {
                // The result is copied into an ArrayList because both parsePostList and postExt
                // take that type.
                ArrayList<Post> posts = new ArrayList<>();
                posts.addAll(data);
                Map<String, String> vs = parsePostList(posts);
                editInfo.postExt = posts;
                editInfo.post = vs.get("id");
                mBinding.post.setText(vs.get("name"));

                //重新选择岗位的时候  标签设置为 ""
                editInfo.jobsTagIds = "";
                editInfo.jobsTags = "";
                initViewForTags();

            }
        });
    }

    void submit() {
        // The comparison is made on the whole joined id string, so "12,15" only matches another
        // intention whose post is exactly "12,15".
        if (selectPost.contains(editInfo.post)) {
            ToastUtils.showToast("当前意向和其他意向重复！");
            return;
        }
        // The screen closes with RESULT_OK whenever the save LiveData emits. The Boolean it emits
        // is not inspected.
        viewModel.saveJobIntention(editInfo).observe(ResumeIntentionInfoActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, such as a cancelled picker, are ignored before any extra is
        // read from data.
        if (resultCode != RESULT_OK) return;
        if (requestCode == RQCode_Post) {
            // An empty or null list gives an empty map, so editInfo.post becomes null and the save
            // action will ask for a post.
            ArrayList<Post> posts = data.getParcelableArrayListExtra("result");
            Map<String, String> vs = parsePostList(posts);
            editInfo.postExt = posts;
            editInfo.post = vs.get("id");
            mBinding.post.setText(vs.get("name"));

            //重新选择岗位的时候  标签设置为 ""
            editInfo.jobsTagIds = "";
            editInfo.jobsTags = "";
            initViewForTags();

        } else if (requestCode == RQCode_Tags) {
            // Each returned tag adds its id and text to parallel lists. For example, tags (3,"A")
            // and (7,"B") are stored as jobsTagIds "3,7" and jobsTags "A,B".
            jobsTagSource = data.getParcelableArrayListExtra("source");
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();
            for (JobsTag item : jobsTagSource) {
                ids.add(item.id + "");
                labels.add(item.tagText);
            }
            editInfo.jobsTagIds = TextUtils.join(",", ids);
            editInfo.jobsTags = TextUtils.join(",", labels);
            initViewForTags();
        }
    }


    /**
     * Joins post ids and names into comma-separated strings under the keys "id" and "name". Every
     * item is prefixed with a comma and the first character is then deleted, so posts (12,"Cook")
     * and (15,"Driver") give "12,15" and "Cook,Driver". A null or empty list returns an empty map,
     * and get then returns null for both keys.
     */
    public Map<String, String> parsePostList(ArrayList<Post> postList) {
        if (postList == null || postList.size() == 0) {
            return new HashMap<>();
        }

        Map<String, String> map = new HashMap<>();
        StringBuilder id = new StringBuilder();
        StringBuilder name = new StringBuilder();
        for (Post item : postList) {
            id.append("," + item.id);
            name.append("," + item.name);
        }

        StringBuilder id_ = id.deleteCharAt(0);
        StringBuilder name_ = name.deleteCharAt(0);

        map.put("id", id_.toString());
        map.put("name", name_.toString());
        return map;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    GridImageAdapter.onAddPicClickListener onAddPicClickListener = null;
}
