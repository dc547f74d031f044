/*
 * Runs a screen for picking industries. A caller starts it with startPage, which returns a
 * LiveData and stores the limit and the current picks in the Intent. onCreate waits for the view
 * model's industry data and then builds the list adapter, which takes the earlier picks. Whenever
 * the adapter reports a change, onSelect shows the picks as removable chips in a horizontal strip.
 * The search box filters the adapter through refresh. Submit checks the count against maxCount,
 * posts the list to resultCall and closes the screen.
 */
package com.ixrerio.modulecommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.IndustrySelectListener;
import com.ixrerio.modulecommon.adapter.Set3IndustryAdapter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivitySet3IndustryBinding;
import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择行业页面
 */
public class Set3IndustryActivity extends BaseActivity<ActivitySet3IndustryBinding, BaseDataViewModel> implements View.OnClickListener {

    /**
     * Static, so every instance shares it: startPage writes 3 or 20 here, and onCreate reads the
     * Intent extra with this value as the fallback.
     */
    private static int maxCount = 3;//最多可以选择几个
    /**
     * Replaced by each startPage call, so only the LiveData returned to the latest caller gets the
     * submitted list; onClick assumes startPage ran first.
     */
    public static MutableLiveData<List<Industry>> resultCall;
    /**
     * Nothing in this class assigns it, so the adapter always receives false.
     */
    boolean canUseCompany;
    SelectLabelAdapter selectLabelAdapter;

    /**
     * Picks passed in through the Intent; they become the adapter's starting selection.
     */
    ArrayList<Industry> oldSelectedList;//已经选择的
    Set3IndustryAdapter sunAdapter;
    @Override
    protected Class<BaseDataViewModel> setVClass() {
        return BaseDataViewModel.class;
    }

    /**
     * 外部启动设置页面
     */
    public static MutableLiveData<List<Industry>> startPage(Activity activity, ArrayList<Industry> currentList, Boolean isTwentyMaxCount) {
        // A null currentList becomes an empty list, so the "data" extra is always present.
        resultCall = new MutableLiveData<>();
        Intent intent = new Intent(activity, Set3IndustryActivity.class);
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        // A true flag gives a limit of 20 and false gives 3; the flag is unboxed, so it must not
        // be null.
        if (isTwentyMaxCount) {
            maxCount = 20;
        } else {
            maxCount = 3;
        }
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("data", currentList);
        activity.startActivity(intent);
        return resultCall;
    }

    /**
     * 外部启动设置页面
     */
    public static MutableLiveData<List<Industry>> startPage(Activity activity, List<Industry> currentList, Boolean isTwentyMaxCount) {
        // Copies the picks into an ArrayList, the type the "data" extra is stored as; a null list
        // gives an empty copy.
        ArrayList<Industry> tempList = new ArrayList<>();
        if (currentList != null) {
            tempList.addAll(currentList);
        }
        if (isTwentyMaxCount) {
            maxCount = 20;
        } else {
            maxCount = 3;
        }
        resultCall = new MutableLiveData<>();
        Intent intent = new Intent(activity, Set3IndustryActivity.class);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("data", tempList);
        activity.startActivity(intent);
        return resultCall;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_3_industry);
        initView();
        // This can be null when the extra is missing; initSelected turns null into an empty chip
        // list.
        oldSelectedList = getIntent().getParcelableArrayListExtra("data");
        maxCount = getIntent().getIntExtra("maxCount", maxCount);
        // Each emission builds a new adapter from oldSelectedList. The delivered list is not read
        // here, because the adapter is handed viewModel.
        viewModel.queryIndustryData(true).observe(this, new Observer<List<Industry>>() {
            @Override
            public void onChanged(List<Industry> industries) {
                initListener();
                refresh();
            }
        });
    }

    private void initView() {
        setTitle("选择行业");
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        // Each text change calls refresh. The returned Handler is kept so onDestroy can clear it.
        searchHandler = ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean isOk, TextView backResult) {
                refresh();
                return false;
            }
        });
        mBinding.clearInput.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);

        selectLabelAdapter = new SelectLabelAdapter(new ArrayList<>());
        // Chips are filled only in initListener and onSelect, and both run after sunAdapter
        // exists, so removeSelect always has an adapter when a chip is tapped.
        selectLabelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Industry item = (Industry) selectLabelAdapter.getItem(position);
                removeSelect(item);
            }
        });
        // Two rows that scroll sideways, so the chips wrap into two lines.
        mBinding.selectRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        mBinding.selectRecyclerView.setAdapter(selectLabelAdapter);
    }

    Handler searchHandler = null;

    private void refresh() {
        // Text typed before the data arrives is applied by the refresh call that follows
        // initListener.
        if (sunAdapter == null) {
            return;
        }
        sunAdapter.setSearchKey(ComUtil.getText(mBinding.input));
        List<Industry> l = sunAdapter.getData();
        if (l == null || l.size() == 0) {
            // INVISIBLE hides the list but keeps its space in the layout, so the page does not
            // jump while filtering.
            mBinding.recyclerView.setVisibility(View.INVISIBLE);
        } else {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }


    private void initListener() {
        // Every selection change in the list is forwarded to onSelect, which keeps the chips and
        // the submit button in step.
        sunAdapter = new Set3IndustryAdapter(new IndustrySelectListener() {
            @Override
            public void onSelected(Set3IndustryAdapter adapter) {
                onSelect(adapter.getSelected());
            }
        }, viewModel, this, mBinding.recyclerView, maxCount, canUseCompany);

        sunAdapter.setSelectList(oldSelectedList);
        initSelected(oldSelectedList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(sunAdapter);

    }


    /**
     * 初始化已经选择的
     */
    void initSelected(ArrayList<Industry> editList) {
        // A null list becomes an empty one, so setList always gets a list.
        if (editList == null) {
            editList = new ArrayList<>();
        }
        ComUtil.logd("输出参数", GsonUtils.javaObject2String(editList));
        selectLabelAdapter.setList(editList);
    }

    List<Industry> getSelectList() {
        if (sunAdapter == null) {
            // Returns null before the data loads; onClick treats that as nothing selected.
            return null;
        }
        return sunAdapter.getSelected();
    }


    void onSelect(List<Industry> temp) {
        // A null list keeps the current chips but still hides submit, below.
        if (temp != null) {
            selectLabelAdapter.setList(temp);
        }
        if (temp == null || temp.size() == 0) {
            mBinding.submit.setVisibility(View.GONE);
        } else {
            mBinding.submit.setVisibility(View.VISIBLE);
        }
    }

    void removeSelect(Industry model) {
        sunAdapter.removeSelect(model);
    }


    @Override
    public void onClick(View v) {
        // Matches a view whose id is toSearch and removes the Industry stored in its tag.
        if (v.getId() == R.id.toSearch) {//点击了标签
            Industry model = (Industry) v.getTag();
            removeSelect(model);
        } else if (v.getId() == R.id.clear_input) {
            mBinding.input.setText("");
        } else if (v.getId() == R.id.submit) {
            List<Industry> temp = getSelectList();
            // With maxCount 3, zero picks shows the "select an industry" toast, and four picks
            // shows "at most 3 industries". Only counts from 1 to 3 get through.
            if (temp == null || temp.size() < 1) {
                ToastUtils.showToast("请选择行业！");
                return;
            }
            if (temp != null && temp.size() > maxCount) {
                ToastUtils.showToast("最多选择" + maxCount + "个行业！");
                return;
            }
            // The value is set before finish, so an active observer gets the list while this
            // screen closes.
            resultCall.setValue(temp);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears messages with what 0 from the search Handler, so no queued message outlives the
        // screen.
        if (searchHandler != null) {
            searchHandler.removeMessages(0);
            searchHandler = null;
        }
        super.onDestroy();
    }
}
