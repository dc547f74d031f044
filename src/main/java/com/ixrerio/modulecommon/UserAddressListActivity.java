/*
 * Shows the user's saved addresses, opens an editor for an existing or new address, and in select
 * mode returns a tapped address to the caller. startPage passes selectMode and selectId as router
 * extras, and onCreate reads them back before initListener builds the adapter, so the row
 * highlight and the item-click handler depend on them. onResume observes the view model's address
 * list, and each emission replaces both allAddresses and the adapter contents. The text watcher
 * restores the full list from allAddresses when the input is blank; otherwise it queues a delayed
 * message on searchHandler.
 */
package com.ixrerio.modulecommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityUserAddresslistBinding;
import com.ixrerio.modulecommon.model.CityDistrct;
import com.ixrerio.modulecommon.model.MallAddress;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户地址管理
 */
@Route(path = "/common/user_address")
public class UserAddressListActivity extends BaseActivity<ActivityUserAddresslistBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Created in initListener during onCreate, so it exists before the onResume observer first
     * calls setList on it.
     */
    UserAddressListAdapter adapter;

    List<CityDistrct> allDistrit;

    /**
     * Last list emitted by the view model, held as its own copy apart from the list handed to the
     * adapter, so a blank search box can restore it.
     */
    private List<MallAddress> allAddresses = new ArrayList<>();

    /**
     * Both values come from the launching intent; selectId defaults to 0, so no row is highlighted
     * unless an address has id 0.
     */
    boolean selectMode = false;
    long selectId = 0;

    /**
     * selectId is unboxed for withLong, so it must be non-null; requestCode lets the caller
     * receive the RESULT_OK intent set when an address is picked.
     */
    public static void startPage(Activity activity, boolean selectMode, Long selectId, int requestCode) {
        ARouter.getInstance()
                .build("/common/user_address")
                .withBoolean("selectMode", selectMode)
                .withLong("selectId", selectId)
                .navigation(activity, requestCode);
    }

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_addresslist);
        // Must run before initListener, because the adapter constructor captures selectMode and
        // selectId by value.
        selectMode = getIntent().getBooleanExtra("selectMode", false);
        selectId = getIntent().getLongExtra("selectId", 0L);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getUserAddressList().observe(this, new Observer<List<MallAddress>>() {
            @Override
            public void onChanged(List<MallAddress> mallAddresses) {
                // A null emission is treated as an empty list, so the adapter is cleared and the
                // empty view shows.
                if (mallAddresses == null) {
                    mallAddresses = new ArrayList<>();
                }
                allAddresses = new ArrayList<>(mallAddresses);
                adapter.setList(mallAddresses);
                adapter.setEmptyView(ComUtil.getEmptyView(UserAddressListActivity.this, "暂无相关数据"));
            }
        });
    }

    void initNav() {
        setTitle("地址管理");
    }

    private void initView() {
        initNav();
        // Message what-code 0 marks a pending search; afterTextChanged and onDestroy both remove
        // it by that code.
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
                // 输入的内容变化的监听
                if (TextUtils.isEmpty(mBinding.input.getText()) || mBinding.input.getText().toString().trim().length() == 0) {
                    // 没有输入内容，显示全部地址
                    adapter.setList(new ArrayList<>(allAddresses));
                } else {
                    // 有了输入内容，移除之前的自动搜索任务。
                    searchHandler.removeMessages(0);
                    // 0.5秒后发送搜索消息
                    searchHandler.sendEmptyMessageDelayed(0, 500);
                }
            }
        });
        mBinding.clear.setOnClickListener(this);
    }

    /**
     * Stays null until initView runs, which is why onDestroy checks it.
     */
    Handler searchHandler = null;

    private void initListener() {
        ComUtil.taggleSubmitBtnEnable(this, mBinding.addAddress, true);
        mBinding.addAddress.setOnClickListener(this);
        // Starts with an empty list; rows arrive only from the onResume observer.
        adapter = new UserAddressListAdapter(allDistrit, this, new ArrayList<>(), selectMode, selectId);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the activity's adapter field because the callback parameter of the same
                // name shadows it.
                MallAddress info = UserAddressListActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.toEdit) {
                    ARouter.getInstance().build("/common/edit_user_address").withParcelable("data", info).navigation();
                }

            }
        });
        // Row taps are handled only in select mode; otherwise only the toEdit child reacts.
        if (selectMode) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // Cloned so that rewriting addressDetail below leaves the adapter's item
                        // unchanged; a detail "Room 5" becomes the parsed region text, a space,
                        // then "Room 5".
                        MallAddress info = UserAddressListActivity.this.adapter.getItem(position).clone();
                        String district = CityDistrct.parseDistrict(info.provinceId, info.cityId, info.areaId) + " " + info.addressDetail;
                        info.addressDetail = district;
                        Intent data = new Intent();
                        data.putExtra("result", info);
                        setResult(RESULT_OK, data);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        mBinding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clear) {
            mBinding.input.setText("");
        } else if (v.getId() == R.id.addAddress) {
            // A blank address with isDefault set to 1 goes to the same editor route used for
            // editing.
            MallAddress info = new MallAddress();
            info.isDefault = 1;
            ARouter.getInstance().build("/common/edit_user_address").withParcelable("data", info).navigation();
        }
    }

    private void updateUserInfo() {

    }

    @Override
    protected void onDestroy() {
        // Drops the pending message so it is not delivered after the activity is destroyed.
        if (searchHandler != null) {
            searchHandler.removeMessages(0);
            searchHandler = null;
        }
        super.onDestroy();
    }
}
