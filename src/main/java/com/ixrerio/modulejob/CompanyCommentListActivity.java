/*
 * Shows a read-only list of company comments that the caller passes in as a parcelable list under
 * the key "data". onCreate copies that list into the data field, and initListener builds a
 * CommentListAdapter1 over the same list instance, so the adapter shows exactly the passed-in
 * comments. Pull-to-refresh and load-more are switched off, but their listener, like onChanged,
 * routes through toSearch and finishRequest. Child taps on image1 to image3 open a preview of that
 * row's images at index 0, 1 or 2.
 */
package com.ixrerio.modulejob;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.job.CommentJobs;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyCommentListActivity extends BaseActivity<LayoutListWithSmartRefreshBinding, UserViewModel> implements View.OnClickListener, Observer {

    /**
     * Zero-based page counter: toSearch sends pageNum + 1, so the initial 0 asks for page 1, and
     * onRefresh resets it to 0 before searching again.
     */
    int pageNum = 0;
    /**
     * The adapter holds this same list instance, so the rows the adapter shows are the entries
     * added here.
     */
    List<CommentJobs> data = new ArrayList<>();
    CommentListAdapter1 adapter;

    @Override
    protected Class<UserViewModel> setVClass() {return UserViewModel.class;}

    /**
     * putParcelableArrayListExtra requires CommentJobs to be Parcelable; onCreate reads the list
     * back under the same "data" key.
     */
    public static void startPage(BaseActivity activity , ArrayList<CommentJobs> data) {
        Intent intent = new Intent(activity, CompanyCommentListActivity.class);
        intent.putParcelableArrayListExtra("data", data);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_with_smart_refresh);

        initView();


        ArrayList<CommentJobs> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("data");
        // The launching intent must carry the "data" list, as startPage does; if the extra is
        // absent, getParcelableArrayListExtra returns null and addAll throws a
        // NullPointerException.
        data.addAll(parcelableArrayListExtra);


        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one right after onCreate, with an empty
        // keyword.
        toSearch("");
    }

    private void initView() {
        setTitle("在职感受");
    }

    private void initListener() {
        // Both gestures are disabled, so the refresh layout does not trigger the listener below on
        // user swipes.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                toSearch("");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over from the first page; onLoadMore above keeps pageNum
                // unchanged.
                pageNum = 0;
                toSearch("");
            }
        });

        adapter = new CommentListAdapter1(this, data);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's images are copied into a new list before being handed to the preview
                // helper.
                List<String> list = new ArrayList<>();
                list.addAll(data.get(position).contextImgList);

                // With no images, a tap on any of the three image views does nothing.
                if (list.size() > 0) {
                    // The tapped view picks the preview's starting index: image1 opens at 0,
                    // image2 at 1, image3 at 2.
                    if (view.getId() == R.id.image1) {
                        PictureSelectorHelper.getInstance().previewImgsByList(CompanyCommentListActivity.this, list, 0);
                    } else if (view.getId() == R.id.image2) {
                        PictureSelectorHelper.getInstance().previewImgsByList(CompanyCommentListActivity.this, list, 1);
                    } else if (view.getId() == R.id.image3) {
                        PictureSelectorHelper.getInstance().previewImgsByList(CompanyCommentListActivity.this, list, 2);
                    }
                }

            }
        });


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        // dp_16 is resolved to pixels for the current screen density and used as left and right
        // padding around the list.
        int spcecing = getResources().getDimensionPixelSize(R.dimen.dp_16);
        mBinding.recyclerView.setPadding(spcecing, 0, spcecing, 0);
        mBinding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
    }

    void toSearch(String keyword) {
        Map<String, Object> params = new HashMap<>();
        // Converts the zero-based counter to the one-based page number, with 10 items per page.
        params.put("pageNum", pageNum + 1);
        params.put("pageSize", 10);
    }


    /**
     * Stops both indicators, because the caller does not know whether a refresh or a load-more was
     * running.
     */
    public void finishRequest() {
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * The received value is ignored; any emission only ends the refresh and load-more indicators.
     */
    @Override
    public void onChanged(Object baseRes) {
        finishRequest();
    }


}
