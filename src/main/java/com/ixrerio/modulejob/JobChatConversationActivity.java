/*
 * Hosts the recruitment chat session list. startActivity opens this page through its ARouter path.
 * onCreate sets the layout and title, then puts a ChatSessionListFragment built with
 * ModuleEnum.RECRUIT and two empty strings into R.id.container.
 */
package com.ixrerio.modulejob;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.chat.ChatSessionListFragment;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulejob.databinding.ActivityJobChatConversationBinding;

/**
 * 职位沟通：招聘模块的会话列表
 */
@Route(path = "/job/JobChatConversation_activty")
public class JobChatConversationActivity extends BaseActivity<ActivityJobChatConversationBinding, UserViewModel> {

    public static void startActivity(Activity activity) {
        // The path string must match the @Route value exactly, or navigation finds no page.
        ARouter.getInstance().build("/job/JobChatConversation_activty").navigation(activity);
    }

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_chat_conversation);
        setTitle("职位沟通");
        // replace rather than add, so a recreated activity still shows a single list fragment in
        // the container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, ChatSessionListFragment.newInstance(ModuleEnum.RECRUIT, "", ""));
        transaction.commit();
    }
}
