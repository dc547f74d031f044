/*
 * Hosts the join page in a one-page ViewPager2 and leaves for the education main screen once the
 * user becomes a bound student. onCreate configures the status bar, sets the layout, gets the
 * EduViewModel for this activity and builds the pager. onPageEventBusMsg watches for user-info
 * changes, and when the saved user's studentType equals "2" it routes to /edu/EduMainActivity
 * through ARouter and finishes itself.
 */
package com.ixrerio.moduleedu.activity.kcfd;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.activity.myclass.EduViewModel;
import com.ixrerio.moduleedu.databinding.ActivityKcfdBinding;

public class MyEduKCFDActivity extends BaseActivity<ActivityKcfdBinding,BaseViewModel> {
    EduViewModel viewModel;
    @Override
    protected Class setVClass() {
        return BaseViewModel.class;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarAndNavTitleBarConfig config = new StatusBarAndNavTitleBarConfig();
        config.setKeyboardMode(50);
        renewStatusBar(config);
        setContentView(R.layout.activity_kcfd);
        viewModel = EduViewModel.getInstance(this);
        initView();




    }
    private void initView() {
        setTitle("学历学位");
        // The FragmentStateAdapter reports exactly one page and creates a fresh join fragment for
        // it.
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return new MyClassKCFDJoinFragment();
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });

    }

    @Override
    public void onPageEventBusMsg(EventBusMessage eventBusMessage) {
        super.onPageEventBusMsg(eventBusMessage);
        if (eventBusMessage.eventType == EventBusMessage.userInfoChange) {
            // "2" is the value that MyClassKCFDJoinFragment writes to studentType after a bind.
            // Any other value leaves this screen open.
            if (BaseViewModel.getUserData().studentType.equals("2")) {
                ARouter.getInstance().build("/edu/EduMainActivity").navigation();
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
