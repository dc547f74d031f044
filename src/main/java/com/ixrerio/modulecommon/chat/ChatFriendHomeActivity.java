package com.ixrerio.modulecommon.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.UserInfoAndFriendInfo;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.GroupTypeEnum;
import com.ixrerio.modulecommon.databinding.ActivityFriendHomeBinding;
import com.ixrerio.modulecommon.model.ComplaintTypeEnum;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

/**
 * Profile of another user. It shows friend actions (remark, delete, blacklist) when already
 * friends, and an add button otherwise.
 */
public class ChatFriendHomeActivity extends BaseActivity<ActivityFriendHomeBinding, UserViewModel> implements View.OnClickListener {

    UserInfoAndFriendInfo userInfoAndFriendInfo;

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    /**
     * The user id travels as the "userId" extra. It is read back in onStart with 0 when absent.
     */
    public static void startPage(ComponentActivity activity, Long userId, String module) {
        // own profile opens the own article home instead
        if (UserInfo.isMySelf(userId)) {
            ARouter.getInstance()
                    .build("/circleArticle/UserArticleHomeActivity")
                    .withLong("circle_userid", userId)
                    .navigation();
            return;
        }

        Intent intent = new Intent(activity, ChatFriendHomeActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("module", module);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_home);
        setTitle("用户信息");
    }

    @Override
    protected void onStart() {
        // Loaded in onStart, not onCreate, so returning from the remark or apply screens reloads
        // the profile and shows changes such as a new note.
        super.onStart();
        Long userId = getIntent().getLongExtra("userId", 0l);
        getUserInfo(userId);

    }

    void getUserInfo(Long chatFriendId) {
        UserViewModel.getInstance().getInfoById(chatFriendId + "", false).observe(this, new Observer<UserInfoAndFriendInfo>() {
            @Override
            public void onChanged(@Nullable UserInfoAndFriendInfo userInfoAndFriendInfo) {
                // With no result the screen stays open and unfilled. With a missing friend record
                // the screen closes.
                if (userInfoAndFriendInfo == null) {
                    ToastUtils.showToast("话题信息>对方用户信息查询不到！");
                    return;
                }
                if (userInfoAndFriendInfo.chatFriend == null) {
                    ToastUtils.showToast("好友数据为空！");
                    finish();
                    return;
                }
                // Must be stored before initView, because initView and every click handler read
                // this field.
                ChatFriendHomeActivity.this.userInfoAndFriendInfo = userInfoAndFriendInfo;
                initView();
            }
        });
    }

    void initView() {
        if (UserInfo.isMan(userInfoAndFriendInfo.userInfo))
            mBinding.sex.setImageResource(R.drawable.icon_man_avatar);
        else
            mBinding.sex.setImageResource(R.drawable.icon_woman_avatar);

        // Chat stays available to friends and non-friends alike.
        mBinding.toChat.setVisibility(View.VISIBLE);
        ComUtil.taggleSubmitBtnEnable(this, mBinding.toChat, true);
        mBinding.circleHome.setVisibility(View.VISIBLE);

        // Non-friends get the nickname as title and the signature below it. Friends get their note
        // as title and "昵称：" plus the nickname below it.
        if (!ChatFriendApply.isFriend(userInfoAndFriendInfo)) {
            mBinding.addFriend.setVisibility(View.VISIBLE);
            mBinding.setRemark.setVisibility(View.GONE);
            mBinding.delete.setVisibility(View.GONE);
            mBinding.black.setVisibility(View.GONE);

            mBinding.remark.setText(userInfoAndFriendInfo.userInfo.nickName);

            mBinding.userName.setText(userInfoAndFriendInfo.userInfo.signature);
        } else {
            mBinding.addFriend.setVisibility(View.GONE);
            mBinding.setRemark.setVisibility(View.VISIBLE);
            mBinding.delete.setVisibility(View.VISIBLE);
            mBinding.black.setVisibility(View.VISIBLE);

            mBinding.remark.setText(ChatFriendApply.getThatUserNote(userInfoAndFriendInfo));

            mBinding.userName.setText("昵称：" + userInfoAndFriendInfo.userInfo.nickName);

            initBlackFriend();
        }

        // Only a non-friend with an empty signature can reach this. The friend line always carries
        // its prefix.
        if (TextUtils.isEmpty(ComUtil.getText(mBinding.userName))) {
            mBinding.userName.setVisibility(View.GONE);
        }

        ComUtil.showImageCorner4dp(this, userInfoAndFriendInfo.userInfo.avatar, mBinding.avatar);
        mBinding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelectorHelper.getInstance().previewImgsByList(ChatFriendHomeActivity.this, userInfoAndFriendInfo.userInfo.avatar, 0);
            }
        });

        mBinding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserComplaintEditActivity.startPage(userInfoAndFriendInfo.userInfo.userId, ComplaintTypeEnum.CIRCLE_USER, "");
            }
        });

        mBinding.addFriend.setOnClickListener(this);
        mBinding.setRemark.setOnClickListener(this);
        mBinding.circleHome.setOnClickListener(this);
        mBinding.delete.setOnClickListener(this);
        mBinding.black.setOnClickListener(this);
        mBinding.toChat.setOnClickListener(this);

    }

    /**
     * The check image only mirrors the local flag. It is called again after every toggle.
     */
    void initBlackFriend() {
        if (ChatFriend.isBlack(userInfoAndFriendInfo.chatFriend))
            mBinding.blackCheck.setImageResource(R.drawable.checkbtn_on_green1);
        else
            mBinding.blackCheck.setImageResource(R.drawable.checkbtn_off_green1);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toChat) {
            ChatActivity.startPageAndCheckLimit(this,
                    userInfoAndFriendInfo.userInfo.userId,
                    ModuleEnum.CIRCLE,
                    GroupTypeEnum.Two_Chat.name(), null, null, null,
                    null
                    , null);
        } else if (view.getId() == R.id.setRemark) {
            ChatFriendRemarkActivity.startPage(this, userInfoAndFriendInfo.chatFriend);
        } else if (view.getId() == R.id.circleHome) {
            ARouter.getInstance()
                    .build("/circleArticle/UserArticleHomeActivity")
                    .withLong("circle_userid", userInfoAndFriendInfo.userInfo.userId)
                    .navigation();
        } else if (view.getId() == R.id.delete) {
            deleteFriend(userInfoAndFriendInfo.chatFriend);
        } else if (view.getId() == R.id.black) {
            // Which request is sent depends on the local black flag. That flag has to be flipped
            // after each successful response to stay in step.
            if (ChatFriend.isBlack(userInfoAndFriendInfo.chatFriend))
                cancelBlackFriend(userInfoAndFriendInfo.chatFriend);
            else
                blackFriend(userInfoAndFriendInfo.chatFriend);
        } else if (view.getId() == R.id.addFriend) {
            ChatFriendApplyActivity.startPage(this,
                    userInfoAndFriendInfo.userInfo.userId,
                    userInfoAndFriendInfo.userInfo.nickName, ModuleEnum.CIRCLE);
        }
    }

    void deleteFriend(ChatFriend chatFriendApply) {
        // Deletion runs only after the user confirms. A copy is sent, and the screen closes on any
        // response.
        showConfirmDialog("确定删除该好友?", false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, String backResult) {
                if (isSuccess) {
                    ChatFriend deleted = chatFriendApply.clone();
                    viewModel.deleteFriend(deleted).observe(ChatFriendHomeActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(@Nullable String s) {
                            onBackPressed();
                        }
                    });
                }
                return false;
            }
        }, "确定", "取消");
    }

    /**
     * Unlike blacklisting, removing the black mark asks for no confirmation.
     */
    void cancelBlackFriend(ChatFriend chatFriendApply) {
        ChatFriend cancel = chatFriendApply.clone();
        viewModel.cancelBlackFriend(cancel).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // The flag is flipped locally instead of refetching the profile. It flips on any
                // response.
                ChatFriend.taggleBlack(userInfoAndFriendInfo.chatFriend);
                initBlackFriend();
            }
        });
    }

    void blackFriend(ChatFriend chatFriendApply) {
        showConfirmDialog("确定拉黑对方？", false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, String backResult) {
                if (isSuccess) {
                    ChatFriend black = chatFriendApply.clone();
                    // Sends a copy, so the shown record changes only through the flag toggle once
                    // the response arrives.
                    viewModel.blackFriend(black).observe(ChatFriendHomeActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(String result) {
                            ChatFriend.taggleBlack(userInfoAndFriendInfo.chatFriend);
                            initBlackFriend();
                        }
                    });
                }
                return false;
            }
        }, "确定", "取消");
    }

}
