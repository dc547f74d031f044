/*
 * Edits the list of job intentions on a résumé. The current intentions arrive as a parcelable list
 * argument and are shown in a RecyclerView through JobIntentionsEditAdapter. Clicks on an item's
 * children open pickers for nature, post, industry, city, tags, description and salary unit. Each
 * picked value is written into the clicked item, held in editInfo, and the list is refreshed.
 * Per-nature limits are checked against the local list when adding, or against the user's saved
 * intentions from the shared ResumeViewModel when changing nature. Deletions either drop unsaved
 * items or flag saved ones, and tryCollectionData checks the list and gathers the complete items
 * for a caller.
 */
package com.ixrerio.modulecommon.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.Set3IndustryActivity;
import com.ixrerio.modulecommon.Set3PostActivity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.basedata.SelectCity1Activity;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.databinding.FragmentResumeIntentionsEditBinding;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.model.JobsTag;
import com.ixrerio.modulecommon.resume.model.ResumeIntentionRegion;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumeIntentionsEditFragment extends BaseFragment<FragmentResumeIntentionsEditBinding> implements View.OnClickListener, OnItemChildClickListener {
    /**
     * Request codes for pages started from here; RQCode_Tags is the only one matched in
     * onActivityResult.
     */
    private static final int RQCode_Post = 101;
    private static final int RQCode_Industry = 102;
    private static final int RQCode_City = 103;
    private static final int RQCode_Tags = 104;  //职位标签
    /**
     * Used both as the transaction tag in showFragment and as the lookup key in getFragment, so
     * the two always find the same instance.
     */
    public static final String tag = "求职意向";
    public static final int city_maxCount = 1;

    /**
     * Compared with a strict "<", so each nature can hold at most three intentions: a fourth
     * attempt shows a toast instead.
     */
    final int intentLimit = 3; //每种类型求职意向的数量限制
    /**
     * Obtained with the host activity as owner, so other fragments of the same activity get this
     * same instance.
     */
    ResumeViewModel viewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_intentions_edit;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel must be ready before any click handler calls getSelfIntentions, so initView
        // runs first.
        initView();
        initListener();
    }

    private void initView() {
        viewModel = (new ViewModelProvider(getActivity())).get(ResumeViewModel.class);
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        viewModel.setActivity((BaseActivity) getActivity());
    }

    //显示fragment
    public static void showFragment(FragmentManager supportFragmentManager, int layoutId, List<ResumeJobIntention> sourceList) {
        // putParcelableArrayList needs an ArrayList, so the input is copied into one; a null
        // source becomes an empty list.
        ArrayList<ResumeJobIntention> sourceList1 = new ArrayList<>();
        if (sourceList != null) {
            sourceList1.addAll(sourceList);
        }
        ResumeIntentionsEditFragment fragment = new ResumeIntentionsEditFragment();
        Bundle bd = new Bundle();
        // The key "data" is read back in onCreate to seed oldIntentions.
        bd.putParcelableArrayList("data", sourceList1);
        fragment.setArguments(bd);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace swaps out whatever fragment sits in layoutId, and the tag lets getFragment find
        // this one later.
        transaction.replace(layoutId, fragment, tag);
        // commit only schedules the transaction, so getFragment called right after may still
        // return null until it runs.
        transaction.commit();
    }

    //通过tag查找fragment
    public static ResumeIntentionsEditFragment getFragment(FragmentManager supportFragmentManager) {
        // Returns null when no fragment has the tag or when the tagged fragment is of another
        // class.
        Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
        if (fragment instanceof ResumeIntentionsEditFragment) {
            return (ResumeIntentionsEditFragment) fragment;
        }
        return null;
    }

    /**
     * Holds the tag list most recently returned by the tag picker in onActivityResult.
     */
    public ArrayList<JobsTag> source;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure while reading the arguments, such as a missing bundle, is logged and the
        // null check below falls back to an empty list.
        try {
            oldIntentions = getBuildBygetArguments().getParcelableArrayList("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (oldIntentions == null) {
            oldIntentions = new ArrayList<>();
        }
    }

    /**
     * The initializer is replaced in onCreate; this list backs the adapter and is what
     * addIntentions counts by nature.
     */
    ArrayList<ResumeJobIntention> oldIntentions = new ArrayList<>();
    JobIntentionsEditAdapter listAdapter;

    private void initListener() {
        // The adapter is built on oldIntentions, and this fragment receives every item child
        // click.
        listAdapter = new JobIntentionsEditAdapter(oldIntentions);
        listAdapter.setOnItemChildClickListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(listAdapter);
        // Reports the starting count to the host activity once the adapter exists.
        initIntentionsCount();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each add button maps to a nature string handed to addIntentions, which applies the
        // per-nature limit.
        if (id == R.id.zzAdd) {
            addIntentions("全职");
        } else if (id == R.id.jzAdd) {
            addIntentions("兼职");
        } else if (id == R.id.ywAdd) {
            addIntentions("业务兼单");
        }
    }

    /**
     * Caches of the user's saved full-time and part-time intentions; null means they are not
     * loaded yet, so checkIntentions fetches them first.
     */
    List<ResumeJobIntention> zzList = null;
    List<ResumeJobIntention> jzList = null;

    void checkIntentions(String newNature) {
        //防止多次添加超出限制
        if (zzList == null || jzList == null) {
            // The limit check is deferred until the LiveData delivers the saved intentions, and
            // the observer is bound to the view lifecycle. Once both lists are filled, later calls
            // take the synchronous else branch.
            viewModel.getSelfIntentions(true).observe(getViewLifecycleOwner(), new Observer<List<ResumeJobIntention>>() {
                @Override
                public void onChanged(List<ResumeJobIntention> resumeJobIntentions) {
                    zzList = new ArrayList<>();
                    jzList = new ArrayList<>();
                    // Saved intentions with any other nature are counted in neither list.
                    for (ResumeJobIntention intention : resumeJobIntentions) {
                        if ("全职".equals(intention.nature)) {
                            zzList.add(intention);
                        } else if ("兼职".equals(intention.nature)) {
                            jzList.add(intention);
                        }
                    }
                    checkIntentLimit(newNature);
                }
            });
        } else {
            checkIntentLimit(newNature);
        }

    }

    /**
     * Any nature other than "全职" falls into the else branch and is checked against jzList.
     * editInfo changes only when the count is below intentLimit, and it also gets a default
     * salaryTime: "1month" for full-time, "1day" for part-time. Example: jzList holds 3 items, 3 <
     * 3 is false, so the part-time toast shows and editInfo is left as it was. zzList, jzList and
     * editInfo must be set before this runs.
     */
    void checkIntentLimit(String newNature) {
        if ("全职".equals(newNature)) {
            if (zzList.size() < intentLimit) {
                editInfo.nature = "全职";
                editInfo.salaryTime = "1month";
                listAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast("最多只能创建" + intentLimit + "份全职简历哦");
            }
        } else {
            if (jzList.size() < intentLimit) {
                editInfo.nature = "兼职";
                editInfo.salaryTime = "1day";
                listAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast("最多只能创建" + intentLimit + "份兼职简历哦");
            }

        }
    }

    void initIntentionsCount() {
        FragmentActivity activity = getActivity();
        // Only a ResumeIntentionsEditActivity host receives the count; with any other host nothing
        // is reported.
        if (activity instanceof ResumeIntentionsEditActivity) {
            ((ResumeIntentionsEditActivity) activity).initIntentionsCount(listAdapter.getIntentionsCount());
        }
    }

    void dispatchRemove(ResumeJobIntention intention) {
        removeData(intention);
    }

    void removeData(ResumeJobIntention intention) {
        // A null or zero id marks an item that was never saved. It is removed from the adapter by
        // identity (==), so only that exact object goes, even if another item has equal fields.
        if (intention.id == null || intention.id == 0) {
            int position = -1;
            for (int i = 0; i < listAdapter.getData().size(); i++) {
                ResumeJobIntention localIntent = listAdapter.getItem(i);
                if (intention == localIntent) {
                    position = i;
                    break;
                }
            }
            if (position > -1) {
                listAdapter.remove(position);
            }
        } else {
            // Saved items stay in the adapter with delFlag 1, so tryCollectionData still returns
            // them and the deletion goes out with the collected data.
            intention.delFlag = (1);
            listAdapter.notifyDataSetChanged();
        }
        // Recounts after either path, because both change what the host displays.
        initIntentionsCount();
    }


    //尝试搜集数据
    public List<ResumeJobIntention> tryCollectionData() {
        List<ResumeJobIntention> completeIntentions = new ArrayList<>();
        // Becomes true only for a complete item not flagged as deleted.
        boolean hasCompleteDatas = false;
        for (ResumeJobIntention intention : listAdapter.getData()) {
            boolean isComplete = ResumeJobIntention.isComplete(intention);
            if (isComplete) {
                if (intention.delFlag == null || intention.delFlag != 1) {
                    hasCompleteDatas = true; //有可用的、完整的求职意向
                }

                // Complete items are collected even when delFlag is 1, so deletions of saved items
                // travel with the result.
                completeIntentions.add(intention);
            } else {
                // Only items of type 1 are checked; an incomplete item of any other type is
                // skipped without a toast.
                if (intention.getItemType() == 1) {
                    boolean isEmpty = ResumeJobIntention.isEmpty(intention);
                    if (isEmpty) { //如果只有空值，则忽略此条数据
                        continue;
                    }
                    // The first missing field picks the toast, checked in order: nature, post,
                    // industry, city, salary label, description.
                    if (TextUtils.isEmpty(intention.nature)) {
                        ToastUtils.showToast("请输入期望类型");
                    } else if (TextUtils.isEmpty(intention.post)) {
                        ToastUtils.showToast("请输入期望职业");
                    } else if (TextUtils.isEmpty(intention.industry)) {
                        ToastUtils.showToast("请输入期望行业");
                    } else if (intention.resumeIntentionRegion == null || intention.resumeIntentionRegion.size() == 0) {
                        ToastUtils.showToast("请输入期望城市");
                    } else if (TextUtils.isEmpty(ResumeViewModel.getJobSalaryLabel(intention))) {
                        ToastUtils.showToast("请填写期望薪资");
                    } else if (TextUtils.isEmpty(intention.intentionDesc)) {
                        ToastUtils.showToast("请填写期望描述");
                    } else {
                        ToastUtils.showToast("请填写完整的期望信息");
                    }
                    // One partly filled item aborts collection; the empty list is the failure
                    // signal, and items gathered so far are dropped.
                    return new ArrayList<>();
                }
            }
        }
        // The toast does not stop the return. Example: a single complete item with delFlag 1
        // leaves hasCompleteDatas false, shows the toast, and still returns a one-item list.
        if (!hasCompleteDatas) {
            ToastUtils.showToast("至少保证一个完整的求职意向");
        }
        return completeIntentions;
    }

    /**
     * Counts oldIntentions by nature. As a side effect, it fills an empty salaryTime with the same
     * defaults checkIntentLimit uses.
     */
    void addIntentions(String nature) {
        List<ResumeJobIntention> fullTimeList = new ArrayList<>();
        List<ResumeJobIntention> partTimeList = new ArrayList<>();
        for (ResumeJobIntention intention : oldIntentions) {
            if ("全职".equals(intention.nature)) {
                if (TextUtils.isEmpty(intention.salaryTime)) {
                    intention.salaryTime = "1month";
                }
                fullTimeList.add(intention);
            } else if ("兼职".equals(intention.nature)) {
                if (TextUtils.isEmpty(intention.salaryTime)) {
                    intention.salaryTime = "1day";
                }
                partTimeList.add(intention);
            }
        }
        if ("全职".equals(nature)) {
            if (fullTimeList.size() < intentLimit) {
                ResumeJobIntention newInstance = ResumeJobIntention.newInstance(nature);
                // A new full-time item goes in at index fullTimeList.size(). Example: two
                // full-time items give index 2 and a scroll to position 3.
                listAdapter.addData(fullTimeList.size(), newInstance);
                mBinding.recyclerView.smoothScrollToPosition(fullTimeList.size() + 1);
            } else {
                ToastUtils.showToast(getString(R.string.reusmeCountLimit));
            }
        } else if ("兼职".equals(nature)) {
            if (partTimeList.size() < intentLimit) {
                ResumeJobIntention newInstance = ResumeJobIntention.newInstance(nature);
                // A new part-time item is inserted at oldIntentions.size(). Example: 2 full-time
                // plus 1 part-time gives index 3 and a scroll to position 4.
                listAdapter.addData(oldIntentions.size(), newInstance);
                mBinding.recyclerView.smoothScrollToPosition(oldIntentions.size() + 1);
            } else {
                ToastUtils.showToast(getString(R.string.reusmeCountLimit));
            }
        }

    }

    ResumeJobIntention editInfo; //实时保存当前需要显示的数据,供编辑参考
    List<String> cantSelect = null; //不可选用的职位列表

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        // Every item child click hides the soft keyboard before acting.
        ComUtil.hideSoftKeyboard(getActivity(), view);
        // The callbacks below write into the editInfo field as it is when they fire, not as it was
        // when they were registered.
        editInfo = (ResumeJobIntention) adapter.getItem(position);
        if (id == R.id.del) {
            // Removal happens only when the dialog reports isOk; cancelling leaves the item
            // untouched.
            showConfirmDialog("确定要删除该项么？", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String result) {
                    if (isOk) {
                        dispatchRemove(editInfo);
                    }
                    return false;
                }
            }, "确定", "取消");
        } else if (id == R.id.postItem) {
            // The post picker receives postExt, so it is made non-null first.
            if (editInfo.postExt == null) {
                editInfo.postExt = new ArrayList<>();
            }

            if (cantSelect == null) {
                // Observed with the activity as owner. The posts of all saved intentions become
                // cantSelect once, and later post clicks reuse that list.
                viewModel.getSelfIntentions(true).observe(getActivity(), new Observer<List<ResumeJobIntention>>() {
                    @Override
                    public void onChanged(List<ResumeJobIntention> resumeJobIntentions) {
                        cantSelect = new ArrayList<>();
                        if (resumeJobIntentions != null) {
                            for (ResumeJobIntention intention : resumeJobIntentions) {
                                cantSelect.add(intention.post);
                            }
                        }
                        gotoSelectPost();
                    }
                });
            } else {
                gotoSelectPost();
            }

        } else if (id == R.id.industryItem) {
            // The returned industries are copied. editInfo.industry takes the "id" entry of the
            // map built by Industry.parseIndustryList, and industryExt keeps the full list.
            Set3IndustryActivity.startPage(getActivity(), editInfo.industryExt, false).observe(ResumeIntentionsEditFragment.this, new Observer<List<Industry>>() {
                @Override
                public void onChanged(List<Industry> data) {
                    ArrayList<Industry> postList = new ArrayList<>();
                    postList.addAll(data);
                    Map<String, String> industryUywMap = Industry.parseIndustryList(postList);
                    editInfo.industryExt = postList;
                    editInfo.industry = industryUywMap.get("id");
                    listAdapter.notifyDataSetChanged();
                }
            });
        } else if (id == R.id.cityItem) {
            // The city picker is given the item's region list, so it is made non-null before the
            // call.
            if (editInfo.resumeIntentionRegion == null) {
                editInfo.resumeIntentionRegion = new ArrayList<>();
            }
            SelectCity1Activity.newStartPage(getActivity(), editInfo.resumeIntentionRegion, 5).observe(ResumeIntentionsEditFragment.this, new Observer<List<ResumeIntentionRegion>>() {
                @Override
                public void onChanged(List<ResumeIntentionRegion> data) {
                    // The region list is cleared and refilled in place, and each region is stamped
                    // with the current circle user id before it is added.
                    editInfo.resumeIntentionRegion.clear();
                    for (ResumeIntentionRegion region : data) {
                        region.circleUserId = BaseViewModel.getCircleUserID();
                        editInfo.resumeIntentionRegion.add(region);
                    }
                    listAdapter.notifyDataSetChanged();
                }
            });
        } else if (id == R.id.descItem) {
            BottomViewDialog.showInput(getActivity(),
                    getResources().getString(R.string.resume_intention_input_label),
                    editInfo.intentionDesc,
                    getResources().getString(R.string.resume_intention_input_tips),
                    ResumeJobIntention.intentionDescMaxLength, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, String bResult) {
                            // The text returned by the input dialog replaces the description, and
                            // the list is redrawn.
                            editInfo.intentionDesc = bResult;
                            listAdapter.notifyDataSetChanged();
                            return false;
                        }
                    });
        } else if (id == R.id.tagsItem) {
            // The tag picker is scoped to editInfo.post, so tags can only be chosen once a post is
            // set.
            if (TextUtils.isEmpty(editInfo.post)) {
                ToastUtils.showToast("请先选择职位！");
            } else {
                ArrayList<String> tagIdList = new ArrayList<>();
                ArrayList<String> tagNameList = new ArrayList<>();
                try {
                    //拆分tags
                    List<String> idStrings = Arrays.asList(editInfo.jobsTagIds.split(","));
                    List<String> nameStrings = Arrays.asList(editInfo.jobsTags.split(","));
                    tagIdList.addAll(idStrings);
                    tagNameList.addAll(nameStrings);
                } catch (Exception e) {
                    tagIdList = new ArrayList<>();
                    tagNameList = new ArrayList<>();
                }
                // The selection comes back through onActivityResult under RQCode_Tags.
                IntentionTagSelectActivity.startForResult(getActivity(), tagNameList, tagIdList, editInfo.post, RQCode_Tags);
            }
        } else if (id == R.id.monthSalary) {
            // The salary unit buttons read the "salary_time" dictionary and take the first entry
            // whose label contains the given character: 月 here, then 年, 日 and 单 below. If no label
            // matches, salaryTime is left unchanged.
            List<DictData> dictList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "salary_time", true);
            for (DictData data : dictList) {
                if (data.dictLabel.contains("月")) {
                    editInfo.salaryTime = data.dictValue;
                    listAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (id == R.id.yearSalary) {
            List<DictData> dictList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "salary_time", true);
            for (DictData data : dictList) {
                if (data.dictLabel.contains("年")) {
                    editInfo.salaryTime = data.dictValue;
                    listAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (id == R.id.daySalary) {
            List<DictData> dictList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "salary_time", true);
            for (DictData data : dictList) {
                if (data.dictLabel.contains("日")) {
                    editInfo.salaryTime = data.dictValue;
                    listAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (id == R.id.danSalary) {
            List<DictData> dictList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "salary_time", true);
            for (DictData data : dictList) {
                if (data.dictLabel.contains("单")) {
                    editInfo.salaryTime = data.dictValue;
                    listAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (id == R.id.danQuestion) {
            // Informational dialog only; the callback does nothing with either button.
            showConfirmDialog("如果您的薪酬要求是按照接别人的单子数量来结算的，兼职薪酬请选择按“每单”计算。", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String bResult) {
                    return false;
                }
            }, "确定", "取消");
        } else if (id == R.id.natureItem) {
            // The nature picker offers the "recruit_type" dictionary, with the current nature
            // preselected.
            List<DictData> dictList = DictData.getDictList(ApplicationProxy.getSelfApplication(), "recruit_type", true);
            ComUtil.showSingleDictDataPick(getActivity(), "选择求职类型", dictList, editInfo.nature, new ComCallBack<DictData>() {
                @Override
                public boolean onComBackForResult(boolean isOk, DictData backResult) {
                    // A cancelled pick changes nothing. Switching to full-time or part-time goes
                    // through the per-nature limit check; other values replace the nature directly.
                    if (!isOk || backResult == null) {
                        return false;
                    }
                    if (!backResult.dictValue.equals(editInfo.nature)
                            && ("全职".equals(backResult.dictValue) || "兼职".equals(backResult.dictValue))) {
                        // The new nature is applied only inside checkIntentLimit, which may run
                        // later, once the saved intentions load.
                        checkIntentions(backResult.dictValue);
                        return false;
                    }
                    editInfo.nature = backResult.dictValue;
                    listAdapter.notifyDataSetChanged();
                    return false;
                }
            });
        } else if (id == R.id.qzBtn) {
            // These buttons go through the same limit check as picking a nature in the dialog.
            checkIntentions("全职");
        } else if (id == R.id.jzBtn) {
            checkIntentions("兼职");
        }
    }

    void gotoSelectPost() {
        // Copies cantSelect so the cache keeps its entries. The current item's own post is then
        // removed (first occurrence), so it stays selectable in the picker.
        List<String> excluded = new ArrayList<>(cantSelect);
        excluded.remove(editInfo.post);
        Set3PostActivity.startPage(getActivity(), editInfo.postExt, excluded).observe(ResumeIntentionsEditFragment.this, new Observer<List<Post>>() {
            @Override
            public void onChanged(List<Post> data) {
                ArrayList<Post> postList = new ArrayList<>();
                postList.addAll(data);
                // editInfo.post becomes the comma-joined post ids built by parsePostList.
                Map<String, String> postUywMap = parsePostList(postList);
                editInfo.postExt = postList;
                editInfo.post = postUywMap.get("id");
                // Tags depend on the post, so picking a post clears both tag strings.
                editInfo.jobsTagIds = "";
                editInfo.jobsTags = "";
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for RQCode_Tags is handled; other codes and cancellations are
        // ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == RQCode_Tags) {
            source = data.getParcelableArrayListExtra("source");
            ArrayList<String> selectIdList = new ArrayList<>();
            ArrayList<String> selectTextList = new ArrayList<>();
            for (JobsTag tag : source) {
                selectIdList.add(tag.id + "");
                selectTextList.add(tag.tagText);
            }
            // Joined with commas, the same format the tagsItem branch splits. Example: tags 3 "a"
            // and 7 "b" give "3,7" and "a,b".
            editInfo.jobsTagIds = TextUtils.join(",", selectIdList);
            editInfo.jobsTags = TextUtils.join(",", selectTextList);
            listAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Each entry is appended with a leading comma, and the first character is then deleted.
     * Example: ids 5 and 9 give ",5,9", then "5,9". A null or empty list returns an empty map, so
     * get("id") yields null.
     */
    Map<String, String> parseIndustryList(ArrayList<Industry> industryList) {
        if (industryList == null || industryList.size() == 0) {
            return new HashMap<>();
        }
        Map<String, String> result = new HashMap<>();
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (Industry industry : industryList) {
            ids.append("," + industry.id);
            names.append("," + industry.name);
        }
        ids = ids.deleteCharAt(0);
        names = names.deleteCharAt(0);
        result.put("id", ids.toString());
        result.put("name", names.toString());
        return result;
    }

    /**
     * Same joining as parseIndustryList, applied to posts; gotoSelectPost reads its "id" entry.
     */
    Map<String, String> parsePostList(ArrayList<Post> postList) {
        if (postList == null || postList.size() == 0) {
            return new HashMap<>();
        }
        Map<String, String> result = new HashMap<>();
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (Post post : postList) {
            ids.append("," + post.id);
            names.append("," + post.name);
        }
        ids = ids.deleteCharAt(0);
        names = names.deleteCharAt(0);
        result.put("id", ids.toString());
        result.put("name", names.toString());
        return result;
    }

    @Override
    public void onDestroyView() {
        // listAdapter is created only in onViewCreated, so it may still be null here.
        if (listAdapter != null) {
            listAdapter.onDestroyView();
        }
        super.onDestroyView();
    }
}
