/*
 * Shows a text given at creation. newInstance stores it in the argument bundle under
 * EXTRA_CONTENT, and onViewCreated reads it back and puts it into the tvContent view of the layout
 * binding. Create it through newInstance so that the argument is present when the view is built.
 */
package com.ixrerio.modulemain;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.databinding.FragmentSimpleBinding;
import com.ixrerio.modulecommon.user.UserViewModel;

import java.util.HashMap;

/**
 * A fragment that shows a static piece of text.
 */
public class SimpleFragment extends BaseFragment<FragmentSimpleBinding> {

    private static final String EXTRA_CONTENT = "EXTRA_CONTENT";

    private String mContent;

    public static SimpleFragment newInstance(String content) {
        SimpleFragment simpleFragment = new SimpleFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        simpleFragment.setArguments(bundle);
        return simpleFragment;
    }

    @Override
    protected int getLayoutId() {
        return com.ixrerio.modulecommon.R.layout.fragment_simple;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        mContent = bundle.getString(EXTRA_CONTENT);
        // initView must run after mContent is read, since it writes that value into tvContent.
        initView();
    }

    private void initView() {
        mBinding.tvContent.setText(mContent);
        mBinding.tvContent.setOnClickListener(new View.OnClickListener() {

            private UserViewModel mUserViewModel;

            @Override
            public void onClick(View v) {
                // The view model is scoped to this fragment, so each click gets the same instance
                // while the fragment lives.
                mUserViewModel = new ViewModelProvider(SimpleFragment.this).get(UserViewModel.class);
                HashMap<String, String> param = new HashMap();
                param.put("phoneNumber", "13000000000");
                param.put("password", "PASSWORD_PLACEHOLDER");
                param.put("remFlag", "");
                param.put("toUrl", "");
            }
        });
    }
}
