/*
 * Runs the real-name verification flow around one stored record. On first creation it adds the ID
 * upload fragment to the container; after recreation it takes the fragment the fragment manager
 * restored instead. The upload fragment calls showFaceCheck, which checks camera permission and
 * then stacks a face-check fragment wired to a fresh LiveData. When a result arrives, the face
 * check is popped and the record id and face score are sent to the view model. An empty reply
 * closes the page, any other text goes into the upload fragment's tips, and a face-check-finish
 * event also closes the page.
 */
package com.ixrerio.modulecommon.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.databinding.ActivityIdUploadBinding;
import com.ixrerio.modulecommon.databinding.FragmentIdUploadBinding;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.AbleRealAuth;
import com.ixrerio.modulecommon.user.UserViewModel;

public class IDAuthActivity extends BaseActivity<ActivityIdUploadBinding, UserViewModel> implements View.OnClickListener {
    /**
     * Read by the face-check result handler for the record id and written with failure tips; set
     * in showIDUpload or taken from the restored fragments.
     */
    IDUploadFragment idUploadFragment;
    /**
     * A new instance is made for each permitted face check and handed to FaceCheckFragment, which
     * delivers the result that this activity observes.
     */
    MutableLiveData<FaceCheckFragment.CheckResult> checkResultMutableLiveData;

    public static void startPage(Activity activity) {
        Intent intent = new Intent(activity, IDAuthActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_upload);
        initView();
        if (savedInstanceState == null) {
            showIDUpload();
        } else {
            // The fragment manager has already re-added its fragments here, so calling
            // showIDUpload again would stack a second upload fragment.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof IDUploadFragment) {
                    idUploadFragment = (IDUploadFragment) fragment;
                }
            }
        }
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage message) {
        // A finished face check closes this page.
        if (message.eventType == EventBusMessage.faceCheckFinish) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        setTitle("实名认证");
    }

    void showIDUpload() {
        idUploadFragment = new IDUploadFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Added without the back stack, so only the face check, not this page, is popped by back
        // presses.
        transaction.add(R.id.container, idUploadFragment);
        transaction.commit();
    }

    void showFaceCheck() {
        PermissionCheckUtil.checkCamera2CallTips(this, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                if (isOk) {
                    checkResultMutableLiveData = new MutableLiveData<>();
                    // Bound to the activity's lifecycle, so no result is handled while the
                    // activity is stopped.
                    checkResultMutableLiveData.observe(IDAuthActivity.this, new Observer<FaceCheckFragment.CheckResult>() {
                        @Override
                        public void onChanged(FaceCheckFragment.CheckResult checkResult) {
                            // Pops the face-check entry added with addToBackStack below, which
                            // shows the upload page again before the upload starts.
                            IDAuthActivity.this.onBackPressed();
                            AbleRealAuth ableRealAuth = idUploadFragment.getAbleRealAuthInfo();
                            uploadIDAuthFaceCheckInfo(ableRealAuth.id, checkResult.faceScore);
                        }
                    });
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.container, FaceCheckFragment.newInstance("idCard", checkResultMutableLiveData));
                    transaction.addToBackStack("FaceCheckFragment");
                    transaction.commit();
                } else {
                    // Permission denied leads to the system settings instead of the face check.
                    PermissionCheckUtil.gotoPermissionSettings(IDAuthActivity.this, "相机权限");
                }
                return false;
            }
        });
    }

    /**
     * authId is the id of the record saved by the upload fragment; an empty tips string from the
     * view model means success.
     */
    void uploadIDAuthFaceCheckInfo(Long authId, Double faceScore) {
        viewModel.uploadFaceCheckResult(authId, faceScore).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String tipsText) {
                if (tipsText.equals("")) {
                    //成功
                    finish();//上传成功
                } else if (idUploadFragment != null) {
                    idUploadFragment.mBinding.tips.setText(tipsText);//上传失败
                }
            }
        });
    }
}
