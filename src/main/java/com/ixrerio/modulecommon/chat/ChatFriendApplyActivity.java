/*
 * Screen for sending a friend request. The first startPage overload builds a ChatFriendApply with
 * a greeting from the current user's nickname, the note for the other user and the business module
 * name, and the second passes it on as a JSON string extra. onCreate parses it back, data2View
 * fills the message and note fields, and submitting copies the fields back with view2Data and
 * sends the request through the view model, closing the page once it answers.
 */
package com.ixrerio.modulecommon.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.databinding.ActivityFriendApplyBinding;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

/**
 * 好友添加申请
 */
public class ChatFriendApplyActivity extends BaseActivity<ActivityFriendApplyBinding, UserViewModel> implements View.OnClickListener {


    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    ChatFriendApply chatFriendApply;


    public static void startPage(ComponentActivity activity, Long readerId, String userNote, ModuleEnum chatModuleType) {
        ChatFriendApply chatFriendApply = new ChatFriendApply();
        chatFriendApply.readerId = readerId;
        // The greeting is also shown as the message field's hint, so it stays visible if the user
        // clears the text.
        chatFriendApply.applyContent = "你好,我叫" + ComUtil.hideMobilePhone(BaseViewModel.getUserData().nickName);
        ChatFriendApply.setThatUserNote(chatFriendApply, ComUtil.hideMobilePhone(userNote));
        //记录了申请单的业务模块属性
        chatFriendApply.chatModule = chatModuleType.name();
        startPage(activity, chatFriendApply);
    }

    public static void startPage(ComponentActivity activity, ChatFriendApply chatFriendApply) {
        Intent intent = new Intent(activity, ChatFriendApplyActivity.class);
        // The request travels as JSON text produced by GsonUtils, and onCreate parses it back with
        // the same helper.
        intent.putExtra("data", GsonUtils.javaObject2String(chatFriendApply));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_apply);
        chatFriendApply = GsonUtils.parseObject(getIntent().getStringExtra("data"), ChatFriendApply.class);
        setTitle("申请添加好友");
        initView();
    }

    void data2View() {
        mBinding.applyText.setText(chatFriendApply.applyContent);
        mBinding.applyText.setHint(chatFriendApply.applyContent);

        String userNote = ChatFriendApply.getThatUserNote(chatFriendApply);
        mBinding.friendRemark.setText(userNote);
        mBinding.friendRemark.setHint(userNote);
    }

    void view2Data() {

        // An empty message field keeps the prefilled greeting, while the note is copied as typed,
        // even when empty.
        if (!TextUtils.isEmpty(ComUtil.getText(mBinding.applyText))) {
            chatFriendApply.applyContent = ComUtil.getText(mBinding.applyText);
        }

        String userNote = ComUtil.getText(mBinding.friendRemark);
        ChatFriendApply.setThatUserNote(chatFriendApply, userNote);
    }

    void initView() {
        data2View();
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        mBinding.submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the submit button triggers sending; the keyboard is hidden and the fields copied
        // before the request goes out.
        if (v.getId() != R.id.new_friend && v.getId() == R.id.submit) {
            ComUtil.hideSoftKeyboard(this, v);
            view2Data();
            viewModel.addFriendApply(chatFriendApply).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    finish();
                }
            });
        }
    }
}
