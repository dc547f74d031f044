/*
 * Edits a resume's list of work-experience entries inside a fragment container. The list arrives
 * as a parcelable argument and is shown in a RecyclerView through JobWorkExpsEditAdapter. Row
 * child clicks open text editors, pickers or a confirm dialog that write back into the tapped
 * entry. That entry is held in editInfo, which every child click sets and every dialog, observer
 * and onActivityResult callback later reads. Text fields return through onActivityResult keyed by
 * request code, while industry, post and date choices return through observers or callbacks. The
 * owning screen reads the result with tryCollectionData, which keeps only complete entries.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.Set3IndustryActivity;
import com.ixrerio.modulecommon.Set3PostActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.FragmentResumeWorkExpsEditBinding;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.model.JobsTag;
import com.ixrerio.modulecommon.resume.model.ResumeWorkExp;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResumeWorkExpsEditFragment extends BaseFragment<FragmentResumeWorkExpsEditBinding> implements View.OnClickListener, OnItemChildClickListener {

    /**
     * Entry touched by the most recent row child click; if another row is tapped before a pending
     * editor or picker returns, the result lands on the newer entry.
     */
    ResumeWorkExp editInfo;

    JobWorkExpsEditAdapter listAdapter;

    /**
     * Transaction tag shared by showFragment, which adds the fragment under it, and getFragment,
     * which looks it up again.
     */
    public static final String tag = "工作经历";
    public ArrayList<JobsTag> source;
    ResumeViewModel viewModel;
    /**
     * Backing list for the adapter; removeData and addWorkExp change it and tryCollectionData
     * reads it.
     */
    ArrayList<ResumeWorkExp> list = new ArrayList<>();

    /**
     * Copies workExps into a new ArrayList, with null giving an empty one, so it can be stored as
     * the parcelable "data" argument. It then replaces whatever is in containerId. commit is
     * asynchronous, so getFragment may still return null straight after this call.
     */
    public static void showFragment(FragmentManager fm, int containerId, List<ResumeWorkExp> workExps) {
        ArrayList<ResumeWorkExp> builds = new ArrayList<>();
        if (workExps != null) builds.addAll(workExps);
        ResumeWorkExpsEditFragment fragment = new ResumeWorkExpsEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", builds);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(containerId, fragment, tag);
        transaction.commit();
    }

    /**
     * Returns null when nothing carries the tag or the tagged fragment is of another class.
     */
    public static ResumeWorkExpsEditFragment getFragment(FragmentManager fm) {
        Fragment fragment = fm.findFragmentByTag(tag);
        if (!(fragment instanceof ResumeWorkExpsEditFragment)) return null;
        return (ResumeWorkExpsEditFragment) fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_work_exps_edit;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Any exception or missing list falls back to an empty list, and an empty list gets one blank
     * ResumeWorkExp. Example: showFragment with null workExps ends here with a list of size 1, so
     * the screen always has a row to fill in.
     */
    void initData() {
        try {
            list = getBuildBygetArguments().getParcelableArrayList("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.list == null) list = new ArrayList<>();
        if (list.size() == 0) list.add(new ResumeWorkExp());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view model is set up before the adapter, and the adapter is built here because it
        // needs mBinding.
        super.onViewCreated(view, savedInstanceState);
        initView();
        checkWorkExps();
        initListener();
    }

    private void initView() {
        // Scoped to the activity, so fragments of the same activity get the same ResumeViewModel
        // instance.
        viewModel = new ViewModelProvider(getActivity()).get(ResumeViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
    }

    private void initListener() {
        // Inflated without a parent and added as the adapter's footer, so the add buttons sit
        // below the last entry.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_job_edu_exp_header, null);
        headView.findViewById(R.id.zzAdd).setOnClickListener(this);
        this.listAdapter = new JobWorkExpsEditAdapter(this.list, false);
        this.listAdapter.addFooterView(headView);
        this.listAdapter.setOnItemChildClickListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(this.listAdapter);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Each add button passes its own work-type label to addWorkExp.
        if (viewId == R.id.zzAdd) addWorkExp("全职");
        else if (viewId == R.id.jzAdd) addWorkExp("兼职");
        else if (viewId == R.id.ywAdd) addWorkExp("业务兼单");
    }

    /**
     * Called from the delete confirmation once the user accepts.
     */
    void dispatchRemove(ResumeWorkExp info) {
        removeData(info);
    }


    // Entries that were already saved are only flagged as deleted; new ones are dropped from the list.
    void removeData(ResumeWorkExp info) {
        // A null or 0 id means the entry was never saved. A flagged entry stays in the list, so
        // tryCollectionData still returns it if it is complete.
        if (info.id == null || info.id == 0) list.remove(info);
        else {
            info.delFlag = 1;
        }
        this.listAdapter.notifyDataSetChanged();
    }

    /**
     * Filters only by ResumeWorkExp.isComplete, so entries flagged delFlag = 1 pass through too.
     * The returned list is new, but its entries are the same objects the screen edits.
     */
    public List<ResumeWorkExp> tryCollectionData() {
        List<ResumeWorkExp> infos = new ArrayList<>();
        for (ResumeWorkExp exp : this.list) {
            if (ResumeWorkExp.isComplete(exp)) infos.add(exp);
        }
        return infos;
    }

    void addWorkExp(String type) {
        // addData appends a blank entry to the adapter's data. The scroll target is one past the
        // new list size, aiming beyond the last row toward the footer.
        this.listAdapter.addData(new ResumeWorkExp());
        mBinding.recyclerView.smoothScrollToPosition(this.list.size() + 1);
    }

    void checkWorkExps() {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Set before the branch because the dialog, observer and activity-result paths all write
        // into this entry later.
        editInfo = (ResumeWorkExp) adapter.getItem(position);
        if (id == R.id.del) {
            // Only a positive answer (b true) removes the entry; cancelling leaves it as it was.
            showConfirmDialog("确定要删除该项么？", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean b, String data) {
                    if (b) dispatchRemove(editInfo);
                    return false;
                }
            }, "确定", "取消");
        } else if (id == R.id.companyItem) {
            // The company and work-content editors get the current text as "nickName" and are
            // launched with request codes that onActivityResult matches.
            ARouter.getInstance().build("/common/editRemark_activity").withString("nickName", editInfo.company).withString("title", "填写公司/单位名称").withString("hint", "请输入公司/单位名称").withInt("maxLength", 30).withString("tips", "").navigation(getActivity(), RQCode_Company);
        } else if (id == R.id.contentItem) {
            ARouter.getInstance().build("/common/PATH_EditText").withString("nickName", editInfo.workContent).withString("title", "填写工作内容").withString("hint", "请输入工作内容").withInt("maxLength", 200).withString("tips", "").navigation(getActivity(), RQCode_Content);
        } else if (id == R.id.reasonItem) {
            // The leave reason and the hidden toggle are both refused with a toast until the entry
            // passes isComplete.
            if (!ResumeWorkExp.isComplete(editInfo)) {
                ToastUtils.showToast("请先添加必要的公司/单位名称、行业、职位、工作内容、在职时间！");
                return;
            }
            ARouter.getInstance().build("/common/PATH_EditText").withString("nickName", editInfo.leaveCause).withString("title", "填写离职原因").withString("hint", "请输入离职原因").withInt("maxLength", 200).withString("tips", "").navigation(getActivity(), RQCode_Reason);
        } else if (id == R.id.industryItem) {
            // The picker starts from the entry's current industryExt and its result is observed
            // against this fragment's lifecycle. Each change stores the full selection in
            // industryExt and the "id" value from parseIndustryList in industry.
            Set3IndustryActivity.startPage(getActivity(), editInfo.industryExt, false).observe(this, new Observer<List<Industry>>() {
                @Override
                public void onChanged(List<Industry> industries) {
                    ArrayList<Industry> list = new ArrayList<>();
                    list.addAll(industries);
                    Map<String, String> map = Industry.parseIndustryList(list);
                    editInfo.industryExt = list;
                    editInfo.industry = map.get("id");
                    listAdapter.notifyDataSetChanged();
                }
            });

        } else if (id == R.id.postItem) {
            // Same pattern as the industry picker: the full selection goes into postExt and the
            // parsed "id" into post.
            Set3PostActivity.startPage(getActivity(), editInfo.postExt, new ArrayList()).observe(this, new Observer<List<Post>>() {
                @Override
                public void onChanged(List<Post> posts) {
                    ArrayList<Post> list = new ArrayList<>();
                    list.addAll(posts);
                    Map<String, String> map = Post.parsePostList(list);
                    editInfo.postExt = list;
                    editInfo.post = map.get("id");
                    listAdapter.notifyDataSetChanged();
                }
            });

        } else if (id == R.id.hidden) {
            if (!ResumeWorkExp.isComplete(editInfo)) {
                ToastUtils.showToast("请先添加必要的公司/单位名称、行业、职位、工作内容、在职时间！");
                return;
            }
            // Toggles between 1 and 0; any value other than 1 becomes 1.
            if (editInfo.hidden == 1) editInfo.hidden = 0;
            else {
                editInfo.hidden = 1;
            }
            listAdapter.notifyDataSetChanged();
        } else if (id == R.id.startdate) {
            // Seeds the date dialog. A value like "2019-07" is split into year "2019" and month
            // "07". An empty value or "至今" is passed unchanged as both year and month.
            String setTimeYear = editInfo.startDate;
            String setTimeMonth = editInfo.startDate;
            if (!TextUtils.isEmpty(editInfo.startDate) && !editInfo.startDate.equals("至今")) {
                String[] parts = editInfo.startDate.split("-");
                setTimeYear = parts[0];
                setTimeMonth = parts[1];
            }
            // The start date passes false as the fourth argument, while the end date branch passes
            // true.
            ComUtil.showSelectDateHasZJ(getActivity(), setTimeYear, setTimeMonth, false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean b, String data) {
                    // Stores whatever the dialog hands back without checking the flag b.
                    editInfo.startDate = data;
                    listAdapter.notifyDataSetChanged();
                    return false;
                }
            });
        } else if (id == R.id.enddate) {
            String setTimeYear = editInfo.endDate;
            String setTimeMonth = editInfo.endDate;
            if (!TextUtils.isEmpty(editInfo.endDate) && !editInfo.endDate.equals("至今")) {
                String[] parts = editInfo.endDate.split("-");
                setTimeYear = parts[0];
                setTimeMonth = parts[1];
            }
            ComUtil.showSelectDateHasZJ(getActivity(), setTimeYear, setTimeMonth, true, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean b, String data) {
                    editInfo.endDate = data;
                    listAdapter.notifyDataSetChanged();
                    return false;
                }
            });
        }

    }

    /**
     * Request codes for the editor launches; onActivityResult matches them against requestCode.
     */
    private static final int RQCode_Company = 101;
    private static final int RQCode_Industry = 102;
    private static final int RQCode_Content = 103;
    private static final int RQCode_Reason = 104;
    private static final int RQCode_Post = 105;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled editor leaves the entry unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        // Each matched case reads the edited text from the "nickName" extra into the matching
        // editInfo field and refreshes the list. Any other request code is ignored.
        switch (requestCode) {
            case RQCode_Company:
                editInfo.company = data.getStringExtra("nickName");
                listAdapter.notifyDataSetChanged();
                break;
            case RQCode_Content:
                editInfo.workContent = data.getStringExtra("nickName");
                listAdapter.notifyDataSetChanged();
                break;
            case RQCode_Reason:
                editInfo.leaveCause = data.getStringExtra("nickName");
                listAdapter.notifyDataSetChanged();
                break;
        }
    }

}
