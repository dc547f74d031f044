/*
 * Edits the note the current user keeps for one friend. The ChatFriend arrives as a Serializable
 * extra; data2View copies the current note into the text field. On submit, view2Data writes the
 * field back, and editFriendNote sends it; the page closes when that call reports back.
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
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.databinding.ActivityFriendRemarkBinding;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;

public class ChatFriendRemarkActivity extends BaseActivity<ActivityFriendRemarkBinding, UserViewModel> implements View.OnClickListener {

    ChatFriend chatFriend;

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    /**
     * The friend is passed whole as a Serializable extra, and onCreate reads it back with
     * getSerializableExtra.
     */
    public static void startPage(ComponentActivity activity, ChatFriend chatFriend) {
        Intent intent = new Intent(activity, ChatFriendRemarkActivity.class);
        intent.putExtra("data", chatFriend);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_remark);
        chatFriend = (ChatFriend) getIntent().getSerializableExtra("data");

        setTitle("好友备注");

        initView();
    }

    void data2View() {
        mBinding.friendRemark.setText(ChatFriendApply.getThatUserNote(chatFriend));
    }

    /**
     * An empty field falls back to the friend's nickname, so clearing the note saves the nickname
     * instead of a blank.
     */
    void view2Data() {
        String note = ComUtil.getText(mBinding.friendRemark);
        if (TextUtils.isEmpty(note)) {
            UserInfo userInfo = ChatFriendApply.getThatUser(chatFriend);
            if (userInfo != null) {
                note = userInfo.nickName;
            }
        }
        ChatFriendApply.setThatUserNote(chatFriend, note);
    }

    void initView() {
        data2View();
        ComUtil.taggleSubmitBtnEnable(this, mBinding.submit, true);
        mBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the submit button reaches the save path.
        if (v.getId() != R.id.new_friend && v.getId() == R.id.submit) {
            view2Data();
            ComUtil.hideSoftKeyboard(this, v);
            // finish runs on whatever value the call delivers, so the page closes once any result
            // arrives.
            viewModel.editFriendNote(chatFriend).observe(ChatFriendRemarkActivity.this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    finish();
                }
            });
        }
    }
}
