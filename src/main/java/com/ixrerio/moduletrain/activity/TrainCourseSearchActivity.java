/*
 * Lets the user search training courses by name within one class and shows the results in a
 * two-column paged grid. Every search trigger ends in toSearch: the search button, the keyboard
 * search action, a tapped suggestion, pull-to-refresh and load-more. toSearch fills the shared
 * params object and asks the view model for a page. The searchList observer then fills or extends
 * the adapter and switches between the results and the search-keys fragment. params.pageNum is
 * their shared page cursor: triggers that start over reset it to 0, and toSearch increments it
 * before each request.
 */
package com.ixrerio.moduletrain.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.SearchKeysFragment;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.train.CourseInfoSearchBO;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.adapter.TrainCourseListAdapter;
import com.ixrerio.moduletrain.databinding.ActivityTrainSearchBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrainCourseSearchActivity extends BaseActivity<ActivityTrainSearchBinding, TrainClassViewModel> implements View.OnClickListener {


    /**
     * Name passed to the search-keys fragment when onCreate creates it.
     */
    private static final String historyName = "history_courseSearch";

    @Override
    protected Class<TrainClassViewModel> setVClass() {
        return TrainClassViewModel.class;
    }

    TrainCourseListAdapter newItemsAdapter;
    CourseInfoSearchBO params = new CourseInfoSearchBO();

    /**
     * Class the search is limited to, read from the "classId" intent extra with 0 when absent; it
     * is also passed on when a course is opened.
     */
    Long classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_search);

        initView();
        // initListener creates the adapter, so it must run before the observer and the empty check
        // below, which both use newItemsAdapter.
        initListener();


        SearchKeysFragment.newInstance(historyName, null, getSupportFragmentManager(), R.id.container);

        // Search results: first page replaces the list, later pages are appended
        viewModel.searchList.observe(this, new Observer<BaseLiveData.PageGap>() {
            @Override
            public void onChanged(BaseLiveData.PageGap pageGap) {

                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();

                // Syncs the cursor with the page actually returned, so the next load-more asks for
                // that page plus one.
                params.pageNum = pageGap.page;
                // Pages 0 and 1 count as a fresh search. For example, a new search resets pageNum
                // to 0, toSearch sends 1, and the result replaces the list; a following load-more
                // sends 2 and its result is appended.
                if (pageGap.page < 2) {

                    newItemsAdapter.setList(viewModel.searchList.datas);

                    if (newItemsAdapter.getData() == null || newItemsAdapter.getData().size() == 0) {
                        ToastUtils.showToast("搜索不到相关课程，试一试其他关键词。");
                    }
                } else {
                    newItemsAdapter.addData(pageGap.data);
                }

                // With no results the search-keys fragment is shown in place of the empty grid.
                if (newItemsAdapter.getData() == null || newItemsAdapter.getData().size() == 0) {
                    toggleSearchKeyFragment(true);
                } else {
                    toggleSearchKeyFragment(false);
                }
            }
        });


        // Show the search keys fragment while there are no results
        if (newItemsAdapter.getData() == null || newItemsAdapter.getData().size() == 0) {
            toggleSearchKeyFragment(true);
        } else {
            toggleSearchKeyFragment(false);
        }
    }

    private void initListener() {
        List<TrainCourse> courses = new ArrayList<>();
        newItemsAdapter = new TrainCourseListAdapter(courses);
        newItemsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Login is checked first; a course whose isPutaway is not 1 is refused with a
                // toast instead of being opened.
                if (!UserViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(TrainCourseSearchActivity.this);
                    return;
                }

                TrainCourse model = newItemsAdapter.getItem(position);
                if (model.isPutaway != 1) {
                    ToastUtils.showToast("该课程未上架，不能观看！");
                    return;
                }

                TrainCourseInfoActivity.gotoTrainCourseInfo(TrainCourseSearchActivity.this, classId, model.id, null, null);

            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(newItemsAdapter);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current pageNum, so toSearch requests the next page; refresh
                // resets it to 0 so page 1 is fetched again.
                if (getNavSearchInput().getText() == null) {
                    getNavSearchInput().setText("");
                }
                toSearch(ComUtil.getText(getNavSearchInput()));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getNavSearchInput().getText() == null) {
                    getNavSearchInput().setText("");
                }
                params.pageNum = 0;
                toSearch(ComUtil.getText(getNavSearchInput()));
            }
        });

        getNavSearchInput().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The keyboard search action reuses the search button's click handler, so both
                // take the same path.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getNav1ToSearch().performClick();
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void initView() {
        classId = getIntent().getLongExtra("classId", 0);

        getNav1ToSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                params.pageNum = 0;
                toSearch(ComUtil.getText(getNavSearchInput()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toSearch) {

            // Finds the key text inside the clicked view and writes it into the input first,
            // because toSearch reads courseName from the input rather than from its argument.
            TextView keyTv = v.findViewById(R.id.key);
            getNavSearchInput().setText(keyTv.getText().toString());
            params.pageNum = 0;
            toSearch(keyTv.getText().toString());
        }
    }

    void toSearch(String key) {


        // Blank or whitespace-only input shows the input's hint as a toast and stops both refresh
        // indicators, since no response will come to stop them; pageNum is left unchanged.
        if (TextUtils.isEmpty(key) || key.trim().length() == 0) {
            ToastUtils.showToast(getNavSearchInput().getHint());
            mBinding.refreshLayout.finishLoadMore();
            mBinding.refreshLayout.finishRefresh();
            return;
        }

        ComUtil.hideSoftKeyboard(this, getNav1ToSearch());

        pageSearchKey.setValue(key);

        params.courseName = ComUtil.getText(getNavSearchInput());

        // Incremented before the request, so callers that reset pageNum to 0 get page 1.
        params.pageNum += 1;


        params.classId = classId;
        viewModel.searchCourseList(params.pageNum, params);

    }

    @Override
    public void onSearchKeyClick(String key) {
        // Sends a chosen suggestion through the search button, which resets pageNum and searches
        // with the new text.
        getNavSearchInput().setText(key);
        getNav1ToSearch().performClick();
    }
}
