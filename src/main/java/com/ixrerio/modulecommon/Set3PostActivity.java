/*
 * Runs a screen for picking posts, usually just one. startPage always passes a limit of 1,
 * together with the current picks and a list of post keys that cannot be chosen. Unlike the
 * industry screen, the earlier picks become chips in tagFlexbox straight away. So until the view
 * model's data arrives and initListener builds the adapter, getSelectList and removeSelect work on
 * oldSelectedList. After that, the adapter's selection callback runs onSelect, which brings the
 * chips in line with the selected list. Submit checks the count, posts to resultCall and finishes.
 */
package com.ixrerio.modulecommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.adapter.PostSelectListener;
import com.ixrerio.modulecommon.adapter.Set3PostAdapter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivitySet3PostBinding;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择职位页面
 */
public class Set3PostActivity extends BaseActivity<ActivitySet3PostBinding, BaseDataViewModel> implements View.OnClickListener {

    /**
     * startPage always sends 1, and onCreate's fallback is also 1, so the initial 3 is always
     * replaced.
     */
    int maxCount = 3;//最多可以选择几个
    /**
     * Shared by all instances and replaced on each startPage call; only the latest caller's
     * LiveData gets the result.
     */
    public static MutableLiveData<List<Post>> resultCall;
    boolean canUseCompany;
    /**
     * Handed to the adapter as is; it may be null when the extra is missing.
     */
    ArrayList<String> cantSelectList;//不可以选择的列表
    ArrayList<Post> oldSelectedList;//已经选择的
    Set3PostAdapter sunAdapter;

    @Override
    protected Class<BaseDataViewModel> setVClass() {
        return BaseDataViewModel.class;
    }


    /**
     * 外部启动设置页面
     */
    public static MutableLiveData<List<Post>> startPage(Activity activity, ArrayList<Post> currentList, ArrayList<String> cantSelectList) {
        // The ArrayList overload puts the lists into the Intent unchanged, even when they are
        // null.
        resultCall = new MutableLiveData<>();
        Intent intent = new Intent(activity, Set3PostActivity.class);
        int maxPostCount = 1;
        intent.putExtra("maxCount", maxPostCount);
        intent.putExtra("data", currentList);
        intent.putExtra("cantSelectList", cantSelectList);
        activity.startActivity(intent);
        return resultCall;
    }

    /**
     * 外部启动设置页面
     */
    public static MutableLiveData<List<Post>> startPage(Activity activity, List<Post> currentList, List<String> cantSelectList) {
        // Both lists are copied into ArrayLists, and a null input becomes an empty copy, so both
        // extras are always present.
        ArrayList<Post> tempList = new ArrayList<>();
        if (currentList != null) {
            tempList.addAll(currentList);
        }
        ArrayList<String> tempPostList = new ArrayList<>();
        if (cantSelectList != null) {
            tempPostList.addAll(cantSelectList);
        }
        resultCall = new MutableLiveData<>();
        Intent intent = new Intent(activity, Set3PostActivity.class);
        int maxPostCount = 1;//默认的最大值
        intent.putExtra("maxCount", maxPostCount);
        intent.putExtra("data", tempList);
        intent.putExtra("cantSelectList", tempPostList);
        activity.startActivity(intent);
        return resultCall;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_3_post);
        initView();
        oldSelectedList = getIntent().getParcelableArrayListExtra("data");
        // If reading the extra throws, an empty list is used, so the adapter never sees a failed
        // read.
        try {
            cantSelectList = getIntent().getStringArrayListExtra("cantSelectList");
        } catch (Exception e) {
            e.printStackTrace();
            cantSelectList = new ArrayList<>();
        }
        maxCount = getIntent().getIntExtra("maxCount", 1);
        // Chips are built here, before the data loads. Tapping one before the adapter exists falls
        // back to oldSelectedList in removeSelect.
        initSelected(oldSelectedList);
        // Each emission builds a new adapter from oldSelectedList and reapplies the search text
        // through refresh.
        viewModel.queryPostData(true).observe(this, new Observer<List<Post>>() {
            @Override
            public void onChanged(List<Post> posts) {
                initListener();
                refresh();
            }
        });
    }

    private void initView() {
        setTitle("选择职位");
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        searchHandler = ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
            @Override
            public boolean onComBackForResult(boolean isOk, TextView backResult) {
                refresh();
                return false;
            }
        });
        mBinding.clearInput.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
    }

    Handler searchHandler = null;

    /**
     * Returns early until initListener has created the adapter; text typed before then is applied
     * by the refresh that follows it.
     */
    private void refresh() {
        if (sunAdapter == null) {
            return;
        }
        sunAdapter.setSearchKey(ComUtil.getText(mBinding.input));
        List<Post> l = sunAdapter.getData();
        if (l == null || l.size() == 0) {
            mBinding.recyclerView.setVisibility(View.INVISIBLE);
        } else {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }


    private void initListener() {
        // Selection changes reach onSelect, which brings the chips in line.
        sunAdapter = new Set3PostAdapter(new PostSelectListener() {
            @Override
            public void onSelected(Set3PostAdapter adapter) {
                onSelect(adapter.getSelected());
            }
        }, viewModel, this, mBinding.recyclerView, maxCount, cantSelectList);
        sunAdapter.setSelectList(oldSelectedList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(sunAdapter);
        // Submit is shown only when chips already exist, for example ones made by initSelected
        // from the passed picks.
        if (mBinding.tagFlexbox.getChildCount() == 0) {
            mBinding.submit.setVisibility(View.GONE);
        } else {
            mBinding.submit.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 初始化已经选择的
     */
    void initSelected(ArrayList<Post> editList) {
        // A null list gives no chips; each Post becomes one chip.
        if (editList == null) {
            editList = new ArrayList<>();
        }
        ComUtil.logd("输出参数", GsonUtils.javaObject2String(editList));
        for (Post OPost : editList) {
            addSelect(OPost);
        }
    }


    List<Post> getSelectList() {
        if (sunAdapter == null) {
            // Before the data loads, submit returns the picks that were passed in, so it still
            // works.
            return oldSelectedList;
        }
        return sunAdapter.getSelected();
    }


    void onSelect(List<Post> temp) {
        if (temp == null) {
            return;
        }
        // With a limit of one, every chip is dropped first. The loop below then finds nothing to
        // keep, and the whole list is added again.
        if (maxCount == 1) {//如果只能选择一个
            mBinding.tagFlexbox.removeAllViews();
        }
        List<Post> existList = new ArrayList<>();
        int count = mBinding.tagFlexbox.getChildCount();
        //需要被移除的
        List<View> needRemove = new ArrayList<>();
        // Views to remove are only collected here, because removing during the loop would shift
        // the indexes getChildAt reads. contains compares with equals.
        for (int i = 0; i < count; i++) {
            View v = mBinding.tagFlexbox.getChildAt(i);
            Post iPost = (Post) v.getTag();
            if (temp.contains(iPost)) {
                existList.add(iPost);
            } else {
                needRemove.add(v);
            }
        }
        for (View v : needRemove) {
            mBinding.tagFlexbox.removeView(v);
        }
        // Example: chips A and B with temp holding B and C. A is removed, B is kept and C is
        // added, leaving B and C.
        for (Post iPost : temp) {
            if (!existList.contains(iPost)) {
                addSelect(iPost);
            }
        }
        if (mBinding.tagFlexbox.getChildCount() == 0) {
            mBinding.submit.setVisibility(View.GONE);
        } else {
            mBinding.submit.setVisibility(View.VISIBLE);
        }
    }


    void addSelect(Post OPost) {
        // The chip is inflated with no parent and added by hand. Its tag holds the Post, which
        // onClick and removeSelect read back.
        View v = LayoutInflater.from(this).inflate(R.layout.layout_label_delete_green, null);
        v.findViewById(R.id.del).setVisibility(View.VISIBLE);
        TextView t = v.findViewById(R.id.key);
        t.setText(OPost.getLabel());
        v.setTag(OPost);
        // onClick tells chip taps apart by the inflated root view's id, which it checks against
        // R.id.toSearch.
        v.setOnClickListener(this);
        mBinding.tagFlexbox.addView(v);
    }

    void removeSelect(Post OPost) {
        // The adapter's selection wins once it exists; before that, oldSelectedList is edited,
        // since getSelectList returns it.
        if (sunAdapter != null) {
            sunAdapter.removeSelect(OPost);
        } else if (oldSelectedList != null) {
            oldSelectedList.remove(OPost);
        }
        int count = mBinding.tagFlexbox.getChildCount();
        // Only the first chip whose Post equals the argument is removed. Returning at once also
        // avoids reading past the shrunken child count.
        for (int i = 0; i < count; i++) {
            View v = mBinding.tagFlexbox.getChildAt(i);
            Post iPost = (Post) v.getTag();
            if (iPost != null && iPost.equals(OPost)) {
                mBinding.tagFlexbox.removeView(v);
                return;
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toSearch) {//点击了标签
            Post model = (Post) v.getTag();
            removeSelect(model);
        } else if (v.getId() == R.id.clear_input) {
            mBinding.input.setText("");
        } else if (v.getId() == R.id.submit) {
            List<Post> temp = getSelectList();
            if (temp == null || temp.size() < 1) {
                ToastUtils.showToast("请选择职位！");
                return;
            }
            // With the limit of 1 that startPage always sends, two or more picks show "at most 1
            // post" and stop here.
            if (temp != null && temp.size() > maxCount) {
                ToastUtils.showToast("最多选择" + maxCount + "个职位！");
                return;
            }
            // The keyboard is hidden before the result is posted and the screen closes.
            ComUtil.hideSoftKeyboard(this, v);
            resultCall.setValue(temp);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (searchHandler != null) {
            // Clears messages with what 0 from the search Handler before the screen is destroyed.
            searchHandler.removeMessages(0);
            searchHandler = null;
        }
        super.onDestroy();
    }
}
