/*
 * Shows an editable list of training-experience entries and hands finished ones back to its host.
 * showFragment copies the caller's entries into the fragment's arguments, and onCreate reads them
 * back into the field list, adding one blank entry when there are none. onViewCreated attaches the
 * activity-scoped ResumeViewModel, then builds the adapter and the footer with its add button. A
 * tap on a row's child view does one of three things: asks before deleting the row, opens a text
 * editor with a request code, or opens a date picker. In every case the tapped entry is kept in
 * editInfo so the picker callback or onActivityResult can write the new value onto it.
 */
package com.ixrerio.modulecommon.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.FragmentResumeTrainExpsEditBinding;
import com.ixrerio.modulecommon.resume.model.JobsTag;
import com.ixrerio.modulecommon.resume.model.ResumeTrainExp;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

public class ResumeTrainExpsEditFragment extends BaseFragment<FragmentResumeTrainExpsEditBinding> implements View.OnClickListener, OnItemChildClickListener {
    /**
     * showFragment uses this tag for the transaction and getFragment uses it for the lookup, so
     * both must keep using this same constant.
     */
    public static final String tag = "培训经历";
    /**

    - 单位：输入
    - 培训内容：输入
    - 培训结果：输入
    - 开始时间：日期
    - 结束时间：日期
     */
    private static final int RQCode_unit = 0x65;
    /**
     * onActivityResult uses these codes to choose which field of editInfo receives the returned
     * text, so each one must be different.
     */
    private static final int RQCode_content = 0x66;
    private static final int RQCode_result = 0x67;

    public ArrayList<JobsTag> source;

    public static void showFragment(FragmentManager fragmentManager, int containerId, List<ResumeTrainExp> trainExps) {

        // putParcelableArrayList needs an ArrayList, so the entries are copied into a new one, and
        // a null input gives an empty list.
        ArrayList<ResumeTrainExp> trainExpList = new ArrayList<>();
        if (trainExps != null)
            trainExpList.addAll(trainExps);

        ResumeTrainExpsEditFragment fragment = new ResumeTrainExpsEditFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", trainExpList);
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The replace removes any fragment already in containerId, so only one editor is shown in
        // that container at a time.
        transaction.replace(containerId, fragment, tag);
        transaction.commit();
    }

    public static ResumeTrainExpsEditFragment getFragment(FragmentManager fragmentManager) {
        // Returns null if nothing is registered under the tag or if the fragment found there has
        // another type.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof ResumeTrainExpsEditFragment) {
            return (ResumeTrainExpsEditFragment) fragment;
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resume_train_exps_edit;
    }

    ResumeViewModel viewModel;
    JobTrainExpsEditAdapter listAdapter;
    ArrayList<ResumeTrainExp> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the arguments are missing, the exception is caught and list ends up null, which
            // the next check turns into an empty list.
            list = getBuildBygetArguments().getParcelableArrayList("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() == 0) {
            // Seeds one blank entry so the editor always shows at least one row to fill in.
            list.add(new ResumeTrainExp());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        checkTrainExps();

        initListener();
    }

    private void initView() {
        // The ViewModel is scoped to the activity, so other fragments of the same activity get
        // this same instance.
        viewModel = new ViewModelProvider(getActivity()).get(ResumeViewModel.class);
        viewModel.setActivity((BaseActivity) getActivity());
    }

    private void initListener() {
        // The footer is inflated without a parent, and only its zzAdd button gets a click listener
        // here.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_job_edu_exp_header, null);
        view.findViewById(R.id.zzAdd).setOnClickListener(this);

        listAdapter = new JobTrainExpsEditAdapter(list, false);
        listAdapter.addFooterView(view);
        //增加尾条目
        listAdapter.setOnItemChildClickListener(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(listAdapter);


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.zzAdd) {
            addTrainExp("全职");
        } else if (id == R.id.jzAdd) {
            addTrainExp("兼职");
        } else if (id == R.id.ywAdd) {
            addTrainExp("业务兼单");
        }

    }

    void checkTrainExps() {

    }

    void dispatchRemove(ResumeTrainExp data) {
        removeData(data);
    }

    void removeData(ResumeTrainExp data) {
        // An entry with no id or id 0 has never been saved, so it is removed from the list. An
        // entry that has an id stays in the list with delFlag set to 1.
        if (data.id == null || data.id == 0) {
            //如果是新增的，就直接删除
            list.remove(data);
        } else {
            //从服务器上得到数据
            data.delFlag = 1;
            //有id标记为删除
        }
        listAdapter.notifyDataSetChanged();
    }

    public List<ResumeTrainExp> tryCollectionData() {
        // This local list hides the field; it gets, in their original order, only the entries that
        // ResumeTrainExp.isComplete accepts.
        List<ResumeTrainExp> list = new ArrayList<>();
        for (ResumeTrainExp item :
                this.list) {

            if (ResumeTrainExp.isComplete(item)) {
                list.add(item);
            }
        }
        return list;
    }

    void addTrainExp(String title) {
        //新增数据
        listAdapter.addData(new ResumeTrainExp());
        // Scrolls toward the end of the list so the new row can be seen. For example, with three
        // entries the target position is 4.
        mBinding.recyclerView.smoothScrollToPosition(list.size() + 1);
    }

    @Override

    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();

        // The tapped entry is kept in a field because the delete confirmation, date callbacks and
        // onActivityResult all run later and need to know which row to change.
        editInfo = (ResumeTrainExp) adapter.getItem(position);
        if (id == R.id.del) {
            showConfirmDialog("确定要删除该项么？", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean b, String result) {
                    if (b) {
                        dispatchRemove(editInfo);
                    }
                    // The delete happens only when the dialog reports b as true; any other answer
                    // leaves the list unchanged.
                    return false;
                }
            }, "确定", "取消");


        } else if (id == R.id.unitItem) {
            // The current value goes out under "nickName", the same key that onActivityResult
            // reads back. The institution name is limited to 40 characters, while content and
            // result are limited to 200.
            ARouter.getInstance().build("/common/editRemark_activity")
                    .withString("nickName", editInfo.unit)
                    .withString("title", "设置培训机构")
                    .withString("hint", "请输入培训机构")
                    .withInt("maxLength", 40)
                    .withString("tips", "")
                    .navigation(getActivity(), RQCode_unit);
        } else if (id == R.id.contentItem) {
            ARouter.getInstance().build("/common/PATH_EditText")
                    .withString("nickName", editInfo.trainContent)
                    .withString("title", "编辑培训内容")
                    .withString("hint", "请输入培训内容")
                    .withInt("maxLength", 200)
                    .withString("tips", "")
                    .navigation(getActivity(), RQCode_content);
        } else if (id == R.id.resultItem) {
            ARouter.getInstance().build("/common/PATH_EditText")
                    .withString("nickName", editInfo.trainResult)
                    .withString("title", "编辑培训结果")
                    .withString("hint", "请输入培训结果")
                    .withInt("maxLength", 200)
                    .withString("tips", "")
                    .navigation(getActivity(), RQCode_result);
        } else if (id == R.id.startdate) {

            String startYear = editInfo.startDate;
            String startMonth = editInfo.startDate;
            // A stored value such as "2020-05" splits into year "2020" and month "05". An empty
            // value, or the literal "至今", is passed unchanged as both year and month.
            if (!(TextUtils.isEmpty(editInfo.startDate)) && !editInfo.startDate.equals("至今")) {
                String[] split = editInfo.startDate.split("-");
                startYear = split[0];
                startMonth = split[1];
            }

            // The boolean is false for the start-date picker and true for the end-date picker; the
            // two calls differ only in this flag.
            ComUtil.showSelectDateHasZJ(getActivity(),startYear, startMonth, false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean b, String s) {
                    // The callback does not check b; whatever string comes back becomes the start
                    // date, and the list is then redrawn.
                    editInfo.startDate = s;
                    listAdapter.notifyDataSetChanged();
                    return false;
                }
            });
        } else if (id == R.id.enddate) {
            String endYear = editInfo.endDate;
            String endMonth = editInfo.endDate;
            if (!(TextUtils.isEmpty(editInfo.endDate)) && !editInfo.endDate.equals("至今")) {
                String[] split = editInfo.endDate.split("-");
                endYear = split[0];
                endMonth = split[1];
            }

            ComUtil.showSelectDateHasZJ(getActivity(),endYear, endMonth, true, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean b, String s) {
                    // The end date is handled the same way as the start date, using the value the
                    // picker returns.
                    editInfo.endDate = s;
                    listAdapter.notifyDataSetChanged();
                    return false;
                }
            });
        }

    }

    ResumeTrainExp editInfo;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled editor, leaves the entry unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RQCode_unit:
                    // The returned text goes onto editInfo, which is the row tapped most recently
                    // before the editor opened.
                    String result = data.getStringExtra("nickName");
                    editInfo.unit = result;
                    listAdapter.notifyDataSetChanged();

                    break;
                case RQCode_content:
                    result = data.getStringExtra("nickName");
                    editInfo.trainContent = result;
                    listAdapter.notifyDataSetChanged();
                    break;
                case RQCode_result:
                    result = data.getStringExtra("nickName");
                    editInfo.trainResult = result;
                    listAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }
}
