/*
 * Shows the user's agent, with nickname, user name and avatar, read from SpreadMainInfo once the
 * view exists. getSpreadMainInfo fetches the info for the host activity, and data2View copies it
 * into the binding, so it must run after the binding is created.
 */
package com.talrolio.modulespread.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrolio.modulespread.R;
import com.talrolio.modulespread.databinding.FragmentSpreadAgentBinding;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.spread.SpreadMainInfo;
import com.ixrerio.modulecommon.util.ComUtil;

public class SpreadAgentFragment extends BaseFragment<FragmentSpreadAgentBinding> {

    public static SpreadAgentFragment newInstance() {
        return new SpreadAgentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spread_agent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    SpreadMainInfo spreadMainInfo;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        getSpreadMainInfo();
    }

    void getSpreadMainInfo() {
        spreadMainInfo = SpreadMainInfo.getInfo(getActivity());
        data2View();
    }

    void data2View() {
        // Concatenating with "" turns a null field into the text "null" instead of throwing.
        mBinding.agentName.setText("" + spreadMainInfo.agentNickName);
        mBinding.agentPhone.setText("" + spreadMainInfo.agentUserName);
        // The avatar is loaded as a circular image into the avatar view.
        ComUtil.showImgCircle(getActivity(), spreadMainInfo.agentUserAvatar, mBinding.avatar);
    }

    private void initView() {

    }
}
