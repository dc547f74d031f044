/*
 * Fragment that shows the video user-home page for a given user id in its child container. It
 * remembers the last id shown, so a repeated request with the same id does not rebuild the page.
 * The content string from newInstance is stored in the arguments and read back in onViewCreated.
 */
package com.ixrerio.modulemain;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.databinding.LayoutEmptyFramelayoutBinding;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulevideo.video.userhome.VideoUserHomeFragment;

/**
 * 首页 -
 */
public class AppMainRightFragment extends BaseFragment<LayoutEmptyFramelayoutBinding> {

    private static final String EXTRA_CONTENT = "EXTRA_CONTENT";
    private String mContent;

    public static AppMainRightFragment newInstance(String content) {
        AppMainRightFragment fragment = new AppMainRightFragment();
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

        FragmentActivity activity = getActivity();
        if (activity instanceof AppMainActivity) {
            AppMainActivity appMainActivity = (AppMainActivity) activity;
        }
    }

    /**
     * Id of the user-home page currently placed; it is null until initView first runs.
     */
    Long currentUserId = null;

    private void initView(Long userId) {
        // Skips only when both ids are non-null and equal. Asking for 42 twice builds one page; 42
        // then null replaces it; null then null builds twice.
        if (null != currentUserId && null != userId && currentUserId.equals(userId)) {
            return;
        }
        currentUserId = userId;
        ComUtil.logd(this, "显示主页信息", userId);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        VideoUserHomeFragment videoUserHomeFragment = VideoUserHomeFragment.newInstance(userId);
        // replace removes the previous child page before adding the new one, so one page is shown
        // at a time.
        transaction.replace(R.id.fragmentContainer, videoUserHomeFragment);
        transaction.commit();
    }
}
