/*
 * Lets the user pick a major from a list and hands the choice back to whoever opened the page. The
 * full list is fetched once through the view model into allMajor, and each text change re-filters
 * it locally through refresh. Tapping a row stores the major as the tag of the save button and
 * clicks it. The save handler then passes the tagged major to the static callback set by
 * startSelect and closes the page. When nothing matches, an empty panel offers to open a request
 * page prefilled with the typed text.
 */
package com.ixrerio.modulecommon.basedata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.SelectItemAdapter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.UserComplaintEditActivity;
import com.ixrerio.modulecommon.databinding.ActivitySetMajorBinding;
import com.ixrerio.modulecommon.model.ComplaintTypeEnum;
import com.ixrerio.modulecommon.model.Major;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.List;

public class SetMajorActivity extends BaseActivity<ActivitySetMajorBinding, BaseDataViewModel> implements View.OnClickListener {
    /**
     * Set by startSelect before the page opens and read only by the save handler; it is static
     * because the Intent carries no callback.
     */
    private static ComCallBack<Major> activityCallBack;
    SelectItemAdapter<Major> adapter;

    public static void startSelect(Activity activity, ComCallBack<Major> callBack) {
        activityCallBack = callBack;
        activity.startActivity(new Intent(activity, SetMajorActivity.class));
    }

    @Override
    protected Class<BaseDataViewModel> setVClass() {
        return BaseDataViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_major);

        initView();
        ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean status, TextView backResult) {
                refresh();
                return false;
            }
        });

        getList();
    }
    /**
     * Holds the full list from the last view-model emission, so every keystroke filters in memory
     * without a new request.
     */
    List<Major> allMajor;
    void refresh(){

        // Filtering is a case-sensitive substring match on the label. For example, labels
        // "Physics" and "Applied Physics" with input "Phys" keep both, while "phys" keeps neither.
        // With non-empty input and no data yet, the adapter is left unchanged.
        List<Major> searchResults= new ArrayList<>();
        String searchText=ComUtil.getText(mBinding.input);
        if(TextUtils.isEmpty(searchText)){
            adapter.setList(allMajor);
        }else if (allMajor != null) {
            for (Major major : allMajor) {
                if (major.getLabel().contains(searchText)) {
                    searchResults.add(major);
                }
            }
            adapter.setList(searchResults);
        }
        // Stops any running indicator even though pull actions are turned off in initView.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        onListChange();
    }

    void loadMore() {
        getList();
    }


    void getList() {
        // Each emission replaces allMajor and re-runs refresh, so text typed before the data
        // arrived is still applied.
        viewModel.getMajorList().observe(this, new Observer<List< Major>>() {
            @Override
            public void onChanged(List<Major> majors) {
                allMajor = majors;
                refresh();
            }
        });

    }

    void onListChange() {
        // On an empty result, the tip echoes the current input and the request button is wired;
        // otherwise the panel is hidden.
        if (adapter.getData() == null | adapter.getData().size() == 0) {
            mBinding.emptyContainer.setVisibility(View.VISIBLE);
            mBinding.tips.setText(String.format("没有找到我的专业：%s", mBinding.input.getText().toString()));
            mBinding.toSet.setOnClickListener(this);
        } else {
            mBinding.emptyContainer.setVisibility(View.GONE);
        }
    }

    void initNav() {
        setTitle("选择专业");
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(SetMajorActivity.this, getNavSave());
                // The tag is set only by onselect, so pressing save with no row chosen closes the
                // page without calling back.
                if (getNavSave().getTag() != null) {
                    if (activityCallBack != null)
                        activityCallBack.onComBackForResult(true, (Major) getNavSave().getTag());
                    finish();
                } else
                    finish();
            }
        }, true);
    }


    private void initView() {
        initNav();
        mBinding.clear.setOnClickListener(this);
        // Row clicks go through onselect, and any exception there is printed rather than allowed
        // to escape the click.
        adapter = new SelectItemAdapter<Major>(new ArrayList<>(), true, false, new ComCallBack<Major>() {
            @Override
            public boolean onComBackForResult(boolean status, Major backResult) {
                try {
                    onselect(backResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh and load-more are off because the whole list arrives at once and is
        // filtered locally.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clear) {
            mBinding.input.setText("");
        }else if(v.getId()==R.id.toSet){
            // Builds the message, with the typed text quoted inside it, that prefills the request
            // page.
            String text="添加\"" + mBinding.input.getText().toString() + "\"设置为我的专业";
            UserComplaintEditActivity.startPage(0L,ComplaintTypeEnum.APP,text);
        }
    }

    void onselect(Major major) {
        // Reusing the save button keeps tap-to-select and the save path identical: hide the
        // keyboard, call back, finish.
        getNavSave().setTag(major);
        getNavSave().performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
