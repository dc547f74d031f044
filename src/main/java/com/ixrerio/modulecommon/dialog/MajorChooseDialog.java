/*
 * Presents a bottom sheet in which the user filters a list of majors by typed text and picks one,
 * reporting the choice through the ComCallBack given to showDialog. The full list is fetched once
 * through BaseDataViewModel and kept in the static allMajor field, so later dialogs reuse it
 * without a new request. initView wires the views and calls getList, which either observes the
 * LiveData or goes straight to refresh. refresh rebuilds the adapter's list from allMajor and the
 * current input text. Picking an item or pressing cancel goes through onSelect, which calls back
 * and then dismisses.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.SelectItemAdapter;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.model.Major;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MajorChooseDialog extends BaseDialogFragment implements View.OnClickListener {
    TextView input;
    View clear;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    SelectItemAdapter<Major> adapter;
    BaseDataViewModel viewModel;
    /**
     * Previously chosen major, read from the arguments in onCreate; only its name is used, as the
     * input hint.
     */
    Major theSelect;
    ComponentActivity activity;

    /**
     * The earlier selection travels in the arguments bundle under "selectMajor", while the
     * callback is set directly on the instance; a null selectMajor leaves theSelect null.
     */
    public static void showDialog(FragmentActivity fragmentActivity, ComCallBack<Major> comCallBack, Major selectMajor) {
        MajorChooseDialog careerChooseDialog = new MajorChooseDialog();
        careerChooseDialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectMajor", selectMajor);
        careerChooseDialog.setArguments(bundle);
        careerChooseDialog.show(fragmentActivity.getSupportFragmentManager(), "MajorChooseDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        // The arguments may be absent, in which case theSelect stays null and no hint is set
        // later.
        if (bundle != null) {
            theSelect = bundle.getParcelable("selectMajor");
        }
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_career_choose;
    }

    @Override
    protected void initView() {
        viewModel = new BaseDataViewModel();
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        input = findViewById(R.id.input);
        clear = findViewById(R.id.clear);
        clear.setOnClickListener(this);
        if (theSelect != null) {
            // The name is set as a hint rather than as text, so the keyword starts empty and
            // refresh shows the whole list.
            input.setHint(theSelect.name);
        }
        // Every text change reported through ComUtil re-filters the list via refresh.
        ComUtil.observeTextView(input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean isOk, TextView backResult) {
                refresh();
                return false;
            }
        });

        adapter = new SelectItemAdapter<>(new ArrayList<>(), true, false, new ComCallBack<Major>() {
            @Override
            public boolean onComBackForResult(boolean isOk, Major backResult) {
                // Exceptions thrown while delivering the tapped item are printed and swallowed, so
                // a failing callback does not escape the adapter's click handling.
                try {
                    onSelect(backResult);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return false;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh and load-more are both switched off, so the layout only hosts the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        getList();
    }

    void refresh() {
        // There is nothing to show until the first load has filled allMajor; getList calls this
        // again once data arrives.
        if (allMajor == null) {
            return;
        }
        List<Major> list = new ArrayList<>();
        String keyWord = ComUtil.getText(input);
        // An empty keyword shows allMajor itself; otherwise a new list collects the matches in
        // their original order.
        if (TextUtils.isEmpty(keyWord)) {
            adapter.setList(allMajor);
        } else {
            for (Major major : allMajor) {
                // This is a case-sensitive substring match on the label: the keyword "eng" keeps
                // "Software engineering" but not "Engineering".
                if (major.getLabel().contains(keyWord)) {
                    list.add(major);
                }
            }
            adapter.setList(list);
        }
        // Closes any refresh or load-more indicator before the onListChange hook runs.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        onListChange();
    }

    // Hook called after the displayed list changes
    void onListChange() {

    }

    /**
     * Static cache shared by every instance for the life of the process; null means not loaded
     * yet, and each emission from the observer in getList replaces it.
     */
    public static List<Major> allMajor;

    void getList() {
        if (allMajor == null) {
            BaseDataViewModel majorViewModel = new BaseDataViewModel();
            // This local LiveData shadows the static field, which is why the observer writes
            // through MajorChooseDialog.allMajor.
            LiveData<List<Major>> allMajor = majorViewModel.getMajorList();
            // Observing with this fragment as the lifecycle owner stops updates once the dialog is
            // destroyed.
            allMajor.observe(this, new Observer<List<Major>>() {
                @Override
                public void onChanged(List<Major> majors) {
                    MajorChooseDialog.allMajor = majors;
                    refresh();
                }
            });
        } else {
            refresh();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ok button only closes the dialog, without calling back.
        if (id == R.id.ok) {
            dismiss();
        } else if (id == R.id.cancel) {
            // Cancel reports the adapter's first selected item, or null when none is selected, and
            // closes through onSelect.
            if (adapter.getSelected().size() > 0) {
                onSelect(adapter.getSelected().get(0));
            } else {
                onSelect(null);
            }

        } else if (id == R.id.clear) {
            // Clearing empties the input, restores the fixed prompt as the hint, unmarks every
            // item currently in the adapter and then redraws it.
            input.setText("");
            input.setHint("请输入规范的专业");
            for (Major major : adapter.getData()) {
                major.setSelected(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    void onSelect(Major major) {
        // The result is always sent with isOk true, and the dialog closes whether or not a
        // callback was set.
        if (comCallBack != null) {
            comCallBack.onComBackForResult(true, major);
        }
        dismiss();
    }
}
