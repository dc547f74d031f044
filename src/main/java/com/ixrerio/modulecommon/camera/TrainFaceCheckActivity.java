/*
 * Runs a face check: it shows a camera preview in a SurfaceView, keeps a small pool of recent
 * preview frames as portrait bitmaps, and has a background HandlerThread send frames to
 * UploadViewModel.syncCheckUser until the server returns a final code. onCreate waits for the
 * camera permission callback; startInitView then adds the surface and creates the check thread.
 * surfaceCreated opens and configures the camera, so frames start arriving in onPreviewFrame,
 * which fills pendingList. onResume posts this Runnable, and run() reads pendingList and switches
 * to the UI thread to show each answer. The final result goes out through
 * EventBusMessage.newMsgForFaceCheck before the screen closes.
 */
package com.ixrerio.modulecommon.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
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
import com.ixrerio.modulecommon.resume.CourseStudentInfoEditActivity;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.FileTool;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * 人脸检测页面：通过SurfaceView进行相机预览，采集预览帧后在后台线程上传检测
 */

public class TrainFaceCheckActivity extends BaseActivity implements Camera.PreviewCallback, Runnable {


    /**
     * Sent as the "mode" extra and as the first argument of syncCheckUser; resumeMode also picks
     * the edit screen opened on a 302 answer.
     */
    public static String resumeMode = "resume";
    public static String courseStudentInfoMode = "courseStudentInfo";
    Button changeBtn;
    /**
     * Read from the intent in onCreate; it falls back to resumeMode when the extra is missing or
     * empty.
     */
    String faceCheckMode;
    /**
     * From the "classId" extra, 0 when absent; only used to open an edit screen after a 302
     * answer.
     */
    Long classId;
    private final String TAG = "PreviewActivity";//TAG
    private Camera mCamera;
    private FaceView faceView;
    private boolean isPreview = false;
    /**
     * Both stay null until initCheckThread runs after the permission is granted, and onDestroy
     * sets them back to null after quitting the thread.
     */
    private Handler checkHandler;
    private HandlerThread checkThread;
    /**
     * A new random id is made on each startChecking, that is, on each onResume, and is sent with
     * every request of that round.
     */
    String uuId;

    /**
     * courseStudentInfoMode is chosen only when classType equals HENAN_UNIVERSITY_COOPERATION;
     * every other class uses resumeMode. classInfo.classType is read directly, so classInfo must
     * not be null.
     */
    public static void startPage(Activity activity, TrainCourse classInfo) {

        Long trainClassId = TrainCourse.getClassId(classInfo);
        String mode = resumeMode;
        if (TrainCourse.HENAN_UNIVERSITY_COOPERATION.equals(classInfo.classType)) {
            mode = courseStudentInfoMode;
        }

        Intent intent = new Intent(activity, TrainFaceCheckActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("classId", trainClassId);
        activity.startActivity(intent);
    }

    /**
     * 权限申请
     */
    final String[] PERMISSION = new String[]{Manifest.permission.CAMERA};

    /**
     * Asks for CAMERA only when it is not yet granted; when it is already granted it only logs.
     */
    private void setPermissions() {
        // Request code 1 is sent with the request.
        if (ContextCompat.checkSelfPermission(this, PERMISSION[0]) != PackageManager.PERMISSION_GRANTED) {
            //授权申请
            ActivityCompat.requestPermissions(this, PERMISSION, 1);
        } else {
            ComUtil.logd(TAG, "权限申请ok");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview);

        // The views are looked up before the permission check because startInitView and the
        // surface callback use changeBtn and faceView.
        faceCheckMode = getIntent().getStringExtra("mode");
        if (TextUtils.isEmpty(faceCheckMode)) {
            faceCheckMode = resumeMode;
        }
        classId = getIntent().getLongExtra("classId", 0L);
        faceView = (FaceView) findViewById(R.id.fv_title);
        changeBtn = (Button) findViewById(R.id.changge);

        // The preview, the camera and the check thread are all set up only from this callback;
        // when permission is refused, the screen finishes.
        PermissionCheckUtil.checkCamera2CallTips(this, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean result, String data) {
                if (result) {
                    startInitView();
                } else {
                    finish();
                }
                return false;
            }
        });
    }

    /**
     * Index 0 in addView draws the preview first, so views already in cl_root stay on top of it.
     */
    void startInitView() {
        FrameLayout frame = findViewById(R.id.cl_root);


        changeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thread already exists by the time the button is clickable, so a click only
                // disables the button until the next 301 answer.
                initCheckThread();
            }
        });

        //初始化SurfaceView
        SurfaceView surfaceView = new SurfaceView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        surfaceView.setLayoutParams(layoutParams);
        frame.addView(surfaceView, 0);

        SurfaceHolder mHolder = surfaceView.getHolder();  //获得句柄
        mHolder.setFormat(PixelFormat.TRANSPARENT);       //透明
        // The camera is opened in surfaceCreated, so nothing uses mCamera before the surface
        // exists.
        mHolder.addCallback(mSurfaceCallback);            //添加回调
        initView();
    }


    /**
     * SurfaceHolder.Callback回调接口
     */
    private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {


        // With more than one camera, the CAMERA_FACING_FRONT constant is passed as the camera
        // index; with a single camera, index 0 is opened.
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                //获得相机对象，有多个摄像头时使用前置摄像头
                if (Camera.getNumberOfCameras() > 1) {
                    mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
                } else {
                    mCamera = Camera.open(0);
                }
                //开始设置相机拍照參数
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setPictureFormat(ImageFormat.JPEG);

                Camera.Size pictureSize = CamParaUtil.getCameraPictureSize(mCamera);
                parameters.setPictureSize(pictureSize.width, pictureSize.height);

                // The preview size is chosen by CamParaUtil from faceView's current width and
                // height.
                Camera.Size previewSize = CamParaUtil.getCameraPreviewSize(TrainFaceCheckActivity.this, mCamera, faceView.getWidth(), faceView.getHeight());
                parameters.setPreviewSize(previewSize.width, previewSize.height);

                // 顺时针旋转90度，竖屏显示
                mCamera.setDisplayOrientation(90);


                // The focus modes are read from a fresh copy of the parameters, but the chosen
                // mode is set on the local parameters, which setParameters then applies.
                Camera.Parameters currentParameters = mCamera.getParameters();
                List<String> focusModes = currentParameters.getSupportedFocusModes();
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }
                // 设置拍照参数
                mCamera.setParameters(parameters);

                mCamera.setDisplayOrientation(90); // 顺时针旋转90度，竖屏显示

                //开始预览
                mCamera.setPreviewDisplay(holder);
                // 设置相机预览回调
                mCamera.setPreviewCallback(TrainFaceCheckActivity.this);
                mCamera.startPreview();
                //设置标识  已经开始预览
                isPreview = true;

                // Camera callbacks run on the looper of the thread that opened the camera, which
                // here is the main thread. So toCheck creates uploadViewModel before any frame
                // reaches pendingList, and run() needs that.
                toCheck("人脸检测中");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The preview callback is cleared before stopPreview and release, so no frame is
            // delivered to a released camera.
            if (mCamera != null) {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
            isPreview = false;
        }
    };

    void initView() {
        setTitle("人脸检测");
        // Leaving with the nav back button goes through directFinish, which posts a failed
        // face-check result.
        getNavBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                directFinish();
            }
        });

        initCheckThread();
    }

    UploadViewModel uploadViewModel = null;

    /**
     * Clearing the pool after a 301 answer makes the next request use frames taken after the user
     * saw the new tip.
     */
    void toCheck(String tips) {
        if (uploadViewModel == null) {
            uploadViewModel = new UploadViewModel();
        }
        faceView.updateTipsInfo(tips, false, false);
        pendingList.clear();
    }


    /**
     * Every 3 input bytes become 4 Base64 characters; for example, 114 bytes give 152 characters,
     * which DEFAULT splits over two 76-character lines before the separators are removed.
     */
    synchronized String getBaseStr(byte[] bytes) {
        // Base64.DEFAULT breaks lines every 76 characters; the CR and LF are
        // stripped below so the data URI is one line.
        String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
        String str = "data:image/png;base64,".concat(encoded);

        str = str.replaceAll("\n", "");
        str = str.replaceAll("\r", "");
        return str;

    }


    /**
     * The button is white on button_enble when enabled and c_74 on button_disabled when disabled.
     */
    void taggleBtn(boolean isEnble) {

        int unColor = getResources().getColor(R.color.c_74);
        int color = getResources().getColor(R.color.button_enble);
        int unColorBg = getResources().getColor(R.color.button_disabled);
        changeBtn.setEnabled(isEnble);
        if (isEnble) {
            changeBtn.setTextColor(Color.WHITE);
            changeBtn.setBackgroundColor(color);
        } else {
            changeBtn.setTextColor(unColor);
            changeBtn.setBackgroundColor(unColorBg);
        }
    }

    /**
     * The first call starts the HandlerThread and sets checkHandler. The button stays disabled
     * until a 301 response enables it again.
     */
    void initCheckThread() {
        ComUtil.logd("人脸检测", "人脸检测开始");
        taggleBtn(false);
        // Only the first call creates the thread and handler; later calls only disable the button.
        if (checkThread == null) {
            checkThread = new HandlerThread("check");
            checkThread.start();
            checkHandler = new Handler(checkThread.getLooper());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startChecking();
    }

    /**
     * If the surface already exists, as after a pause, preview and callbacks are restarted here,
     * because pauseChecking stopped them.
     */
    void startChecking() {
        try {
            if (isPreview) {
                ComUtil.logd("surfaceview", "开启预览");
                mCamera.setPreviewCallback(this);
                mCamera.startPreview();
            }
            uuId = UUID.randomUUID().toString();
            // The one-second delay gives the camera time to fill pendingList. run() then loops on
            // checkThread until it breaks, so the thread stays busy for the whole check.
            checkHandler.postDelayed(this, 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseChecking();
    }

    /**
     * removeCallbacks only cancels a post that has not started; a run() already looping goes on
     * until it breaks or the activity is finishing.
     */
    void pauseChecking() {

        // 权限授予前检测线程尚未创建
        if (checkHandler != null) {
            checkHandler.removeMessages(0);
            checkHandler.removeCallbacks(this);
        }

        try {
            ComUtil.logd("surfaceview", "暂停预览");
            // When mCamera is null, because the surface was never created or was already
            // destroyed, the exception thrown here is caught and printed.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // A system back press reports a failed face check before closing.
        EventBusMessage.newMsgForFaceCheck(false);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The handler is cleared and the thread quit before the camera is released. run() also
        // stops on its own once isFinishing or isDestroyed is true.
        try {

            if (checkHandler != null) {
                checkHandler.removeMessages(0);
                checkHandler.removeCallbacks(this);
                checkHandler.removeCallbacksAndMessages(null);
            }
            checkHandler = null;
            if (checkThread != null) {
                checkThread.quit();
            }
            checkThread = null;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The camera is released here only if surfaceDestroyed has not already released it and set
        // mCamera to null.
        if (mCamera != null) {
            try {
                ComUtil.logd("surfaceview", "释放相机");
                mCamera.release();
                mCamera = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        super.onDestroy();
    }

    /**
     * Frames are added on the main thread and read on checkThread. The synchronized wrapper guards
     * single calls, and run() takes the list's lock for its check-then-get.
     */
    List<Bitmap> pendingList = Collections.synchronizedList(new ArrayList<Bitmap>());

    /**
     * At most six frames are kept. With six in the list, the next frame removes the one at index 0
     * and is added at the end, so the count stays at six.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {  //继承  Camera.PreviewCallback 回调
        Bitmap bitmap = byte2bitmap(data, camera);
        if (bitmap == null) {
            return;
        }
        if (pendingList.size() > 5) {
            pendingList.remove(0);
        }
        ComUtil.logd("人脸采集池", "");
        pendingList.add(bitmap);
    }


    /**
     * For example, a 1280x720 NV21 frame is compressed to a quality-50 JPEG and decoded at half
     * size as 640x360 RGB_565. It is then rotated by -90 degrees and mirrored horizontally, giving
     * a 360x640 portrait bitmap.
     */
    private Bitmap byte2bitmap(byte[] data, Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        int width = parameters.getPreviewSize().width;
        int height = parameters.getPreviewSize().height;
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);//将NV21的格式转换为jpg
        ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length);
        // Returning null here or after decoding makes onPreviewFrame skip the frame.
        if (!image.compressToJpeg(new Rect(0, 0, width, height), 50, stream)) {//生成jpg图片(还可以处理为bitmap)
            return null;
        }
        byte[] byteArray = stream.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 2;//图片宽高都为原来的二分之一，即图片大小为原来的大小的四分之一
        Bitmap deafultBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        if (deafultBitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(-90);
        matrix.postScale(-1, 1);
        deafultBitmap = Bitmap.createBitmap(deafultBitmap, 0, 0, deafultBitmap.getWidth(), deafultBitmap.getHeight(), matrix, true);
        return deafultBitmap;
    }

    @Override
    protected Class setVClass() {
        return null;
    }

    /**
     * Counts requests only for the log lines; it is never reset.
     */
    int requestCount = 0;

    @Override
    public void run() {
        while (true) {
            // This is the only way the loop ends apart from the 0, 500 and 302 answers.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // With no frames, the loop polls every 500 ms instead of spinning.
            if (pendingList.size() == 0) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                Bitmap frame;
                // The empty check and get(0) must be atomic, because toCheck can clear the list on
                // the main thread between them. The frame is read but not removed.
                synchronized (pendingList) {
                    frame = pendingList.isEmpty() ? null : pendingList.get(0);
                }
                if (frame == null) {
                    continue;
                }
                // The bitmap is encoded again as a quality-100 JPEG before Base64, so the request
                // carries the downscaled, rotated image.
                frame.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                ComUtil.logd("人脸检测", "文件大小" + FileTool.FormetFileSize(baos.size()));
                byte[] byteArray = baos.toByteArray();
                String base64Data = getBaseStr(byteArray);
                long requestTime = System.currentTimeMillis();
                requestCount++;
                ComUtil.logd("人脸检测", "请求次数" + requestCount);
                // This call blocks checkThread. A null result waits 500 ms and tries again with
                // whatever frame is then at index 0.
                BaseResult result = uploadViewModel.syncCheckUser(faceCheckMode, uuId, base64Data, "");
                ComUtil.logd("人脸检测", "请求次数" + requestCount, "检测结果", GsonUtils.javaObject2String(result));
                if (result == null) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                Integer code = result.getCode();
                String msg = result.getMsg();
                // 0 and 500 end the loop with a closing dialog, 302 ends it with a dialog that
                // offers to edit the user's information, and 301 keeps it going. Any other code
                // goes straight to the next request.
                if (code == 0) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            faceView.updateTipsInfo(msg, true, true);
                            showResult(true, msg);
                        }
                    });
                    break;
                } else if (code == 500) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            faceView.updateTipsInfo(msg, true, false);
                            showResult(false, msg);
                        }
                    });
                    break;
                } else if (code == 301) {
                    ComUtil.logd("人脸检测", "人脸检测继续");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            taggleBtn(true);
                            // toCheck clears pendingList here, so the loop then waits in the
                            // empty-list branch until new frames arrive.
                            toCheck(msg);
                        }
                    });
                } else if (code == 302) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            String errorMsg = msg;
                            if (TextUtils.isEmpty(errorMsg)) {
                                errorMsg = "请完善信息后进行人脸识别";
                            }
                            // Confirming opens the resume or course-student edit screen chosen by
                            // faceCheckMode. Cancelling clicks the nav back button, which ends in
                            // directFinish.
                            showConfirmDialog(errorMsg, false, new ComCallBack<String>() {
                                @Override
                                public boolean onComBackForResult(boolean result, String data) {
                                    if (result) {

                                        {
                                            if (faceCheckMode.equals(resumeMode)) {
                                                ResumeCheckAndTaskActivity.gotoEditTrainClassResumeInfo(TrainFaceCheckActivity.this, classId, null);
                                            } else {
                                                CourseStudentInfoEditActivity.startPage(TrainFaceCheckActivity.this,classId,"BEFORE_UPLOAD","");
                                            }
                                        }
                                    } else {
                                        getNavBack().performClick();
                                    }
                                    return false;
                                }
                            }, false, false, "去设置", "");
                        }
                    });
                    break;
                }
            }

        }
    }

    /**
     * The check is ended as failed; the try covers a checkHandler that is null because the
     * permission was never granted.
     */
    void directFinish() {
        EventBusMessage.newMsgForFaceCheck(false);
        try {
            checkHandler.removeMessages(0);
            checkHandler.removeCallbacks(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        finish();
    }

    /**
     * When the dialog is closed, flag is posted as the outcome, pending posts to this Runnable are
     * removed, and the screen finishes.
     */
    void showResult(boolean flag, String msg) {

        showConfirmDialog(msg, true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean result, String data) {
                if (flag) {
                    EventBusMessage.newMsgForFaceCheck(true);
                } else {
                    EventBusMessage.newMsgForFaceCheck(false);
                }
                try {
                    checkHandler.removeMessages(0);
                    checkHandler.removeCallbacks(TrainFaceCheckActivity.this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                finish();
                return false;
            }
        }, "", "");

    }
}
