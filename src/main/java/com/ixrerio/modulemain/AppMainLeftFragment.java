/*
 * Fragment that embeds the video user-home page for the circle user id held by BaseViewModel in
 * its child container. The content string passed to newInstance travels through the arguments
 * bundle and is read back when the view is created. initView then places the child page.
 */
package com.ixrerio.modulemain;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.databinding.LayoutEmptyFramelayoutBinding;
import com.ixrerio.modulevideo.video.userhome.VideoUserHomeFragment;

/**
 * 首页 -
 */
public class AppMainLeftFragment extends BaseFragment<LayoutEmptyFramelayoutBinding> {
    private static final String EXTRA_CONTENT = "EXTRA_CONTENT";
    private String mContent;

    /**
     * The content goes into the arguments bundle, which the framework restores when it recreates
     * the fragment.
     */
    public static AppMainLeftFragment newInstance(String content) {
        AppMainLeftFragment fragment = new AppMainLeftFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.ixrerio.modulecommon.R.layout.layout_empty_framelayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        mContent = bundle.getString(EXTRA_CONTENT);

        initView();

    }

    private void initView() {
        Long circleUserID = BaseViewModel.getCircleUserID();
        // With no circle user id the container stays empty.
        if (null == circleUserID) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        VideoUserHomeFragment videoUserHomeFragment = VideoUserHomeFragment.newInstance(circleUserID);
        // replace drops whatever child sat in the container, so repeated view creation leaves a
        // single user-home page.
        transaction.replace(R.id.fragmentContainer, videoUserHomeFragment);
        transaction.commit();
    }

}
