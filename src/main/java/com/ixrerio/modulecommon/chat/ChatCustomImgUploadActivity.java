/*
 * Preview-and-upload screen for one picked sticker image. startPage navigates here with the
 * UploadTask as a Parcelable extra and gives the caller a new LiveData, kept in a static field,
 * that later receives the uploaded image's remote URL. The page shows the local file, and the save
 * button uploads it asynchronously through AliOSSUtil; on success the URL is posted and the page
 * closes, on failure a toast appears and the page stays open for another try.
 */
package com.ixrerio.modulecommon.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.databinding.ActivityChatCustomEmojiUploadBinding;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.List;

@Route(path = "/common/ChatCustomImgUploadActivity")

/**
 * 自定义表情添加之图片预览
 */
public class ChatCustomImgUploadActivity extends BaseActivity<ActivityChatCustomEmojiUploadBinding, UserViewModel> implements View.OnClickListener {


    UploadTask uploadTask;

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    /**
     * Shared by the caller and the opened page; each startPage call replaces it, so only the
     * LiveData from the latest call receives a result.
     */
    private static MutableLiveData<String> result;

    public static MutableLiveData<String> startPage(UploadTask uploadTask) {
        result = new MutableLiveData<>();
        ARouter.getInstance().build("/common/ChatCustomImgUploadActivity").withParcelable("uploadTask", uploadTask).navigation();
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_custom_emoji_upload);
        uploadTask = getIntent().getParcelableExtra("uploadTask");
        initView();
    }

    void initView() {
        initNaveSave("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(ChatCustomImgUploadActivity.this, getNavSave());

                uploadImg();
            }
        }, true);
        setTitle("");
        mBinding.photoView.setImageURI(Uri.parse("file://"+uploadTask.filePathOrUri));
    }

    //保存
    void uploadImg() {
        showLoading();
        // A loading dialog stays up from here until one of the success or failure callbacks closes
        // it.
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onSingleTaskStart(UploadTask data) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask data) {
                // The upload callbacks are moved to the UI thread before closing the dialog,
                // posting the result or finishing the page.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        // The URL goes to the manage screen's observer, which appends the sticker
                        // and saves it to the server.
                        result.postValue(data.remoteUrl);
                        finish();
                    }
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onSingleTaskProgress(UploadTask data) {

            }

            @Override
            public void onTaskListStart(List<UploadTask> uploadTasks) {

            }

            @Override
            public void onTaskListFinished(List<UploadTask> uploadTasks, boolean hasFailTask) {

            }
        }, "");
    }


    @Override
    public void onClick(View v) {
        // Opens the friend request list when a view with the new_friend id is clicked.
        if (v.getId() == R.id.new_friend) {
            startActivity(new Intent(this, ChatFriendApplyListActivity.class));
        }
    }
}
