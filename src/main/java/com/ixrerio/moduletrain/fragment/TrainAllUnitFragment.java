/*
 * Shows a paged two-column grid of training classes for one mode, with pull-to-refresh and
 * load-more both feeding page requests to the activity-scoped TrainClassViewModel. onCreate reads
 * the mode from the arguments, and onViewCreated builds the list, fetches the view model and asks
 * for page 1. Each response either replaces the list (page 1) or appends to it. setKeyWord
 * restarts from page 1 with a search word and a callback that gets the next response's items once.
 * Every item tap requires login first, then opens a class page or, on the delete child view,
 * removes a history entry.
 */
package com.ixrerio.moduletrain.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.BaseQuickAdapterUtil;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.TrainClassListAdapter;
import com.ixrerio.moduletrain.databinding.FragmentTrainAllUnitBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrainAllUnitFragment extends BaseFragment<FragmentTrainAllUnitBinding> implements View.OnClickListener , Observer {
    /**
     * Holds the last page asked for, then the page the response reports; 0 means nothing is
     * loaded, so the next loadMore asks for page 1.
     */
    int pageNum = 0;
    TrainClassViewModel viewModel;
    TrainClassListAdapter trainClassListAdapter;
    String mode;
    private String keyWord;
    /**
     * Set by setKeyWord and cleared after the first response that follows, whichever page that
     * response is for.
     */
    ComCallBack<List<TrainCourse>> oneShotCallBack;

    /**
     * The mode travels in the arguments under "mode" so onCreate can read it back when the
     * fragment is recreated.
     */
    public static TrainAllUnitFragment newInstance(String mode) {
        TrainAllUnitFragment fragment = new TrainAllUnitFragment();
        Bundle args = new Bundle();
        args.putString("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_all_unit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString with a default falls back to "全部" when the key is missing or its value
        // is null; a missing Bundle gets the same fallback.
        if (getBuildBygetArguments() != null) {
            mode = getBuildBygetArguments().getString("mode", "全部");
        } else {
            mode = "全部";
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        initViewModel();

    }


    public void initViewModel() {
        // Scoped to the activity, so this fragment shares one TrainClassViewModel with the
        // activity's other fragments; it must be set before torefresh, which calls into it through
        // loadMore.
        viewModel = new ViewModelProvider(getActivity()).get(TrainClassViewModel.class);
        torefresh();
    }

    private void initListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                torefresh();
            }
        });
        List<TrainCourse> trainClassList = new ArrayList<>();

        trainClassListAdapter = new TrainClassListAdapter(trainClassList);
        // The adapter is told to show delete controls only when mode is exactly "已浏览".
        trainClassListAdapter.setShowDelect("已浏览".equals(mode));
        trainClassListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Login is checked on each tap before the item is read; without login the login
                // page opens and the tap does nothing else.
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }
                TrainCourse trainClass = trainClassListAdapter.getItem(position);
                if (view.getId() == R.id.delete) {
                    // The row is removed only after the delete LiveData emits, at the position
                    // captured when the tap happened.
                    viewModel.deleteClassHistory(trainClass.id)
                            .observe(getActivity(), new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    adapter.remove(position);
                                }
                            });
                }

            }
        });
        trainClassListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                    return;
                }
                TrainCourse trainUnit = trainClassListAdapter.getItem(position);
                // 2: the class has been taken down
                if (trainUnit.isPutaway == 2) {
                    ToastUtils.showToast("该班级已下架，无法观看！");
                    return;
                }
                // A class with isSpecial 1 goes through an entry check that admins skip; any other
                // value opens the class page at once.
                if (trainUnit.isSpecial == 1) {
                    if(BaseViewModel.isAdmin()){
                        TrainCourse.gotoTrainClassPage(TrainCourse.getClassId(trainUnit), null);

                        return;
                    }
                    // The class page opens when the check's LiveData emits.
                    viewModel.checkCanEnterClass(TrainCourse.getClassId(trainUnit))
                            .observe(getActivity(), new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    TrainCourse.gotoTrainClassPage(TrainCourse.getClassId(trainUnit), null);
                                }
                            });
                } else {
                    TrainCourse.gotoTrainClassPage(TrainCourse.getClassId(trainUnit), null);
                }
            }
        });
        // Two columns, scrolling vertically, not reversed.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(trainClassListAdapter);

    }


    /**
     * Resetting to 0 makes loadMore ask for page 1, whose response replaces the list instead of
     * appending to it.
     */
    void torefresh() {
        pageNum = 0;
        loadMore();
    }

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Starts a new search from page 1; the callback gets that request's result list with true,
     * then is dropped.
     */
    public void setKeyWord(String keyWord, ComCallBack<List<TrainCourse>> oneShotCallBack) {
        this.keyWord = keyWord;
        this.oneShotCallBack = oneShotCallBack;
        torefresh();
    }

    @Override
    public void loadMore() {
        // Pre-increment: pageNum 0 asks for page 1, pageNum 3 asks for page 4. The shared
        // TrainMainFragment.input value is passed along with keyword and mode.
        int page = ++pageNum;
        viewModel.getTrainUnitList(page,keyWord, mode, TrainMainFragment.input)
                .observe(getActivity(), new Observer<BaseLiveData.PageGap>() {
                    @Override
                    public void onChanged(BaseLiveData.PageGap pageGap) {
                        // Stops both indicators, since one handler serves both refresh and
                        // load-more requests.
                        finishRequest();
                        List result = pageGap.data;
                        if (oneShotCallBack != null) {
                            oneShotCallBack.onComBackForResult(true, result);
                        }
                        // Cleared after any response so later pages do not notify the search
                        // caller again.
                        oneShotCallBack = null;
                        // Adopts the page the response reports, so the next loadMore continues
                        // from there.
                        pageNum = pageGap.page;
                        // A response for page 1 swaps the whole list; for page 2, 3 and so on its
                        // items are appended below the rows already shown.
                        if (pageGap.page == 1) {
                            trainClassListAdapter.setList(result);
                        } else {
                            trainClassListAdapter.addData(result);
                        }
                        if (BaseQuickAdapterUtil.isEmptyViewAdded(trainClassListAdapter)) {
                            trainClassListAdapter.setEmptyView(ComUtil.getEmptyView(getContext(), "暂无相关数据"));
                        }
                    }
                });
    }

    /**
     * Safe to call both, as only the running indicator is affected.
     */
    public void finishRequest() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }


    /**
     * Required by the raw Observer the class implements; the value is ignored.
     */
    @Override
    public void onChanged(Object o) {

    }

    /**
     * Required by View.OnClickListener; no view is wired to it here.
     */
    @Override
    public void onClick(View v) {
    }
}
