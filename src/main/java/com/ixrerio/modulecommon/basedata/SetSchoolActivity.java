/*
 * Lets the user search for a school and returns the chosen one to the caller through a static
 * callback. Typing is debounced through a Handler, and after a pause refresh resets paging and
 * asks the view model for page 1 of matches to the current input. Load-more asks for the page
 * after the last one applied, and replies either replace the list (page 1) or are appended to it.
 * Tapping a row tags and clicks the save button, whose handler calls back with that school and
 * finishes. An empty result shows a panel that opens a request page prefilled with the typed text.
 */
package com.ixrerio.modulecommon.basedata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.SelectItemAdapter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.UserComplaintEditActivity;
import com.ixrerio.modulecommon.databinding.ActivitySetSchoolBinding;
import com.ixrerio.modulecommon.model.ComplaintTypeEnum;
import com.ixrerio.modulecommon.model.School;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SetSchoolActivity extends BaseActivity<ActivitySetSchoolBinding, BaseDataViewModel> implements View.OnClickListener {
    /**
     * Set by startSelect before launch and read only in the save handler; it is static because the
     * Intent carries no callback.
     */
    private static ComCallBack<School> activityCallBack;
    SelectItemAdapter<School> adapter;

    public static void startSelect(Activity activity, ComCallBack<School> callBack) {
        activityCallBack = callBack;
        activity.startActivity(new Intent(activity, SetSchoolActivity.class));
    }

    @Override
    protected Class<BaseDataViewModel> setVClass() {
        return BaseDataViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_school);

        initView();
        refresh();
    }


    void refresh() {
        // Resetting to 0 makes the next getList request page 1, whose reply replaces the list
        // instead of appending to it.
        pageCurrent = 0;
        getList();
    }

    void loadMore() {
        getList();
    }

    /**
     * pageCurrent is the last page whose data was applied; 0 means none yet.
     */
    int pageSize = 20;
    int pageCurrent = 0;

    void getList() {
        // Example: after page 1 is shown, pageCurrent is 1, so load-more requests page 2 with 20
        // items, and that reply is appended.
        final int page = pageCurrent + 1;
        // The search text is read at request time, so every page of a query uses whatever the
        // input holds at that moment.
        viewModel.getSchoolList(ComUtil.getText(mBinding.input), page, pageSize).observe(this, new Observer<List<School>>() {
            @Override
            public void onChanged(List<School> schools) {
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
                // Set only when data arrives, to the page this reply answers, so a page 1 result
                // replaces the adapter contents (even when two are pending) and later pages append.
                pageCurrent = page;
                if (pageCurrent == 1) {
                    adapter.setList(schools);
                } else {
                    adapter.addData(schools);
                }
                onListChange();
            }
        });

    }

    void onListChange() {
        // On an empty result, the tip echoes the input and the request button is wired; otherwise
        // the panel is hidden.
        if (adapter.getData() == null | adapter.getData().size() == 0) {
            mBinding.emptyContainer.setVisibility(View.VISIBLE);
            mBinding.tips.setText(String.format("没有找到我的母校：%s", mBinding.input.getText().toString()));
            mBinding.toSet.setOnClickListener(this);
        } else {
            mBinding.emptyContainer.setVisibility(View.GONE);
        }
    }

    void initNav() {
        setTitle("选择学校");
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(SetSchoolActivity.this, getNavSave());
                // The tag is set only by onselect, so saving with nothing chosen just closes the
                // page.
                if (getNavSave().getTag() != null) {
                    if (activityCallBack != null)
                        activityCallBack.onComBackForResult(true, (School) getNavSave().getTag());
                    finish();
                } else
                    finish();
            }
        }, true);
    }

    Handler searchHandler = null;
    TextWatcher textWatcher;

    private void initView() {
        initNav();

        // Message 0 is the only one handled; it fires refresh when the debounce delay ends.
        searchHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0)
                    refresh();
            }
        };
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ensures later reads of the input see an empty string rather than null.
                if (mBinding.input.getText() == null) {
                    mBinding.input.setText("");
                }
                // debounce: search only after typing pauses
                searchHandler.removeMessages(0);
                searchHandler.sendEmptyMessageDelayed(0, 700);
            }
        };
        mBinding.input.addTextChangedListener(textWatcher);
        mBinding.clear.setOnClickListener(this);
        // Row clicks go through onselect, and any exception is printed rather than allowed to
        // escape the click.
        adapter = new SelectItemAdapter<School>(new ArrayList<>(), true, false, new ComCallBack<School>() {
            @Override
            public boolean onComBackForResult(boolean status, School backResult) {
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
        // Pull-down restarts from page 1; pull-up fetches the next page after pageCurrent.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clear) {
            // Clearing the text triggers the watcher, so a debounced search with an empty query
            // follows.
            mBinding.input.setText("");
        } else if (v.getId() == R.id.toSet) {
            // Builds the message, with the typed text quoted inside it, that prefills the request
            // page.
            String text="添加\"" + mBinding.input.getText().toString() + "\"设置为我的母校";
            UserComplaintEditActivity.startPage(0L,ComplaintTypeEnum.APP,text);
        }
    }

    void onselect(School school) {
        // Reusing the save button gives tap-to-select the same path as save: hide the keyboard,
        // call back, finish.
        getNavSave().setTag(school);
        getNavSave().performClick();
    }

    @Override
    protected void onDestroy() {
        // Removes a pending debounced search so refresh cannot run after the activity is
        // destroyed.
        if (searchHandler != null) {
            searchHandler.removeMessages(0);
            searchHandler = null;
        }
        super.onDestroy();
    }
}
