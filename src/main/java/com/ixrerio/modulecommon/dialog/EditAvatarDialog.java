/*
 * Lets the user edit the avatar, nickname and birthday of the stored user profile, saving each
 * change through UserViewModel.editUserInfo. For the avatar, the picture selector's result is
 * uploaded asynchronously, and on success the remote URL is posted back to the UI thread and
 * saved. Picking a birthday saves at once. The OK button checks and saves the nickname, and that
 * is the only path that calls comCallBack and dismisses. After a successful save, avatar and
 * nickname are copied into the cached UserInfo, which is then saved with saveloginInfo. The host
 * must be a BaseActivity because loading is shown and closed through it.
 */
package com.ixrerio.modulecommon.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑头像的弹窗 昵称、生日、头像
 */
public class EditAvatarDialog extends BaseDialogFragment {

    ImageView avatar;
    TextView birthday;
    EditText nickName;

    /**
     * Taken from the shared instance in initView.
     */
    UserViewModel userViewModel;

    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack){

        EditAvatarDialog dialogFragment=new EditAvatarDialog();

        // The OK path calls comCallBack with no null check, so a callback is expected; the empty
        // arguments leave every base default in force: dimmed style and both cancel flags true.
        dialogFragment.setComCallBack(comCallBack);

        Bundle buildBundle=new Bundle();
        dialogFragment.setArguments(buildBundle);
        dialogFragment.show(activity.getSupportFragmentManager(), "EditAvatarDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBuildBygetArguments();
        setGravity(Gravity.CENTER);
    }

    protected int setLayoutId() {
        return R.layout.dialog_fatefevertips_edit_avatar;
    }

    @Override
    protected void initView() {
        userViewModel=UserViewModel.getInstance();
        ImageView gif=(ImageView)findViewById(R.id.gif);

        // Glide loads the GIF from the app assets into the gif view, tied to the host activity's
        // lifecycle.
        Glide.with(mActivity).load("file:///android_asset/rabbit_think.gif")
                .into(gif);
        avatar=(ImageView)findViewById(R.id.avatar);
        nickName=(EditText)findViewById(R.id.nickName);
        birthday=(TextView)findViewById(R.id.birthday);
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check runs before nickNameOK; only the nickname is sent, with isOver
                // true, so a successful save closes the dialog.
                if(TextUtils.isEmpty(ComUtil.getText(nickName))){
                    ToastUtils.showToast("请输入昵称！");
                    return;
                }
                HashMap<String,Object> params=new HashMap<>();
                params.put("nickName", ComUtil.getText(nickName));
                if(!UserInfo.nickNameOK(ComUtil.getText(nickName))){
                    ToastUtils.showToast("换个昵称试试吧~");
                    return;
                }
                updateUserInfo(params,true);
            }
        });
        // Fields are prefilled from the stored profile; the birthday text is replaced only when
        // non-empty, so the layout's own text stays otherwise.
        UserInfo userInfo=BaseViewModel.getUserData();
        ComUtil.showImgCircle(mActivity,userInfo.avatar,avatar);
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImg();
            }
        });
        if(!TextUtils.isEmpty(userInfo.birthday)){

            birthday.setText(userInfo.birthday);
        }
        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBirthday();
            }
        });
        nickName.setText(userInfo.nickName);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    public void selectBirthday(){

        Date lastSelectDate=null;
        try{
           // Empty or unparseable text leaves lastSelectDate null, and null is then passed to the
           // date picker.
           lastSelectDate=DateUtil.string2Date(ComUtil.getText(birthday),"yyyy-MM-dd");
        }catch (Exception e){

        }

        // The picked date is formatted as yyyy-MM-dd, shown, and saved at once with isOver false,
        // so the dialog stays open.
        ComUtil.datePick(mActivity, lastSelectDate, 0, -1, new ComCallBack<Date>() {
            @Override
            public boolean onComBackForResult(boolean isOk, Date backResult) {
              String timeStr=DateUtil.timeStamp2DateStr(backResult.getTime(),"yyyy-MM-dd");
              birthday.setText(timeStr);

                HashMap<String,Object> params=new HashMap<>();
                params.put("birthday",timeStr);
                updateUserInfo(params,false);
                return false;
            }
        });
    }

    /**
     * The last picked media is passed back to the selector so it shows up as already selected next
     * time.
     */
    LocalMedia lastSelect=null;
    public void selectImg(){

        List<LocalMedia> selectList=new ArrayList<>();
        if(lastSelect!=null){
            selectList.add(lastSelect);
        }
        PictureSelectorHelper.getInstance().singleSelectForCrop(mActivity,true,1,1,true,onResultCallbackListener,selectList);

    }
    OnResultCallbackListener<LocalMedia> onResultCallbackListener=new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {

            List<String> list=new ArrayList<>();

            // Only the first result with a non-empty path is uploaded; the loop stops after it.
            for (LocalMedia localMedia : result) {
                String path = PictureSelectorHelper.getPath(localMedia);
                if (!TextUtils.isEmpty(path)) {

                    lastSelect = localMedia;
                    list.add(path);
                    UploadImg(path);
                    break;
                }
            }
        }

        @Override
        public void onCancel() {

        }
    };
    void UploadImg(String filePath){

        // Loading is shown before the upload starts; it is closed either by the failure callback
        // or by the observer in updateUserInfo.
        UploadTask uploadTask = UploadTask.UploadTempTask(filePath, null);

        ((BaseActivity)mActivity).showLoading();
        AliOSSUtil.uploadSingleFile_ASync(uploadTask, new UploadTaskListener<UploadTask>() {
            @Override
            public void onTaskListStart(List<UploadTask> list) {

            }

            @Override
            public void onSingleTaskStart(UploadTask item) {

            }

            @Override
            public void onSingleTaskProgress(UploadTask item) {

            }

            @Override
            public void onSingleTaskSuccess(UploadTask item) {
                ComUtil.logd("线程控制","图片上传线程结束",filePath,item.remoteUrl);

                HashMap<String,Object> map=new HashMap<>();
                map.put("avatar",item.remoteUrl);

                // updateUserInfo registers an observer with this dialog as lifecycle owner, so the
                // call is posted to the UI thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateUserInfo(map,false);
                    }
                });
            }

            @Override
            public void onSingleTaskFail(UploadTask item) {

                ((BaseActivity)mActivity).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseActivity)mActivity).closeLoading();
                        ToastUtils.showToast("文件上传失败！");
                    }
                });
            }

            @Override
            public void onTaskListFinished(List<UploadTask> uploadTasks, boolean b) {

            }
        },"");
    }
    /**
     * The keys checked are "avatar" and "nickName"; isOver true makes a successful save report to
     * comCallBack and dismiss, and false keeps the dialog open.
     */
    private void updateUserInfo(final HashMap<String,Object> params, boolean isOver) {

        // The observer is tied to the dialog's lifecycle, and every call adds a new one.
        // closeLoading runs on every result, including calls that never showed loading.
        userViewModel.editUserInfo(params,true).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ((BaseActivity)mActivity).closeLoading();
                UserInfo userInfo=BaseViewModel.getUserData();
                // A false result only closes loading; nothing is copied or saved.
                if(aBoolean){

                    // A "birthday" key is sent to the server but not copied into the cached
                    // UserInfo here.
                    if(params.get("avatar")!=null){
                        userInfo.avatar=(String)params.get("avatar");
                        ComUtil.showImgCircle(mActivity,userInfo.avatar,avatar);
                    }
                    if(params.get("nickName")!=null){
                        userInfo.nickName= (String) params.get("nickName");
                    }
                    BaseViewModel.saveloginInfo(userInfo);
                    if(isOver){

                        comCallBack.onComBackForResult(true,null);
                        dismiss();

                    }
                }
            }
        });
    }

}
