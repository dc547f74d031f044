/*
 * Checks the user's face from live camera frames and reports a pass or fail to the rest of the
 * app. After PermissionCheckUtil approves the camera, startInitView adds a SurfaceView whose
 * callback opens the camera and starts the preview. Each preview frame is turned into an upright,
 * mirrored bitmap and queued in pendingList, a list shared by the camera callback and the check
 * thread. The check thread uploads one queued frame with syncCheckUser and reacts to the returned
 * code. A pass or fail shows a dialog that posts an EventBusMessage and finishes the activity, and
 * finish sets retryFinished so a running check stops.
 */
package com.ixrerio.modulecommon.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.camera.utils.CamParaUtil;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.http.UploadViewModel;
import com.ixrerio.modulecommon.util.ComUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class EduFaceCheckActivity extends BaseActivity implements Camera.PreviewCallback,Runnable {
    private FaceView faceView;
    private Camera mCamera;
    private final String TAG = "PreviewActivity";
    /**
     * True from startPreview in surfaceCreated until surfaceDestroyed releases the camera;
     * onResume only restarts the preview while it is true.
     */
    private boolean isPreview = false;
    final String[] PERMISSION = {
            Manifest.permission.CAMERA};
    Button changeBtn;
    /**
     * Made once per startInitView and sent with every check request from this screen.
     */
    String uuId="";
    UploadViewModel uploadViewModel = null;
    public static void startPage(Activity activity){
        if(activity==null)return;
        activity.startActivity(new Intent(activity, EduFaceCheckActivity.class));
    }
    private void setPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSION, 1);
        }else{
            ComUtil.logd(TAG,"权限申请ok");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        faceView = findViewById(R.id.fv_title);
        changeBtn = findViewById(R.id.changge);

        // Only an approved check builds the camera view; a refusal finishes the activity, so the
        // camera is never opened.
        PermissionCheckUtil.checkCamera2CallTips(this , new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
               if (isOk){
                   startInitView();
               }else{
                   finish();
               }
                return false;
            }
        });

    }
    void startInitView(){
        FrameLayout l =  findViewById(R.id.cl_root);

        // Each click starts another check thread; taggleBtn disables the button until a 301 reply
        // enables it again.
        changeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initCheckThread();
            }
        });


        SurfaceView mSurfaceView = new SurfaceView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mSurfaceView.setLayoutParams(params);
        // Index 0 puts the preview beneath the other children of cl_root, so the FaceView tips
        // draw over the camera image.
        l.addView(mSurfaceView, 0);

        SurfaceHolder mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        mSurfaceHolder.addCallback(mSurfaceCallback);

        uuId = UUID.randomUUID().toString();
        initView();
    }

    void initView(){
        setTitle("人脸检测");
    }


    /**
     * Creates the upload view model on first use, which run needs for syncCheckUser. It also
     * empties pendingList, so the next upload uses a frame captured after this call.
     */
    void toCheck(final String tips){
        if (uploadViewModel==null){
            uploadViewModel = new UploadViewModel();
        }
        faceView.updateTipsInfo( tips,false,false);
        pendingList.clear();
    }

    void initCheckThread(){
        ComUtil.logd("人脸检测","人脸检测开始");
        taggleBtn(false);
        new Thread(this).start();
    }


    /**
     * Base64.DEFAULT breaks the output into lines, so both CR and LF are removed to leave a
     * single-line data URI.
     */
    synchronized String getBaseStr(byte[] avatorBytes){
        String baseStr = "data:image/png;base64,"+ Base64.encodeToString(avatorBytes, Base64.DEFAULT);
        baseStr = baseStr.replaceAll("\n","");
        baseStr = baseStr.replaceAll("\r","");
        return baseStr;
    }

    /**
     * The enabled state gets white text on the enabled colour; the disabled state gets the c_74
     * text colour on the disabled background.
     */
    void taggleBtn(boolean able){
        int disabledTextColor =  getResources().getColor(com.ixrerio.modulecommon.R.color.c_74);
        int enabledBgColor =  getResources().getColor(com.ixrerio.modulecommon.R.color.button_enble);
        int disabledBgColor =  getResources().getColor(com.ixrerio.modulecommon.R.color.button_disabled);
        this.changeBtn.setEnabled(able);
        if (able){
            this.changeBtn.setTextColor(0xffffffff);
            this.changeBtn.setBackgroundColor(enabledBgColor);
        }
        else{
            this.changeBtn.setTextColor(disabledTextColor);
            this.changeBtn.setBackgroundColor(disabledBgColor);
        }
    }


    private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // The facing constants are passed as camera ids: 1 when there are at least two
                // cameras, otherwise 0.
                if (Camera.getNumberOfCameras() > 1) {
                    mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);

                } else {
                    mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);

                }
                Camera.Parameters mParameters = mCamera.getParameters();

                mParameters.setPictureFormat(ImageFormat.JPEG);
                Camera.Size pictureSize = CamParaUtil.getCameraPictureSize(mCamera);
                mParameters.setPictureSize(pictureSize.width, pictureSize.height);
                // The preview size is picked to fit the FaceView's current width and height.
                Camera.Size previewSize = CamParaUtil.getCameraPreviewSize(EduFaceCheckActivity.this, mCamera, faceView.getWidth(), faceView.getHeight());
                mParameters.setPreviewSize(previewSize.width, previewSize.height);


                // Rotates only what is shown on screen; callback frames stay in sensor
                // orientation, which is why byte2bitmap rotates them itself.
                mCamera.setDisplayOrientation(90);

                if (mCamera.getParameters().getSupportedFocusModes()
                        .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }

                mCamera.setParameters(mParameters);
                mCamera.setDisplayOrientation(90);
                mCamera.setPreviewDisplay(holder);

                // Frames arrive in the default NV21 preview format, which byte2bitmap decodes.
                mCamera.setPreviewCallback(EduFaceCheckActivity.this::onPreviewFrame);


                mCamera.startPreview();
                isPreview = true;
                // The check starts only with the first surface; a recreated surface only restarts
                // the preview.
                if (uploadViewModel == null) {
                    initCheckThread();
                    toCheck("人脸检测中");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Clears mCamera after releasing it, so onDestroy does not release the camera a second
            // time.
            if (mCamera != null) {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
                isPreview = false;
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // After the surface has been destroyed isPreview is false, and surfaceCreated reopens
            // the camera instead.
            if (isPreview) {
                ComUtil.logd("surfaceview","开启预览");
                mCamera.setPreviewCallback(this);
                mCamera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If mCamera is already null, the NullPointerException is caught and only printed.
        try {
            ComUtil.logd("surfaceview","暂停预览");
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Tells listeners the check failed before the activity closes.
        EventBusMessage.newMsgForFaceCheck(false);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mCamera != null) {
            try {
                ComUtil.logd("surfaceview","释放相机");
                mCamera.release();
                mCamera = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    /**
     * Synchronized because the camera callback adds frames while the check thread reads them and
     * toCheck clears them.
     */
    List<Bitmap> pendingList = Collections.synchronizedList(new ArrayList<Bitmap>());



    // Keeps only the most recent preview frames for the check thread
    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        Bitmap bitmap = byte2bitmap(bytes,camera);
        if (bitmap == null) return;
        // Removes the oldest frame before adding once more than five are held, so the list never
        // holds more than six. With six frames, one is dropped and one added, leaving six.
        if (pendingList.size() > 5){
            pendingList.remove(0);
        }
        pendingList.add(bitmap);
    }



    /**
     * Compresses the NV21 frame to JPEG at quality 50, then decodes it at half size in RGB_565.
     * The result is rotated by -90 degrees and mirrored left to right. For example, a 640x480
     * preview decodes to 320x240 and comes out as 240x320.
     */
    private Bitmap byte2bitmap(byte[] data, Camera camera) {
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        int width = previewSize.width;
        int height = previewSize.height;

        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream outputSteam = new ByteArrayOutputStream(data.length);
        boolean res = yuvImage.compressToJpeg(new Rect(0, 0, width, height), 50, outputSteam);
        if (res) {
            byte[] jpegData = outputSteam.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);
            // Returns null when decoding fails, and onPreviewFrame then skips the frame.
            if (bitmap == null) return null;
            Matrix matrix = new Matrix();
            matrix.setRotate(-90);
            matrix.postScale(-1, 1);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } else {
            return null;
        }

    }

    /**
     * Set by finish and checked by the check thread before and after its request, so it does not
     * update a closing screen.
     */
    boolean retryFinished = false;
    @Override
    public void finish() {
        retryFinished=true;
        super.finish();
    }

    // Waits for a frame, uploads it once and shows the result; a 301 re-enables the button for a new attempt
    @Override
    public void run() {
        // Polls every 500 ms until a frame is queued or the activity starts finishing.
        while (!isFinishing() && !isDestroyed())
        {
            if (retryFinished)return;
            if (pendingList.size()==0){
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Takes the oldest queued frame and re-encodes it as JPEG at quality 100 for upload.
            pendingList.get(0).compress(Bitmap.CompressFormat.JPEG, 100, out);
            final byte[] imagebyte = out.toByteArray();
            final String faceString = getBaseStr(imagebyte);
            long time = System.currentTimeMillis();
            // A blocking network call, made on this background thread rather than the UI thread.
            BaseResult baseRet = uploadViewModel.syncCheckUser("studentPhoto",uuId,faceString,"");

            // A null result counts as a failed check, shown after a 500 ms pause.
            if (baseRet==null){
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        faceView.updateTipsInfo("检测失败",true,false);
                        showResult("人脸检测失败",false);
                    }
                });
                break;
            }

            Integer code = baseRet.getCode();
            final String msg = baseRet.getMsg();

            if (retryFinished ){
                break;
            }

            // Code 0 means the check passed and 500 means the identity did not match. Code 301
            // enables the button and clears frames for a user-started retry.
            if (code==0){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        faceView.updateTipsInfo("检测通过",true,true);
                        showResult("人脸检测通过",true);
                    }
                });
                break;
            }
            else if (code==500){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        faceView.updateTipsInfo("检测失败",true,false);
                        showResult("身份信息不一致！",false);
                    }
                });
                break;
            }
            else if (code==301){
                if (!retryFinished){
                    ComUtil.logd("人脸检测","人脸检测继续");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            taggleBtn(true);
                            toCheck(msg);
                        }
                    });
                }else {
                    break;
                }
            }
            // Every path that gets this far leaves the loop, so each thread uploads at most one
            // frame.
            break;

        }
    }


    /**
     * When the dialog is answered, it posts the pass or fail event and then finishes the activity.
     */
    void showResult(final String msg ,final boolean ok){
        this.showConfirmDialog(msg, true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                if (ok)
                    EventBusMessage.newMsgForFaceCheck(true);
                else
                    EventBusMessage.newMsgForFaceCheck(false);
                finish();
                return false;
            }
        },"","");
    }

    @Override
    protected Class setVClass() {
        return null;
    }
}
