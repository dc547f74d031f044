/*
 * A loading dialog with a rotating image and an optional tip text. showDialog puts the message, a
 * showCover flag and both cancel flags into the arguments. onCreate reads the message and
 * showCover after the base class has taken the cancel keys, and initView fills the tip. onStart
 * starts an endless rotation on the loading image, and dismiss cancels it before the base dismiss.
 * Exceptions in start and dismiss are caught and printed rather than thrown.
 */
package com.ixrerio.modulecommon.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.util.ComUtil;

public class CustomProgressDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * A null or empty value leaves the layout's own tip text in place.
     */
    public String msg="";
    ImageView loading;
    boolean showCover;
    TextView tips;
    /**
     * The host must be a BaseActivity here, though the base onAttach only needs a
     * FragmentActivity.
     */
    public static CustomProgressDialog showDialog(BaseActivity activity, String msg, boolean showCover, boolean cancelEnable, boolean canclecOnTouchOutside){

        CustomProgressDialog dialogFragment=new CustomProgressDialog();
        Bundle buildBundle=new Bundle();
        buildBundle.putString("message",msg);
        buildBundle.putBoolean("showCover",showCover);
        buildBundle.putBoolean("cancelEnable",cancelEnable);
        buildBundle.putBoolean("canceledOnTouchOutside",canclecOnTouchOutside);
        dialogFragment.setArguments(buildBundle);
        dialogFragment.show(activity.getSupportFragmentManager(), "CustomProgressDialog");
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle buildBygetArguments = getBuildBygetArguments();
        if(buildBygetArguments!=null){

            // getString with no default gives null when the key is missing; the TextUtils.isEmpty
            // checks treat that like an empty tip.
            msg=buildBygetArguments.getString("message");
            showCover=buildBygetArguments.getBoolean("showCover",false);
        }
        // Set after the base onCreate, so the gravity argument never applies to this dialog.
        setGravity(Gravity.CENTER);
    }
    protected int setLayoutId() {
        return R.layout.custom_progress_dialog1;
    }
    protected void initView() {
      loading=(ImageView)findViewById(R.id.loading);
      tips=(TextView)findViewById(R.id.tips);
      if(!TextUtils.isEmpty(msg)&&tips!=null){
          tips.setText(msg);
      }

    }
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
    //动画
    RotateAnimation rotateAnimation;
    void startAnimation(View v){
        // This is one full turn around the view's center every 600 ms. The interpolator is linear
        // and Animation.INFINITE repeats it endlessly until dismiss() cancels it.
        rotateAnimation  = new RotateAnimation(0, 360 * 1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // No fill-after, so the image returns to its unrotated pose once the animation is
        // cancelled.
        rotateAnimation.setFillAfter(false);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        //每次从头开始
        rotateAnimation.setRepeatMode(Animation.RESTART);

        rotateAnimation.setDuration(600);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        v.setAnimation(rotateAnimation);
        rotateAnimation.start();
    }
    /**
     * The field is always replaced, but the shown text changes only for a non-empty message once
     * initView has found the TextView.
     */
    public void showMessage(String message){

       this.msg=message;
       if(!TextUtils.isEmpty(msg)&&tips!=null){
           tips.setText(msg);
       }
    }

    @Override
    public void onStart() {


        try {
            // A failure in the base onStart is printed, and the rotation is still attempted
            // afterwards.
            super.onStart();
        }catch (Exception e){

            e.printStackTrace();
        }
        try {

            // Each start creates a new animation and replaces rotateAnimation. If the view is missing, the
            // NullPointerException is caught.
            startAnimation(loading);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void dismiss() {
        try {

            // Cancelling before the base dismiss stops the rotation even when the base call fails.
            if(rotateAnimation!=null){
                rotateAnimation.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any exception from the base dismiss is logged and printed rather than passed to the
            // caller.
            super.dismiss();

        }catch (Exception e){
            ComUtil.logd("CustomProgressDialog","dismiss:"+"CustomProgressDialog异常");
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {

    }
}
