/*
 * Lets the user pick a service category from a searchable list and hands the pick back to the
 * caller through a LiveData. A caller uses startPage, which replaces the static resultCall,
 * launches the screen with maxCount, canUseCompany and preselected ids, and returns resultCall for
 * the caller to observe. The adapter reports each pick through onSelect. The current selection is
 * kept as an ArrayList in the tag of tagFlexbox, with one chip view per entry, and onSelect,
 * removeSelect, getSelectList and onClick all read or rewrite that tag. Submit checks the count,
 * posts the list to resultCall and closes the screen.
 */
package cn.dalritor.moduledaren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dalritor.moduledaren.adapter.ClassSelectListener;
import cn.dalritor.moduledaren.adapter.Set3ClassifyAdapter;
import cn.dalritor.moduledaren.databinding.ActivitySet3ClassifyBinding;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.ServiceClassify;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置分类
 */
public class Set3ClassifyActivity extends BaseActivity<ActivitySet3ClassifyBinding, DarenViewModel> implements View.OnClickListener {

    /**
     * Static so that startPage can return it before the activity exists; each startPage call
     * replaces it, so only the most recent caller's LiveData receives the submitted list.
     */
    public static MutableLiveData<List<ServiceClassify>> resultCall;
    /**
     * Upper bound on picks checked at submit; startPage always sends 1, which also makes onSelect
     * replace rather than add.
     */
    int maxCount = 1;
    /**
     * Handler returned by the input observer; kept so onDestroy can drop its queued messages.
     */
    Handler searchHandler = null;
    Set3ClassifyAdapter sunAdapter;
    boolean canUseCompany;

    /**
     * Tells BaseActivity which view model type to create; that instance is the viewModel handed to
     * the adapter.
     */
    @Override
    protected Class<DarenViewModel> setVClass() {
        return DarenViewModel.class;
    }

    /**
     * Wraps a single key into a list; an empty or null key gives an empty list, so nothing is
     * preselected.
     */
    public static MutableLiveData<List<ServiceClassify>> startPage(Activity activity, String inputKey, boolean canUseCompany) {
        ArrayList<String> data = new ArrayList<>();
        if (!TextUtils.isEmpty(inputKey))
            data.add(inputKey);
        return startPage(activity, data, canUseCompany);
    }

    public static MutableLiveData<List<ServiceClassify>> startPage(Activity activity, ArrayList<String> selectKey, boolean canUseCompany) {
        resultCall = new MutableLiveData<>();
        Intent intent = new Intent(activity, Set3ClassifyActivity.class);
        intent.putExtra("maxCount", 1);
        intent.putExtra("canUseCompany", canUseCompany);
        intent.putStringArrayListExtra("data", selectKey);
        activity.startActivity(intent);
        return resultCall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_3_classify);
        initView();
        maxCount = getIntent().getIntExtra("maxCount", 1);
        canUseCompany = getIntent().getBooleanExtra("canUseCompany", false);
        initListener();
        refresh();

        ArrayList<String> selectKey = getIntent().getStringArrayListExtra("data");
        // Walks the category tree three levels deep and only matches ids at the third level; a
        // later match overwrites select, so only the last matching leaf is marked selected.
        if (selectKey != null && selectKey.size() > 0) {
            ServiceClassify select = null;
            for (ServiceClassify classify : sunAdapter.getData()) {
                if (classify.getChildrenList() != null) {
                    for (ServiceClassify classify2 : classify.getChildrenList()) {
                        if (classify2.getChildrenList() != null) {
                            for (ServiceClassify classify3 : classify2.getChildrenList()) {
                                if (selectKey.contains(classify3.getId())) {
                                    select = classify3;
                                }
                            }
                        }
                    }
                }
            }
            if (select != null) {
                sunAdapter.setSelected(select, true);
            }
        }
    }

    private void initView() {
        setTitle("选择分类");

        // The submit button is switched on once here; whether it is shown is decided later from
        // the chip count.
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        searchHandler = ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean success, TextView data) {
                refresh();
                return false;
            }
        });

        mBinding.clearInput.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
    }

    /**
     * Pushes the current input text into the adapter as its filter, then hides the list while the
     * adapter has no data. INVISIBLE keeps the list's space in the layout.
     */
    private void refresh() {
        sunAdapter.setSearchKey(ComUtil.getText(mBinding.input));
        List<ServiceClassify> data = sunAdapter.getData();
        if (data == null || data.size() == 0) {
            mBinding.recyclerView.setVisibility(View.INVISIBLE);
        } else {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        sunAdapter = new Set3ClassifyAdapter(new ClassSelectListener() {
            @Override
            public void onSelected(Set3ClassifyAdapter adapter) {
                onSelect(adapter.getSelectedClassify());
            }
        }, viewModel, this, mBinding.recyclerView, canUseCompany);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(sunAdapter);

        // The submit button stays hidden while no chip is shown and appears once at least one chip
        // exists.
        if (mBinding.tagFlexbox.getChildCount() == 0) {
            mBinding.submit.setVisibility(View.GONE);
        } else {
            mBinding.submit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Seeds the selection store in the flexbox tag, using an empty list for null, and adds one
     * chip per entry.
     */
    void initSelected(ArrayList<ServiceClassify> defaultSelect) {
        if (defaultSelect == null) defaultSelect = new ArrayList<>();
        ComUtil.logd("输出参数", GsonUtils.javaObject2String(defaultSelect));
        mBinding.tagFlexbox.setTag(defaultSelect);
        for (ServiceClassify classify : defaultSelect) {
            addSelect(classify);
        }
    }

    ArrayList<ServiceClassify> getSelectList() {
        return (ArrayList<ServiceClassify>) mBinding.tagFlexbox.getTag();
    }

    /**
     * Null picks are ignored. When maxCount is 1 the list and chips are emptied first, so the
     * contains branch is only reachable when maxCount is above 1, and picking the same entry again
     * adds it back as the only chip.
     */
    void onSelect(ServiceClassify classify) {
        if (classify == null)
            return;
        ArrayList<ServiceClassify> selectList = (ArrayList<ServiceClassify>) mBinding.tagFlexbox.getTag();
        if (selectList == null)
            selectList = new ArrayList<>();

        if (maxCount == 1) {
            selectList.clear();
            mBinding.tagFlexbox.removeAllViews();
        }

        if (selectList.contains(classify)) {
            classify.setSelected(false);
            selectList.remove(classify);
            mBinding.tagFlexbox.setTag(selectList);
            removeSelect(classify);
        } else {
            selectList.add(classify);
            mBinding.tagFlexbox.setTag(selectList);
            addSelect(classify);
        }
        if (mBinding.tagFlexbox.getChildCount() == 0) {
            mBinding.submit.setVisibility(View.GONE);
        } else {
            mBinding.submit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a chip with a visible delete icon and stores the category in the chip's tag, so that
     * removeSelect can find the chip and onClick can recover the category.
     */
    void addSelect(ServiceClassify classify) {
        View itemMemorableDay = LayoutInflater.from(Set3ClassifyActivity.this).inflate(R.layout.layout_label_delete_green, null);
        itemMemorableDay.findViewById(R.id.del).setVisibility(View.VISIBLE);
        ((TextView) itemMemorableDay.findViewById(R.id.key)).setText(classify.getClassText());
        itemMemorableDay.setTag(classify);
        itemMemorableDay.setOnClickListener(this);
        mBinding.tagFlexbox.addView(itemMemorableDay);
    }

    /**
     * Clears the selection in the adapter first, then removes the first chip whose tag equals the
     * category; the loop stops there because removing a view shifts the later indices.
     */
    void removeSelect(ServiceClassify classify) {
        sunAdapter.removeSelect(classify);

        int index = mBinding.tagFlexbox.getChildCount();
        for (int i = 0; i < index; i++) {
            View view = mBinding.tagFlexbox.getChildAt(i);
            ServiceClassify saveData = (ServiceClassify) view.getTag();
            if (saveData != null && saveData.equals(classify)) {
                mBinding.tagFlexbox.removeView(view);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toSearch) {
            ServiceClassify classify = (ServiceClassify) v.getTag();
            ArrayList<ServiceClassify> selectList = (ArrayList<ServiceClassify>) mBinding.tagFlexbox.getTag();
            classify.setSelected(false);
            selectList.remove(classify);
            mBinding.tagFlexbox.setTag(selectList);
            removeSelect((ServiceClassify) v.getTag());
        } else if (v.getId() == R.id.clear_input) {
            mBinding.input.setText("");
        } else if (v.getId() == R.id.submit) {
            // Example: with maxCount 1 and two entries selected, the second check shows
            // "最多选择1个分类！" and the screen stays open.
            List<ServiceClassify> selectList = getSelectList();
            if (selectList == null || selectList.size() < 1) {
                ToastUtils.showToast("请选择分类！");
                return;
            }
            if (selectList != null && selectList.size() > maxCount) {
                ToastUtils.showToast("最多选择" + maxCount + "个分类！");
                return;
            }
            if (resultCall != null)
                resultCall.setValue(selectList);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending what-0 messages so that a queued input callback does not run refresh after
        // the screen is gone.
        if (searchHandler != null) {
            searchHandler.removeMessages(0);//清除消息队列
            searchHandler = null;
        }
        super.onDestroy();
    }
}
