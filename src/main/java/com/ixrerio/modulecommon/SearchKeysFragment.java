/*
 * Shows a panel of tags for past search keys and an optional panel of preset hot keys, and passes
 * a tapped key to the hosting BaseActivity. History is a JSON array of strings stored through
 * MMKVUtils under the save key given at creation. It is read when the view is created, grows when
 * the host's search-key stream emits, and is emptied by the clear button. Hot keys arrive in the
 * arguments as DictData and are shown by label but sent by value.
 */
package com.ixrerio.modulecommon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.databinding.FragmentSearchKeysBinding;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchKeysFragment extends BaseFragment<FragmentSearchKeysBinding> implements View.OnClickListener {
    /**
     * MMKV key under which this instance keeps its history, so each distinct value has a separate
     * history.
     */
    String searchKey_SaveKey;
    /**
     * Hot keys from the arguments; when this is null or empty the hot panel is hidden.
     */
    List<DictData> hotList;

    /**
     * Packs both values into the arguments and adds the fragment under the tag that
     * getSearchKeysFragment looks up. commit() only schedules the transaction, so the returned
     * fragment may not be attached or have a view yet.
     */
    public static SearchKeysFragment newInstance(String searchKey_SaveKey, List<DictData> hotList, FragmentManager fragmentManager, int fragmentid) {
        SearchKeysFragment fragment = new SearchKeysFragment();

        Bundle args = new Bundle();


        args.putString("saveKey", searchKey_SaveKey);
        ComUtil.saveDataToArgsWithOutParcelable(args, "hotList", hotList);
        fragment.setArguments(args);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragmentid, fragment, "SearchKeysFragment");
        transaction.commit();

        return fragment;
    }

    /**
     * Returns null when nothing carries the tag or the tagged fragment is of another type.
     */
    public static SearchKeysFragment getSearchKeysFragment(FragmentManager fragmentManager) {
        Fragment f = fragmentManager.findFragmentByTag("SearchKeysFragment");
        if (f != null && f instanceof SearchKeysFragment) {
            return (SearchKeysFragment) f;
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchKey_SaveKey = getBuildBygetArguments().getString("saveKey");
        hotList = ComUtil.getListFromArgsOutParcelable(getBuildBygetArguments(), "hotList", DictData.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_keys;
    }

    /**
     * Every init call below touches mBinding, and the subscription needs the view lifecycle owner,
     * so they run here and not in onCreate.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.historyClear.setOnClickListener(this);

        initSubscribeSearchKey();
        initHistoryData();
        initHotData();
    }

    void initHotData() {
        if (hotList == null || hotList.size() == 0) {
            mBinding.hotContainer.setVisibility(View.GONE);
        } else {
            mBinding.hotContainer.setVisibility(View.VISIBLE);
            initFlexWithDictList(mBinding.hotFlexbox, hotList);
        }
    }

    /**
     * Stores an empty JSON array instead of removing the entry, then redraws the history panel.
     */
    void clearHistory() {
        MMKVUtils.putString(getActivity(), searchKey_SaveKey, "[]");
        initHistoryData();
    }

    /**
     * Puts a new key at the front and redraws. A key already present keeps its old place and
     * nothing is written. For example, with ["b","a"] stored, adding "c" gives ["c","b","a"],
     * while adding "a" changes nothing. The list has no size limit.
     */
    void addToHistory(String key) {
        String keys = MMKVUtils.getString(getActivity(), searchKey_SaveKey);
        // A missing or empty stored value parses as an empty array, and a null parse result
        // becomes a new list, so the add below always has a list to work on.
        List<String> keyLists = GsonUtils.parseArray(TextUtils.isEmpty(keys) ? "[]" : keys, String.class);
        if (keyLists == null) keyLists = new ArrayList<>();
        if (!keyLists.contains(key)) {
            keyLists.add(0, key);
            MMKVUtils.putString(getActivity(), searchKey_SaveKey, GsonUtils.javaObject2String(keyLists));
            initHistoryData();
        }
    }

    void initHistoryData() {
        String keys = MMKVUtils.getString(getActivity(), searchKey_SaveKey);
        // Only a null stored value is replaced by an empty array here; initFlex also accepts a
        // null list.
        List<String> keyLists = GsonUtils.parseArray(keys == null ? "[]" : keys, String.class);
        initFlex(mBinding.historyFlexbox, keyLists);
    }

    /**
     * 设置子View的排列
     */
    void initFlex(FlexboxLayout flexboxLayout, List<String> keys) {
        //移除所有的view
        flexboxLayout.removeAllViews();
        //判断Flexbox是否有数据
        if (keys != null) {
            for (String key : keys) {
                View childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_search_btn, null);
                ((TextView)childView.findViewById(R.id.key)).setText(key);
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tag captures its own key, so a tap sends exactly the text shown on
                        // it.
                        onKeyClick(key);
                    }
                });
                flexboxLayout.addView(childView);
            }
        }
    }

    /**
     * 设置子View的排列
     */
    void initFlexWithDictList(FlexboxLayout flexboxLayout, List<DictData> keys) {
        //移除所有的view
        flexboxLayout.removeAllViews();
        //判断Flexbox是否有数据
        if (keys != null) {
            for (DictData key : keys) {
                View childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_search_btn, null);
                ((TextView)childView.findViewById(R.id.key)).setText(key.dictLabel);
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tags show dictLabel, but a tap sends dictValue, so the searched text can
                        // differ from what is displayed.
                        onKeyClick(key.dictValue);
                    }
                });
                flexboxLayout.addView(childView);
            }
        }
    }

    /**
     * Empty keys are dropped, and a host that is not a BaseActivity receives nothing.
     */
    void onKeyClick(String key) {
        if (TextUtils.isEmpty(key)) return;
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).onSearchKeyClick(key);
        }
    }

    /**
     * Each value the host emits is added to history. The subscription ends with the view.
     */
    void initSubscribeSearchKey() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).subscribeSearchKey(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    addToHistory(s);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.history_clear) {
            clearHistory();
        }
    }
}
