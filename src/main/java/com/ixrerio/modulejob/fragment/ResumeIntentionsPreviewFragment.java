/*
 * Shows a user's job-intention resumes as one list, with different actions for the signed-in user
 * and for someone viewing another user. showFragment puts the fragment in a container, and
 * onResume loads intentions through the activity-scoped ResumeViewModel. checkIntentions sorts
 * them into three lists by nature, and mergeIntentions flattens these into mergeList, which is the
 * list JobIntentionsPreviewAdapter shows. Clicks open a preview, a detail page, a refresh or the
 * new-resume flow. Tag edits come back through onActivityResult and are written into editInfo.
 */
package com.ixrerio.modulejob.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.TaskResult;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.job.ResumeAndJobData;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.IntentionTagSelectActivity;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.JobsTag;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.JobIntentionsPreviewAdapter;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.act.MySelfResumePreviewActivity;
import com.ixrerio.modulejob.databinding.FragmentResumeIntentionsPreviewBinding;
import com.ixrerio.modulejob.model.IntentionsView;
import com.ixrerio.modulejob.recruit.ResumeDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResumeIntentionsPreviewFragment extends BaseFragment<FragmentResumeIntentionsPreviewBinding> implements View.OnClickListener, OnItemChildClickListener {


    /**
     * userId must be non-null, because putLong unboxes it. jobId is stored only when present. The
     * returned LiveData is the new fragment's taskOk, so callers can observe it right after the
     * commit.
     */
    public static MutableLiveData<TaskResult> showFragment(FragmentManager manager, int containerId, Long userId, Long jobId) {
        ResumeIntentionsPreviewFragment fragment = new ResumeIntentionsPreviewFragment();
        Bundle buildBy = new Bundle();
        buildBy.putLong("userId", userId);
        if (jobId != null) {
            buildBy.putLong("jobId", jobId);
        }
        fragment.setArguments(buildBy);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(containerId, fragment);
        fragmentTransaction.commit();
        return fragment.taskOk;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_intentions_preview;
    }

    ResumeViewModel viewModel;
    Long userId;
    Long jobId;

    /**
     * Starts as TaskResult.Ing and is handed out by showFragment.
     */
    MutableLiveData<TaskResult> taskOk = new MutableLiveData<>(TaskResult.Ing);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getLong returns 0 for a missing key, so jobId is 0 rather than null when
        // showFragment got no jobId.
        userId = getBuildBygetArguments().getLong("userId");
        jobId = getBuildBygetArguments().getLong("jobId");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    List<ResumeJobIntention> zzList = new ArrayList<>();//全职
    List<ResumeJobIntention> jzList = new ArrayList<>();//兼职
    List<ResumeJobIntention> ywList = new ArrayList<>();//业务兼单
    /**
     * Flattened rows for the adapter, rebuilt from the three lists by mergeIntentions. It is the
     * same list instance passed to JobIntentionsPreviewAdapter, so it is cleared and refilled in
     * place, never replaced.
     */
    List<IntentionsView> mergeList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        /***
         * 加载 数据获取
         */
        if (UserInfo.isMySelf(userId)) {
            // For the user's own resumes the self-intentions call is used. Each result goes
            // through checkIntentions, which rebuilds the lists and refreshes the adapter.
            viewModel.getSelfIntentions(true).observe(getViewLifecycleOwner(), new Observer<List<ResumeJobIntention>>() {
                @Override
                public void onChanged(@Nullable List<ResumeJobIntention> result) {
                    checkIntentions(result);
                }
            });
        } else {
            // For another user, the lookup passes jobId (0 when none was given) with userId.
            viewModel.getResultIntentions(userId, jobId).observe(getViewLifecycleOwner(), new Observer<List<ResumeJobIntention>>() {
                @Override
                public void onChanged(@Nullable List<ResumeJobIntention> result) {
                    checkIntentions(result);
                }
            });
        }
    }


    JobIntentionsPreviewAdapter listAdapter;

    private void initView() {
        // Scoped to the activity, so this ResumeViewModel instance is the one the activity and its
        // other fragments get from ViewModelProvider.
        viewModel = new ViewModelProvider(getActivity()).get(ResumeViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
    }

    /**
     * Returns null when viewing someone else, so only the user's own list gets the full-time and
     * part-time add buttons. Their clicks go to onClick.
     */
    View getHeaderView() {
        View inflate = null;
        if (UserInfo.isMySelf(userId)) {
            inflate = LayoutInflater.from(getActivity()).inflate(com.ixrerio.modulecommon.R.layout.layout_job_intention_header, null);
            inflate.findViewById(com.ixrerio.modulecommon.R.id.zzAdd).setOnClickListener(this);
            inflate.findViewById(com.ixrerio.modulecommon.R.id.jzAdd).setOnClickListener(this);
        }
        return inflate;
    }

    private void initListener() {
        // Built before any data arrives, so mergeList may still be empty here. Later merges fill
        // it and call notifyDataSetChanged.
        listAdapter = new JobIntentionsPreviewAdapter(mergeList, UserInfo.isMySelf(userId));

        View headerView = getHeaderView();
        if (headerView != null) {
            listAdapter.addHeaderView(headerView);
        }
        //进度
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IntentionsView item = listAdapter.getItem(position);
                // The progress container opens the resume task page for any row type. Edit and
                // refresh act only on type 2 rows, the resume items below a type 1 title row.
                if (view.getId() == R.id.progressContainer) {
                    ResumeCheckAndTaskActivity.startEditResumeTaskPage((BaseActivity) getActivity(), item.data.resumeCode);
                } else if (item.type == 2) {
                    if (view.getId() == R.id.edit) {
                        toView(item.data);
                    } else if (view.getId() == R.id.refreshRank) {
                        refreshResume2Library(item.data);
                    }
                }
            }
        });
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentionsView item = listAdapter.getItem(position);
                // Tapping a type 2 row opens it the same way as its edit button. Title rows do
                // nothing.
                if (item.type == 2) {
                    toView(item.data);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(listAdapter);
    }

    public void refreshResume2Library(ResumeJobIntention resumeJobIntention) {
        // The observer is bound to the fragment itself, not to the view lifecycle, and ignores the
        // result.
        viewModel.refreshResume2Library(resumeJobIntention).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
    }

    /**
     * Own resumes open the self preview directly. For others, resume and job data are fetched
     * first, and the detail page opens only if the result is non-null.
     */
    public void toView(ResumeJobIntention data) {
        if (UserInfo.isMySelf(userId)) {
            MySelfResumePreviewActivity.startPage(getActivity(), data.resumeCode);
        } else {
            getResumeViewModel().getResumeAndJobData(userId, data.resumeCode, jobId).observe(this, new Observer<ResumeAndJobData>() {
                @Override
                public void onChanged(@Nullable ResumeAndJobData result) {
                    if (result != null) {
                        ResumeDetailActivity.startPage(getActivity(), data.resumeCode, result);
                    }
                }
            });
        }
    }

    ResumeViewModel resumeViewModel;

    /**
     * Created lazily and directly, so it is a different instance from the activity-scoped
     * viewModel and is not managed by ViewModelProvider.
     */
    public ResumeViewModel getResumeViewModel() {
        if (resumeViewModel == null) {
            resumeViewModel = new ResumeViewModel();
        }
        return resumeViewModel;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.zzAdd) {
            // The count comes from zzList as last filled by checkIntentions. With three full-time
            // entries a toast is shown and no new-resume flow starts. The part-time branch below
            // applies the same limit to jzList.
            if (zzList.size() >= 3) {
                ToastUtils.showToast("最多只能创建3份全职简历哦");
                return;
            }
            ResumeCheckAndTaskActivity.startNewResumeTask((BaseActivity) getActivity(), "全职", null, null, null);
        } else if (i == R.id.jzAdd) {
            if (jzList.size() >= 3) {
                ToastUtils.showToast("最多只能创建3份兼职简历哦");
                return;
            }
            ResumeCheckAndTaskActivity.startNewResumeTask((BaseActivity) getActivity(), "兼职", null, null, null);
        }
    }

    /**
     * Entries whose nature matches none of the three checked values are dropped and never shown.
     * The lists are cleared first, so each result replaces the previous one.
     */
    void checkIntentions(List<ResumeJobIntention> result) {
        zzList.clear();
        jzList.clear();
        ywList.clear();
        for (ResumeJobIntention item : result) {
            if ("全职".equals(item.nature)) {
                zzList.add(item);
            } else if ("兼职".equals(item.nature)) {
                jzList.add(item);
            } else if ("业务兼单".equals(item.nature)) {
                ywList.add(item);
            }
        }
        mergeIntentions();
    }

    /**
     * Each non-empty group adds a type 1 title row built from its first entry, then one type 2 row
     * per entry. The third argument true is set on a title that follows earlier rows and on an
     * item that follows another item. For example, two full-time entries a, b and one part-time
     * entry c give [T(a), I(a), I(b,true), T(c,true), I(c)].
     */
    void mergeIntentions() {
        mergeList.clear();
        IntentionsView tempType;
        if (zzList.size() > 0) {
            mergeList.add(new IntentionsView(1, zzList.get(0)));
        }
        for (int i = 0; i < zzList.size(); i++) {
            ResumeJobIntention data = zzList.get(i);
            // The list is never empty here, because the group's title row was added just before
            // this loop.
            tempType = mergeList.get(mergeList.size() - 1);
            if (tempType != null && tempType.type == 2) {
                mergeList.add(new IntentionsView(2, data, true));
            } else {
                mergeList.add(new IntentionsView(2, data));
            }
        }
        if (jzList.size() > 0) {
            if (mergeList.size() > 0) {
                mergeList.add(new IntentionsView(1, jzList.get(0), true));
            } else {
                mergeList.add(new IntentionsView(1, jzList.get(0)));
            }
        }
        for (int i = 0; i < jzList.size(); i++) {
            ResumeJobIntention data = jzList.get(i);
            tempType = mergeList.get(mergeList.size() - 1);
            if (tempType != null && tempType.type == 2) {
                mergeList.add(new IntentionsView(2, data, true));
            } else {
                mergeList.add(new IntentionsView(2, data));
            }
        }
        if (ywList.size() > 0) {
            if (mergeList.size() > 0) {
                mergeList.add(new IntentionsView(1, ywList.get(0), true));
            } else {
                mergeList.add(new IntentionsView(1, ywList.get(0)));
            }
        }
        for (int i = 0; i < ywList.size(); i++) {
            ResumeJobIntention data = ywList.get(i);
            tempType = mergeList.get(mergeList.size() - 1);
            if (tempType != null && tempType.type == 2) {
                mergeList.add(new IntentionsView(2, data, true));
            } else {
                mergeList.add(new IntentionsView(2, data));
            }
        }
        // Skipped before initListener has run, when listAdapter is still null.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
            // When viewing another user, the empty view is set again on every merge. Its button
            // asks the user being viewed to add a resume.
            if (!UserInfo.isMySelf(userId)) {
                listAdapter.setEmptyView(ComUtil.getEmpty2EditView(getContext(), "邀请对方添加简历", v -> inviteUserNewResume()));
            }
        }
    }

    void inviteUserNewResume() {
        // Sends the invitation for this userId and jobId. The returned message is shown in a
        // confirm dialog whose callback does nothing with either button.
        viewModel.hrInviteUserNewResume(userId, jobId).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                showConfirmDialog(msg, true, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isConfirm, String msg) {
                        return false;
                    }
                }, "确定", "取消");
            }
        });
    }


    /**
     * Matches by reference, so only the exact object taken from a row is removed from the three
     * lists. An equal but distinct copy is left in place.
     */
    void removeData(ResumeJobIntention data) {
        Iterator<ResumeJobIntention> iteratorZZ = zzList.iterator();
        while (iteratorZZ.hasNext()) {
            ResumeJobIntention n = iteratorZZ.next();
            if (n == data) {
                iteratorZZ.remove();
            }
        }
        Iterator<ResumeJobIntention> iteratorJZ = jzList.iterator();
        while (iteratorJZ.hasNext()) {
            ResumeJobIntention n = iteratorJZ.next();
            if (n == data) {
                iteratorJZ.remove();
            }
        }
        Iterator<ResumeJobIntention> iteratorYW = ywList.iterator();
        while (iteratorYW.hasNext()) {
            ResumeJobIntention n = iteratorYW.next();
            if (n == data) {
                iteratorYW.remove();
            }
        }
        // Finds the first adapter row whose data is that same object. Title rows also hold a
        // group's first entry, so a title row can match before its item row.
        int targetPosition = -1;
        for (int i = 0; i < listAdapter.getData().size(); i++) {
            if (data == listAdapter.getItem(i).data) {
                targetPosition = i;
                break;
            }
        }
        if (targetPosition > -1) {
            listAdapter.remove(targetPosition);
        }
    }


    /**
     * Navigates by route string through ARouter and passes no extras.
     */
    public void saveList() {
        ARouter.getInstance().build("/common/ResumeBaseInfo_edit_activity").navigation();
    }

    /**
     * The row data last touched in onItemChildClick. The delete confirmation, the description
     * callback and onActivityResult all write through this shared field.
     */
    ResumeJobIntention editInfo;
    public static final int city_maxCount = 1;
    private static final int RQCode_City = 103;
    private static final int RQCode_Tags = 104;
    public ArrayList<JobsTag> source;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = view.getId();
        // Position 0 is ignored.
        if (position != 0) {
            IntentionsView item = (IntentionsView) adapter.getItem(position);
            editInfo = item.data;
            if (view.getId() == R.id.del) {
                //删除数据
                if (adapter.getData().size() < 3) {
                    ToastUtils.showToast("至少保证一个求职意向！");
                    return;
                }
                showConfirmDialog("确定要删除该项么？", false, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isConfirm, String msg) {
                        if (isConfirm) {
                            removeData(editInfo);
                        }
                        return false;
                    }
                }, "确定", "取消");
            } else if (i == R.id.descItem) {
                BottomViewDialog.showInput(getActivity(), getResources().getString(R.string.resume_intention_input_label), editInfo.intentionDesc, getResources().getString(R.string.resume_intention_input_tips), ResumeJobIntention.intentionDescMaxLength
                        , new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean isConfirm, String msg) {
                                // Writes whatever text the dialog returns into the entry, whether
                                // or not isConfirm is set.
                                editInfo.intentionDesc = msg;
                                listAdapter.notifyDataSetChanged();
                                return false;
                            }
                        });
            } else if (i == R.id.tagsItem) {
                // A post must be set before tags can be picked, because the tag screen is opened
                // for editInfo.post.
                if (TextUtils.isEmpty(editInfo.post)) {
                    ToastUtils.showToast("请先选择职位！");
                    return;
                }
                ArrayList<String> idList = new ArrayList<>();
                ArrayList<String> nameList = new ArrayList<>();
                // Turns the stored comma-joined ids and names into lists. If either split throws,
                // for example on a null field, both lists are reset together so ids and names stay
                // in step.
                try {
                    idList.addAll(Arrays.asList(editInfo.jobsTagIds.split(",")));
                    nameList.addAll(Arrays.asList(editInfo.jobsTags.split(",")));
                } catch (Exception e) {
                    idList = new ArrayList<>();
                    nameList = new ArrayList<>();
                }
                IntentionTagSelectActivity.startForResult(getActivity(), nameList, idList, editInfo.post, RQCode_Tags);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RQCode_Tags is handled. On RESULT_OK data must carry the "source" list, which is
        // read without a null check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RQCode_Tags) {
                source = data.getParcelableArrayListExtra("source");
                List<String> idList = new ArrayList<>();
                List<String> nameList = new ArrayList<>();
                for (JobsTag item : source) {
                    idList.add(item.id + "");
                    nameList.add(item.tagText);
                }
                // Stores the picked tags back as comma-joined strings. For example, tags (5, "A")
                // and (9, "B") give jobsTagIds "5,9" and jobsTags "A,B".
                editInfo.jobsTagIds = TextUtils.join(",", idList);
                editInfo.jobsTags = TextUtils.join(",", nameList);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Joins ids and names with commas under the keys "id" and "name". A null or empty input gives
     * a map with neither key.
     */
    Map<String, String> parseIndustryList(ArrayList<Industry> result) {
        if (result == null || result.size() == 0) {
            return new HashMap<>();
        }
        Map<String, String> map = new HashMap<>();
        StringBuilder sbu = new StringBuilder();
        StringBuilder sbuName = new StringBuilder();
        for (Industry Industry : result) {
            sbu.append("," + Industry.id);
            sbuName.append("," + Industry.name);
        }
        // Each value was appended with a leading comma, so dropping the first character turns
        // ",3,7" into "3,7".
        StringBuilder StringBuilder = sbu.deleteCharAt(0);
        StringBuilder StringBuilderName = sbuName.deleteCharAt(0);
        map.put("id", StringBuilder.toString());
        map.put("name", StringBuilderName.toString());
        return map;
    }

    /**
     * Same join as parseIndustryList, applied to Post items.
     */
    Map<String, String> parsePostList(ArrayList<Post> result) {
        if (result == null || result.size() == 0) {
            return new HashMap<>();
        }
        Map<String, String> map = new HashMap<>();
        StringBuilder sbu = new StringBuilder();
        StringBuilder sbuName = new StringBuilder();
        for (Post Industry : result) {
            sbu.append("," + Industry.id);
            sbuName.append("," + Industry.name);
        }
        StringBuilder StringBuilder = sbu.deleteCharAt(0);
        StringBuilder StringBuilderName = sbuName.deleteCharAt(0);
        map.put("id", StringBuilder.toString());
        map.put("name", StringBuilderName.toString());
        return map;
    }

}
