/*
 * Shows one mixed list built from MsgViewModel.campusToday, rendered by MixMsgAdapter, which also
 * receives holidayList. Users from birthList become type-0 items and records from operateList
 * become type-1 items, in that order. initListener creates the adapter and attaches it to the
 * RecyclerView before the observer is registered, because every delivery of campusToday writes
 * into that adapter.
 */
package com.ixrerio.modulemain.msg;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.msg.CampusToday;
import com.ixrerio.modulecommon.msg.MsgViewModel;
import com.ixrerio.modulecommon.msg.UserMessageRecord;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulemain.R;
import com.ixrerio.modulemain.databinding.ActivityCampusCompanyRecommendBinding;

import java.util.ArrayList;
import java.util.List;

public class CampusCompanyRecommendActivity extends BaseActivity<ActivityCampusCompanyRecommendBinding, MsgViewModel> implements View.OnClickListener {

    CampusToday allData;

    @Override
    protected Class setVClass() {
        return MsgViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campus_company_recommend);
        initView();
        initListener();

        viewModel.campusToday().observe(this, new Observer<CampusToday>() {
            @Override
            public void onChanged(CampusToday campusToday) {
                initView(campusToday);
            }
        });

    }

    void initNav() {
        setTitle("推荐优质雇主");
    }

    private void initView() {
        initNav();
    }

    void initView(CampusToday allData) {
        // A null delivery leaves the previous list and allData as they are.
        if (allData == null) {
            return;
        }
        this.allData = allData;
        // operateList is replaced by an empty list when absent, so later readers of allData can
        // iterate it without a null check.
        if(this.allData.operateList == null){
            this.allData.operateList = new ArrayList<>();
        }
        adapter.setHolidayList(allData.holidayList);
        // Example: two birthday users and three operate records give five items, the two type-0
        // entries first, then the three type-1 entries.
        List<BaseMultiItemEntity> items = new ArrayList<>();
        if(allData.birthList != null && allData.birthList.size() > 0){
            for(UserInfo userInfo : allData.birthList){
                items.add(new BaseMultiItemEntity(userInfo,0));
            }
        }
        if(allData.operateList != null && allData.operateList.size() > 0){
            for(UserMessageRecord userMessageRecord : allData.operateList){
                items.add(new BaseMultiItemEntity(userMessageRecord,1));
            }
        }
        adapter.setList(items);
        // showGreet(true) is called only when at least one of the two lists has entries; when both
        // are empty, nothing is called and the list stays empty.
        if((allData.operateList != null && allData.operateList.size() != 0) || (allData.birthList != null && allData.birthList.size() != 0)){
            showGreet(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    MixMsgAdapter adapter;

    private void initListener() {
        adapter = new MixMsgAdapter(this, new ArrayList<BaseMultiItemEntity>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
    }

    void showGreet(boolean show){
    }
}
