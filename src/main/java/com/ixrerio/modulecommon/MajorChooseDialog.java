/*
 * Dialog shown at the bottom of the screen for picking one major from a list that is loaded once
 * and kept in the static allMajor. showDialog passes the current selection through the arguments;
 * initView reads it back, marks the matching entry once getList has the data, and calls refresh to
 * fill the adapter. Text in the input field filters the list by label, and an item tap or the
 * cancel button reports a choice through comCallBack before the dialog closes.
 */
package com.ixrerio.modulecommon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.model.Major;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择专业
 */
public class MajorChooseDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Stores the current selection under "data" without Parcelable and asks for bottom gravity;
     * data may be null, and initView then preselects nothing.
     */
    public static void showDialog(BaseActivity activity, ComCallBack<Major> comCallBack, Major data) {
        MajorChooseDialog mediumYearDialog = new MajorChooseDialog();
        mediumYearDialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        ComUtil.saveDataToArgsWithOutParcelable(bundle, "data", data);
        bundle.putInt("gravity", Gravity.BOTTOM);
        mediumYearDialog.setArguments(bundle);
        mediumYearDialog.show(activity.getSupportFragmentManager(), "RangeAgeDialog");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_career_choose;
    }

    SmartRefreshLayout refreshalyout;
    RecyclerView recyclerView;

    /**
     * Static, so it is shared by every dialog instance and by outside callers of getList; this
     * class never clears it, and the selected flags set on its entries carry over between dialogs.
     */
    public static List<Major> allMajor;
    View clear;

    BaseDataViewModel viewModel;

    TextView input;
    SelectItemAdapter<Major> adapter;
    Major theSelect;

    @Override
    protected void initView() {
        theSelect = ComUtil.getDataFromArgsOutParcelable(getBuildBygetArguments(), "data", Major.class);
        viewModel = new BaseDataViewModel();
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
        refreshalyout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        input = (TextView) findViewById(R.id.input);
        clear = findViewById(R.id.clear);
        clear.setOnClickListener(this);
        // The previous selection appears only as a hint, not as text, so the filter starts empty
        // and refresh shows the full list.
        if (theSelect != null) input.setHint(theSelect.name);

        // Each callback from observeTextView re-runs refresh, which filters by the field's current
        // text.
        ComUtil.observeTextView(input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean isSucceed, TextView backResult) {
                //确认输入的值，发起查询
                refresh();
                return false;
            }
        });
        adapter = new SelectItemAdapter<>(new ArrayList<Major>(), true, false, new ComCallBack<Major>() {
            @Override
            public boolean onComBackForResult(boolean isOk, Major backResult) {
                try {
                    // An item tap reports that major and closes the dialog; any exception thrown
                    // along the way is printed and swallowed.
                    onSelect(backResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshalyout.setEnableRefresh(false);
        refreshalyout.setEnableLoadMore(false);
        // Once the list is available, marks only the entry whose id equals the preselected id and
        // clears flags left from earlier dialogs, then fills the adapter.
        getList(new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isSucceed, String backResult) {
                if (allMajor == null) return false;
                for (Major school : allMajor) {
                    if (theSelect != null && school.id.equals(theSelect.id)) {
                        school.setSelected(true);
                    } else {
                        school.setSelected(false);
                    }
                }
                refresh();
                return false;
            }
        }, (BaseActivity) getActivity(), false);
    }

    /**
     * With empty input shows the whole cached list; otherwise builds a new list of majors whose
     * label contains the text, so input "会计" keeps every label containing that substring. Returns
     * before touching the adapter while allMajor is still null.
     */
    void refresh() {
        refreshalyout.finishLoadMore();
        refreshalyout.finishRefresh();
        if (allMajor == null) return;
        List<Major> list = new ArrayList<>();
        String inputText = ComUtil.getText(input);
        if (TextUtils.isEmpty(inputText)) {
            adapter.setList(allMajor);
            //把选择的数据滚动到前面
            if (theSelect != null) {
                int index = allMajor.indexOf(theSelect);
                // Index 0 is already at the top and -1 means not found, so only later positions
                // scroll; posting defers the scroll until after the adapter update.
                if (index > 0) {
                    refreshalyout.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.smoothScrollToPosition(index);
                        }
                    });

                }
            }
        } else {
            //查询并显示出来
            for (Major major : allMajor) {
                if (major.getLabel().contains(inputText)) {
                    list.add(major);
                }
            }
            adapter.setList(list);
        }
    }

    /**
     * Fetches majors only when the cache is empty, otherwise calls back at once; the callback
     * receives (true, null) in both cases and readers take the data from allMajor. When showLoad
     * is true the activity's loading indicator is shown before the request and closed when the
     * list arrives.
     */
    public static void getList(ComCallBack<String> comCallBack, BaseActivity activity, boolean showLoad) {
        if (allMajor == null) {
            if (showLoad) activity.showLoading();
            BaseDataViewModel viewModel = new BaseDataViewModel();
            viewModel.getMajorList().observe(activity, new Observer<List<Major>>() {
                @Override
                public void onChanged(List<Major> majors) {
                    if (showLoad) activity.closeLoading();
                    allMajor = majors;
                    if (comCallBack != null) comCallBack.onComBackForResult(true, null);
                }
            });
        } else {
            if (comCallBack != null) comCallBack.onComBackForResult(true, null);
        }
    }

    /**
     * ok closes without reporting anything, cancel reports the first selected item or null, and
     * clear empties the filter, restores the hint and unselects every item in the adapter without
     * closing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            dismiss();
        } else if (v.getId() == R.id.cancel) {
            if (adapter.getSelected().size() > 0) {
                onSelect(adapter.getSelected().get(0));
            } else {
                onSelect(null);
            }
        } else if (v.getId() == R.id.clear) {
            input.setText("");
            input.setHint("请输入规范的专业");
            for (Major schoolDegree : adapter.getData()) {
                schoolDegree.setSelected(false);
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Reports the major, which may be null, to the callback set in showDialog and then dismisses.
     */
    void onSelect(Major selectShcoolIndustry) {
        if (comCallBack != null) comCallBack.onComBackForResult(true, selectShcoolIndustry);
        dismiss();
    }

}
