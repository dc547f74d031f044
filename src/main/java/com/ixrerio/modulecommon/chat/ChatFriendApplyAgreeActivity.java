/*
 * Screen for accepting a received friend request. The request arrives as a Serializable extra, and
 * the note field is prefilled with the stored note for the other user. Submitting writes the note
 * back, marks the request AGREED_APPLY and sends it through agreeFriendApply, finishing the page
 * when the view model answers.
 */
package com.ixrerio.modulecommon.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.ChatFriendApplyStatusEnum;
import com.ixrerio.modulecommon.databinding.ActivityAgreeFriendApplyBinding;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;

/**
 * 好友添加申请同意
 */
public class ChatFriendApplyAgreeActivity extends BaseActivity<ActivityAgreeFriendApplyBinding, UserViewModel> implements View.OnClickListener {


    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    ChatFriendApply chatFriendApply;


    public static void startPage(ComponentActivity activity, ChatFriendApply chatFriendApply) {
        Intent intent = new Intent(activity, ChatFriendApplyAgreeActivity.class);
        intent.putExtra("data", chatFriendApply);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_friend_apply);
        chatFriendApply = (ChatFriendApply) getIntent().getSerializableExtra("data");
        setTitle("同意好友申请");
        initView();
    }

    void data2View() {
        mBinding.friendRemark.setText(ChatFriendApply.getThatUserNote(chatFriendApply));
        mBinding.friendRemark.setHint(ChatFriendApply.getThatUserNote(chatFriendApply));
    }

    void view2Data() {
        String userNote = ComUtil.getText(mBinding.friendRemark);
        //没有填写备注时，用对方昵称作为默认备注
        if (TextUtils.isEmpty(userNote)) {
            // If the other user's info is missing, the empty note is stored as it is.
            UserInfo userInfo = ChatFriendApply.getThatUser(chatFriendApply);
            if (userInfo != null) {
                userNote = userInfo.nickName;
            }
        }
        ChatFriendApply.setThatUserNote(chatFriendApply, userNote);
    }

    void initView() {
        data2View();
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        mBinding.submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.new_friend && v.getId() == R.id.submit) {
            // The note is copied before the status is set, so the single agree request carries
            // both the final note and the agreed status.
            view2Data();
            ComUtil.hideSoftKeyboard(this, v);
            //同意
            chatFriendApply.applyStatus = ChatFriendApplyStatusEnum.AGREED_APPLY.name();
            viewModel.agreeFriendApply(chatFriendApply).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    finish();
                }
            });
        }
    }
}
