/*
 * A screen that hosts the chat session list fragment for one module. startPage opens it through an
 * ARouter route, passing the ModuleEnum as a serializable extra. onCreate reads that extra back
 * and adds the fragment only on first creation. Both touch overrides store the latest raw screen
 * coordinates of a touch in a Rect's left and top fields.
 */
package com.ixrerio.modulecommon.chat;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityChatSessionListBinding;
import com.ixrerio.modulecommon.user.UserViewModel;

public class ChatSessionListActivity extends BaseActivity<ActivityChatSessionListBinding, UserViewModel> {

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    public static void startPage(ModuleEnum moduleEnum){
        // NEW_TASK lets this start from a non-Activity context. CLEAR_TOP reuses an existing
        // instance in the task and removes the activities above it. The "moduleEnum" key must
        // match the one read in onCreate.
        ARouter.getInstance().build("/common/SessionListActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP).withSerializable("moduleEnum",moduleEnum).navigation();
    }

    ModuleEnum moduleEnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the activity is started without the extra; the value is passed to the fragment
        // unchanged.
        moduleEnum = (ModuleEnum) getIntent().getSerializableExtra("moduleEnum");
        setContentView(R.layout.activity_chat_session_list);
        setTitle("会话列表");

        // After recreation the FragmentManager restores the fragment already added, so adding it
        // again would stack a duplicate list.
        if (savedInstanceState == null) {
            initView();
        }
    }

    void initView(){
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.container, ChatSessionListFragment.newInstance(moduleEnum, "", ""));
        fragmentTransaction.commit();
    }

    // 记录最近一次触摸的屏幕坐标
    Rect motionEvent = new Rect();


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        motionEvent.left= (int) event.getRawX();
        motionEvent.top= (int) event.getRawY();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // dispatchTouchEvent sees every event before child views do, while onTouchEvent only gets
        // events that no child consumed. Recording in both keeps the coordinates current either
        // way.
        motionEvent.left= (int) ev.getRawX();
        motionEvent.top= (int) ev.getRawY();
        return super.dispatchTouchEvent(ev);
    }
}
