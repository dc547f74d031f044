/*
 * Lets the user pick interest labels from a two-level label tree cached in local storage, fetching
 * it through the view model when the cache is empty. Tapping a parent label shows its children,
 * and tapping a leaf toggles a removable chip in the flexbox. The chips and the Label objects in
 * their tags are what gets saved, and the userLabels id list is kept alongside them. If the page
 * is started with a "list" extra, it runs in select mode and returns the chosen labels as its
 * result. Otherwise it writes the chosen ids to the user's profile. The save button's tag holds
 * the last tapped label, which tells onBackPressed whether a child list is showing.
 */
package com.ixrerio.modulecommon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivitySetLabelBinding;
import com.ixrerio.modulecommon.model.Label;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

//选择兴趣爱好
public class SetInterestActivity extends BaseActivity<ActivitySetLabelBinding, BaseDataViewModel> implements View.OnClickListener {


    /**
     * Serializes selectList to JSON under "list". initUserLabel uses that extra to switch into
     * select mode. A null requestCode launches without expecting a result.
     */
    public static void startPage(Activity mContext, List<Label> selectList, Integer requestCode) {
        if (mContext == null) {
            return;
        }

        Intent intent = new Intent(mContext, SetInterestActivity.class);


        // A null list adds no extra, so the page opens in profile-edit mode.
        if (selectList != null)
            intent.putExtra("list", GsonUtils.javaObject2String(selectList));

        if (requestCode != null) {
            mContext.startActivityForResult(intent, requestCode);
        } else {
            mContext.startActivity(intent);
        }

    }

    @Override
    protected Class<BaseDataViewModel> setVClass() {
        return BaseDataViewModel.class;
    }

    SelectItemAdapter<Label> adapter;
    Handler searchHandler = null;

    List<Label> allLabel = null;

    /**
     * Set to true in initUserLabel whenever the "list" extra string is non-empty, even when it
     * holds an empty JSON array. Saving then returns a result instead of calling editUserInfo.
     */
    boolean selectMode = false;//是否已传入默认选择lag名单 如果有名单，则关闭账户信息保存

    /**
     * Ids are kept as strings so they match the comma-split userData.labelIds. onselect adds and
     * removes entries in step with the chips.
     */
    List<String> userLabels = new ArrayList<>();//用户标签Ids

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_label);

        initView();
        initListener();

        // An empty cache triggers checkLabelData, and its callback reloads from storage whether or
        // not isOk is true. initLabelView then reports the case where the data is still empty.
        allLabel = getdata(this);

        if (allLabel.size() == 0) {
            viewModel.checkLabelData(this, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult) {
                    allLabel = getdata(SetInterestActivity.this);
                    initLabelView();
                    return false;
                }
            });
        } else {
            initLabelView();
        }

    }

    /**
     * Runs only after allLabel is loaded: it restores the preselected chips first and then shows
     * the top-level list.
     */
    void initLabelView() {
        if (allLabel == null || allLabel.size() == 0) {
            ToastUtils.showToast("数据为空");
        } else {

            initUserLabel();

            onselect(null);

        }
    }

    void initNav() {
        setTitle("选择兴趣爱好");

        // Hides the keyboard before saving, then either returns the selection or updates the
        // profile, depending on selectMode.
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComUtil.hideSoftKeyboard(SetInterestActivity.this, getNavSave());
                if (selectMode) {
                    onSelectBack();
                } else {
                    updateUserInfo();
                }
            }
        }, true);
    }

    private void initView() {
        initNav();

        searchHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };


        mBinding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input resets to the root list at once. Otherwise any
                // pending message 0 is removed and a new one is posted 500 ms later, so only the
                // last change in a burst of typing reaches the handler.
                if (TextUtils.isEmpty(mBinding.input.getText()) || mBinding.input.getText().toString().trim().length() == 0) {
                    onselect(null);
                    return;
                }

                searchHandler.removeMessages(0);
                searchHandler.sendEmptyMessageDelayed(0, 500);
            }
        });


        mBinding.clear.setOnClickListener(this);

    }

    private void initListener() {


        // Starts with an empty list that initLabelView fills. Row taps go to onselect, and any
        // exception from it is caught and printed so a tap cannot crash the page.
        adapter = new SelectItemAdapter(new ArrayList(), false, false, new ComCallBack<Label>() {
            @Override
            public boolean onComBackForResult(boolean isOk, Label backResult) {

                try {
                    onselect(backResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);


    }

    @Override
    public void onBackPressed() {
        // A non-null tag means a label was tapped, so Back first returns to the top-level list. A
        // second Back leaves the page.
        if (getNavSave().getTag() != null) {
            onselect(null);
            return;
        }
        super.onBackPressed();

    }

    /**
     * Handles three cases. Null shows the root list. A leaf, meaning a label with no children,
     * toggles its id and chip. A parent replaces the list with its children.
     */
    void onselect(Label select) {
        getNavSave().setTag(select);

        if (select == null) {
            // Gives the adapter its own copy, so changes the adapter makes to its list do not
            // alter allLabel.
            List tempList = new ArrayList();
            tempList.addAll(allLabel);
            adapter.setList(tempList);
            return;
        }

        if (select.childLabels == null || select.childLabels.size() == 0) {
            // Ids are compared as strings ("" + id), so a numeric id 7 matches the stored "7".
            if (!userLabels.contains("" + select.id)) {

                userLabels.add("" + select.id);

                View item = LayoutInflater.from(SetInterestActivity.this).inflate(R.layout.item_search_btn, null);
                item.findViewById(R.id.del).setVisibility(View.VISIBLE);
                item.setOnClickListener(this);
                ((TextView) (item.findViewById(R.id.key))).setText(select.name);
                item.setTag(select);
                mBinding.tagFlexbox.addView(item);

            } else {

                userLabels.remove("" + select.id);

                // findViewWithTag matches the chip whose tag equals this Label, which is the
                // object stored when the chip was added.
                View item = mBinding.tagFlexbox.findViewWithTag(select);
                mBinding.tagFlexbox.removeView(item);

            }

            return;
        }


        List tempList = new ArrayList();
        tempList.addAll(select.childLabels);
        adapter.setList(tempList);

    }

    /**
     * Reads the JSON cached under "label_data". A null parse result becomes an empty list, so
     * callers can call size() without a null check.
     */
    public static List<Label> getdata(Context context) {
        String json = MMKVUtils.getString(context, "label_data");
        List<Label> list = GsonUtils.parseArray(json, Label.class);
        if (list == null)
            return new ArrayList<>();
        return list;
    }


    @Override
    public void onClick(View v) {
        // Clearing the text fires the watcher, which resets the list to the root.
        if (v.getId() == R.id.clear) {
            mBinding.input.setText("");
        } else if (v.getId() == R.id.toSearch) {
            // The chip's tag is its Label. The label is unselected, its id dropped, its row
            // refreshed and the chip removed, which undoes what initUserLabel or onselect added.
            Label temp = (Label) v.getTag();
            temp.setSelected(false);
            userLabels.remove("" + temp.id);
            adapter.notifyItemChanged(adapter.getData().indexOf(temp));
            mBinding.tagFlexbox.removeView(v);
        }

    }

    @Override
    protected void onDestroy() {
        // Removes the pending debounce message so nothing is delivered after destroy.
        if (searchHandler != null) {
            searchHandler.removeMessages(0);
            searchHandler = null;
        }

        super.onDestroy();
    }


    void initUserLabel() {

        // A non-empty extra selects select mode and supplies the ids. Otherwise the profile's
        // comma list is used, e.g. "3,12" becomes ["3","12"].
        String list = getIntent().getStringExtra("list");
        if (TextUtils.isEmpty(list)) {
            selectMode = false;
            if (userData.labelIds != null) {
                List<String> temp = Arrays.asList(userData.labelIds.split(","));
                // addAll copies the fixed-size Arrays.asList view into the mutable field list.
                userLabels.addAll(temp);
            }
        } else {
            List<Label> selects = GsonUtils.parseArray(list, Label.class);
            for (Label label : selects) {
                userLabels.add(label.id);
            }

            selectMode = true;
        }

        if (userLabels == null || userLabels.size() == 0) {
            return;
        }

        // Existing chips are cleared first so that rebuilding them does not create duplicates.
        mBinding.tagFlexbox.removeAllViews();


        // Only second-level labels can become chips. A top-level label without children is
        // skipped, so a selected id that is not a child label gets no chip.
        for (Label label : allLabel) {
            if (label.childLabels == null || label.childLabels.size() == 0)
                continue;

            for (Label item : label.childLabels) {
                if (this.userLabels.contains("" + item.id)) {
                    item.setSelected(true);
                    View temp = LayoutInflater.from(SetInterestActivity.this).inflate(R.layout.item_search_btn, null);
                    temp.findViewById(R.id.del).setVisibility(View.VISIBLE);
                    temp.setOnClickListener(this);
                    ((TextView) (temp.findViewById(R.id.key))).setText(item.name);
                    temp.setTag(item);
                    mBinding.tagFlexbox.addView(temp);
                }

            }


        }
    }


    /**
     * Collects the chip Labels in display order and returns them as JSON under the same "list" key
     * that startPage uses, with RESULT_OK.
     */
    private void onSelectBack() {
        List<Label> listResult = new ArrayList<>();

        int userCount = mBinding.tagFlexbox.getChildCount();
        for (int i = 0; i < userCount; i++) {
            View viewTemp = mBinding.tagFlexbox.getChildAt(i);
            Label temp = (Label) viewTemp.getTag();
            if (temp == null || TextUtils.isEmpty("" + temp.id) || listResult.contains("" + temp.id))
                continue;

            listResult.add(temp);
        }

        Intent intent = new Intent();

        intent.putExtra("list", GsonUtils.javaObject2String(listResult));

        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * The local userLabels hides the field of the same name. Ids are taken from the chips in
     * display order and joined with commas, e.g. chips 3 and 12 give "3,12".
     */
    private void updateUserInfo() {

        HashMap<String, String> params = new HashMap<>();

        List<String> userLabels = new ArrayList<>();
        int userCount = mBinding.tagFlexbox.getChildCount();
        // With no chips at all, nothing is sent and the user is asked to pick an interest.
        if (userCount==0){
            ToastUtils.showToast("请选择您的兴趣！");
            return;
        }
        for (int i = 0; i < userCount; i++) {
            View viewTemp = mBinding.tagFlexbox.getChildAt(i);
            Label temp = (Label) viewTemp.getTag();
            if (temp == null || TextUtils.isEmpty("" + temp.id) || userLabels.contains("" + temp.id))//同一个字段无法添加多次
                continue;

            userLabels.add("" + temp.id);

        }


        if (userLabels.size() == 0) {
            ToastUtils.showToast("请选择您的兴趣！");
            return;
        }

        // Gets the activity-scoped UserViewModel and gives it this activity.
        UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.setActivity(this);

        StringBuilder labelstr = new StringBuilder("");
        for (String labal : userLabels) {
            labelstr.append(labal + ",");
        }
        // Drops the trailing comma left by the loop: "3,12," becomes "3,12".
        if (labelstr.length() > 0) {
            labelstr.deleteCharAt(labelstr.length() - 1);
        }

        params.put("labelIds", labelstr.toString());


        userViewModel.editUserInfo(params, true).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On a true result, the new ids are stored on userData, persisted through
                // saveloginInfo, and the page closes. A false result leaves the page open.
                if (aBoolean && params.get("labelIds") != null) {
                    userData.labelIds = params.get("labelIds");
                    UserViewModel.saveloginInfo(userData);

                    finish();
                }

            }
        });


    }


}
