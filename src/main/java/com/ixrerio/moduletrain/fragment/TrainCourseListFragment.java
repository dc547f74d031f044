/*
 * Shows the courses of one training class as a two-column grid, filtered by purchase state and
 * price picked from drop-down popups, and shows a major popup as well. The class id comes from the
 * fragment arguments. Every load goes through toSearch, which updates the shared CourseInfoPageBO
 * with the page counter and class id and asks the activity-scoped TrainClassViewModel for that
 * page. Popup choices write into CourseInfoPageBO, and selectMap holds each popup's option list.
 * Closing a popup after a choice resets pageNum and reloads from page one, and both
 * pull-to-refresh and load-more end in finishRequest once data arrives.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.train.CourseCategory;
import com.ixrerio.modulecommon.train.CourseInfoPageBO;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.TrainClassSelectPop;
import com.ixrerio.moduletrain.activity.TrainCourseInfoActivity;
import com.ixrerio.moduletrain.adapter.TrainCourseListAdapter;
import com.ixrerio.moduletrain.databinding.FragmentTrainCourselistBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  课程分页列表
 */
public class TrainCourseListFragment extends BaseFragment<FragmentTrainCourselistBinding> implements View.OnClickListener{
    TrainCourseListAdapter adapter;
    TrainClassViewModel viewModel;
    /**
     * Number of pages already shown. Requests ask for pageNum + 1 and the response observer
     * increments it, so 0 means the next response replaces the list.
     */
    int pageNum = 0;
    Long classId = 0L;
    /**
     * One query object is reused by every request, so filters set in showSelectPop stay on it
     * across refreshes and paging until they are changed again.
     */
    CourseInfoPageBO courseInfoPageBO = new CourseInfoPageBO();
    /**
     * Option lists for each popup, keyed by the same labels onClick passes to showSelectList. The
     * major list is added only after its first fetch.
     */
    Map<String, List<DictData>> selectMap = new HashMap<>();
    /**
     * Set when the user picks an option in the open popup. The dismiss listener reloads only when
     * it is true, so closing without picking keeps the current list.
     */
    boolean change = false;
    TrainClassSelectPop trainClassSelectPop = null;
    /**
     * Puts the class id into the arguments under "classId", where onViewCreated reads it back with
     * a default of 0.
     */
    public static TrainCourseListFragment getInstance(long classId){
        TrainCourseListFragment fragment = new TrainCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_courselist;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before the first toSearch, because each request copies classId into
        // courseInfoPageBO.
        classId = getBuildBygetArguments().getLong("classId", 0l);
        initView();
        initSelectView();
        initListener();
        // Starting at 0 makes the first response replace the adapter contents instead of appending
        // to them.
        pageNum  = 0;
        toSearch("");
    }

    private void initView() {
        // The view model is taken from the activity's ViewModelProvider, so it is scoped to the
        // hosting activity rather than to this fragment.
        viewModel = new ViewModelProvider(getActivity()).get(TrainClassViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void initListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more keeps pageNum, so the request asks for the page after the last one
                // received.
                toSearch("");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets the counter so the response replaces the grid with page one.
                pageNum = 0;
                toSearch("");
            }
        });
        List<TrainCourse> list = new ArrayList<>();
        adapter = new TrainCourseListAdapter(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TrainCourse item = TrainCourseListFragment.this.adapter.getItem(position);
                // Only a course whose isPutaway equals 1 opens. Any other value shows a toast and
                // stays on the list.
                if (item.isPutaway != 1) {
                    ToastUtils.showToast("该课程未上架，无法观看！");
                    return;
                }
                // Opens course details for this class id and course id, with the two trailing
                // arguments passed as null.
                TrainCourseInfoActivity.gotoTrainCourseInfo((BaseActivity) getActivity(),classId, item.id, null, null);
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Each branch passes the selectMap key that names its popup.
        if(v.getId() == R.id.status_container){
            showSelectList("已购买/未购买");

        }else if(v.getId() == R.id.free_container){
            showSelectList("是否免费");
        }else if(v.getId() == R.id.major_container){
            showSelectList("专业");
        }
    }


    void toSearch(String searchKey){
        // Header labels are re-derived from the query before each request. A value of 1 or 0 picks
        // the specific label, while null or any other value falls back to the neutral title.
        if( courseInfoPageBO.isBuy != null){
            if(1 == courseInfoPageBO.isBuy){
                mBinding.statusTxt.setText("已购买");
            }else if(courseInfoPageBO.isBuy == 0){
                mBinding.statusTxt.setText("未购买");
            }else {
                mBinding.statusTxt.setText("已购买/未购买");
            }

        }else {
            mBinding.statusTxt.setText("已购买/未购买");
        }
        if( courseInfoPageBO.isFree != null){
            if(1 == courseInfoPageBO.isFree){
                mBinding.freeTxt.setText("免费");
            }else if( courseInfoPageBO.isFree == 0){
                mBinding.freeTxt.setText("收费");
            }else {
                mBinding.freeTxt.setText("是否免费");
            }

        }else {
            mBinding.freeTxt.setText("是否免费");
        }
        // Pages are 1-based in the request: pageNum 0 asks for page 1, and pageNum 1 asks for page
        // 2.
        courseInfoPageBO.pageNum = pageNum+1;
        courseInfoPageBO.pageSize = 1000;
        courseInfoPageBO.classId = classId;


        // The observer is tied to the activity's lifecycle, not to the fragment view's lifecycle.
        viewModel.getTrainCourseList(pageNum+1, courseInfoPageBO).observe(getActivity(), new Observer<List<TrainCourse>>() {
            @Override
            public void onChanged(List<TrainCourse> newList) {
                // The counter is incremented before the check. After a refresh it becomes 1 (less
                // than 2), so setList replaces the data. After a load more from page 1 it becomes
                // 2, so addData appends.
                pageNum++;
                if(pageNum<2){
                    adapter.setList(newList);
                }else{
                    adapter.addData(newList);
                }
                finishRequest();
            }
        });
    }


    public void finishRequest() {
        // The "暂无数据" empty view is set only when BaseQuickAdapterUtil.isEmptyViewAdded returns
        // true for the adapter.
        if( BaseQuickAdapterUtil.isEmptyViewAdded(adapter)){
            adapter.setEmptyView(ComUtil.getEmptyView(getActivity(), "暂无数据"));
        }

        // Both finish calls run because this single path ends refreshes and load-mores alike.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }


    /**
     * Option lists are keyed by the same strings that onClick and showSelectPop compare against, so
     * the keys and labels must stay identical.
     */
    void initSelectView() {
        new ArrayList<>();

        mBinding.district.setText("区域");
        mBinding.districtContainer.setOnClickListener(this);

        mBinding.majorTxt.setText("专业");
        mBinding.majorContainer.setOnClickListener(this);

        // These texts are the neutral titles that toSearch falls back to when a filter is null.
        mBinding.statusTxt.setText("已购买/未购买");
        mBinding.statusContainer.setOnClickListener(this);

        mBinding.freeTxt.setText("是否免费");
        mBinding.freeContainer.setOnClickListener(this);

        List<DictData> list;
        list = new ArrayList<>();
        // "不限" maps to null (no filter) in showSelectPop. The labels below map to 1 and 0.
        list.add(DictData.newItem("不限", "", true));
        list.add(DictData.newItem("已购买", "",false));
        list.add(DictData.newItem("未购买", "",false));
        selectMap.put("已购买/未购买", list);

        list = new ArrayList<>();
        list.add(DictData.newItem("不限", "", true));
        list.add(DictData.newItem("免费", "",false));
        list.add(DictData.newItem("收费", "",false));
        selectMap.put("是否免费", list);
    }


    void showSelectList(String key){
        List<DictData> list = selectMap.get(key);
        // A missing list is fetched only for "专业". Any other key without a list shows nothing.
        if(list==null){
            if("专业".equals(key)){
                // Categories are fetched on the first open and cached in selectMap, so later taps
                // show the popup straight from the cache.
                viewModel.getCourseCategory().observe(this, new Observer<List<CourseCategory>>() {
                    @Override
                    public void onChanged(List<CourseCategory> courseCategories) {
                        ArrayList list = new ArrayList<>();
                        // A placeholder category named "不限" goes first, matching the first entry
                        // of the other option lists.
                        CourseCategory courseCategory = new CourseCategory();
                        courseCategory.categoryName = "不限";
                        list.add(courseCategory);
                        list.addAll(courseCategories);
                        // This raw list holds CourseCategory objects in the DictData-typed map,
                        // and it is handed to the popup as a raw ArrayList as well.
                        selectMap.put("专业", list);
                        showSelectPop(key);
                    }
                });
            }
            return;
        }
        showSelectPop(key);
    }

    void showSelectPop(String key){
        // Cleared for each popup so that a choice made in an earlier popup does not trigger a
        // reload when this one closes.
        change = false;
        List<DictData> list = selectMap.get(key);
        trainClassSelectPop = new TrainClassSelectPop(getActivity(), new ComCallBack<DictData>() {
            @Override
            public boolean onComBackForResult(boolean success, DictData item) {
                // Any pick counts as a change, including one in the major popup, whose choice is
                // not written to courseInfoPageBO here.
                change = true;
                // Labels are compared as strings: "已购买" sets isBuy to 1, "未购买" sets it to 0, and
                // "不限" sets it to null. An unmatched label leaves the field unchanged but still
                // updates the header text.
                if("已购买/未购买".equals(key)){
                    if("不限".equals(item.getLabel())){
                        courseInfoPageBO.isBuy = null;
                    }else if("已购买".equals(item.getLabel())){
                        courseInfoPageBO.isBuy = 1;
                    }else if("未购买".equals(item.getLabel())){
                        courseInfoPageBO.isBuy = 0;
                    }
                    mBinding.statusTxt.setText(item.getLabel());
                }else if("是否免费".equals(key)){
                    if("不限".equals(item.getLabel())){
                        courseInfoPageBO.isFree = null;
                    }else if("免费".equals(item.getLabel())){
                        courseInfoPageBO.isFree = 1;
                    }else if("收费".equals(item.getLabel())){
                        courseInfoPageBO.isFree = 0;
                    }
                    mBinding.freeTxt.setText(item.getLabel());
                }
                // Dismissing here fires the dismiss listener, which does the reload.
                trainClassSelectPop.dismiss();;
                return false;
            }
        }, (ArrayList) list);
        trainClassSelectPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.layer.setVisibility(View.GONE);
                // With change set, pageNum resets to 0, so toSearch requests page 1 and the
                // response replaces the grid with the filtered result.
                if(change) {
                    pageNum = 0;
                    toSearch("");
                }
            }
        });
        // The popup drops down below the filter bar, and the layer overlay is shown until the
        // dismiss listener hides it.
        trainClassSelectPop.showAsDropDown(mBinding.selectContainer);

        mBinding.layer.setVisibility(View.VISIBLE);
    }
}
