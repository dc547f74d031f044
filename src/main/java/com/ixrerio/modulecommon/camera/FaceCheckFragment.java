/*
 * Runs a camera face check: the camera preview is drawn on a surface behind the layout, and each
 * preview frame becomes a rotated, mirrored bitmap, with only the newest few kept in pendingList.
 * A background thread, started once the surface exists or when the button is tapped, encodes the
 * oldest kept frame as a base64 data string and sends it with the mode and a per-view UUID to
 * UploadViewModel.syncCheckUser. A 301 or 302 reply re-enables the button and clears the frames so
 * the user can retry. A 0 or 500 reply, or no reply, shows a message with a three-second countdown
 * and then posts a CheckResult to the LiveData passed to newInstance. The thread stops once
 * retryFinished is set in onDestroyView, the host activity finishes or the fragment is detached.
 */
package com.ixrerio.modulecommon.camera;

import android.Manifest;
import android.app.Activity;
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
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.camera.utils.CamParaUtil;
import com.ixrerio.modulecommon.databinding.FragmentFaceCheckBinding;
import com.ixrerio.modulecommon.http.UploadViewModel;
import com.ixrerio.modulecommon.util.ComUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * One instance serves both as the camera's preview callback, which fills pendingList, and as the
 * body of the checking thread, which drains it.
 */
public class FaceCheckFragment extends BaseFragment<FragmentFaceCheckBinding> implements Camera.PreviewCallback, Runnable {
    final private String TAG = "PreviewActivity";
    private Camera mCamera;
    private boolean isPreview = false;

    /**
     * Requested with request code 1 by setPermissions.
     */
    final String[] PERMISSION = {
            Manifest.permission.CAMERA
    };

    private FaceView faceView;

    Button changeBtn;

    /**
     * Read from the arguments in initRootView and sent as the first argument of every
     * syncCheckUser call.
     */
    String mode;

    /**
     * Regenerated in each initRootView, so every frame sent from one view shares the same id.
     */
    String uuId = "";

    UploadViewModel uploadViewModel = null;

    /**
     * showResult multiplies this by 3, giving a 3000 ms countdown.
     */
    private static final int checkDuration = 1000;

    /**
     * Static, so the most recent newInstance call decides which LiveData receives results for
     * every instance.
     */
    private static MutableLiveData<CheckResult> resultCall;

    CountDownTimer countDownTimer;

    private Thread checkThread;

    public static FaceCheckFragment newInstance(String mode, MutableLiveData<CheckResult> call) {
        resultCall = call;
        Bundle args = new Bundle();
        FaceCheckFragment fragment = new FaceCheckFragment();
        args.putString("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    private void setPermissions() {
        // The permission is only requested when it is not yet granted; if the camera cannot be
        // opened, surfaceCreated catches the exception and starts nothing.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivity(), PERMISSION, 1);
        } else {
            // 相机
            ComUtil.logd(TAG, "权限申请ok");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_check;
    }

    @Override
    public void initRootView(Bundle savedInstanceState) {
        super.initRootView(savedInstanceState);

        mode = getBuildBygetArguments().getString("mode");

        FrameLayout root = mBinding.clRoot;
        // The empty listener makes the root clickable, so taps are consumed here instead of
        // reaching views beneath it.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        faceView = mBinding.fvTitle;

        changeBtn = mBinding.changge;

        setPermissions();

        changeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initCheckThread disables the button and starts a new loop only if the previous
                // thread has ended.
                initCheckThread();
            }
        });

        SurfaceView mPreview = new SurfaceView(getActivity());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        mPreview.setLayoutParams(layoutParams);

        // Index 0 puts the preview behind the root's other children, so the face overlay and
        // button draw on top of it.
        root.addView(mPreview, 0);

        SurfaceHolder holder = mPreview.getHolder();  //得到SurfaceHolder 对象。
        holder.setFormat(PixelFormat.TRANSPARENT); //这一行很重要，是把SurfaceHolder的像素格式设置为TRANSPARENT，图像也就能控制alpha通道了。
        holder.addCallback(mSurfaceCallback);


        // 生成uuId
        uuId = UUID.randomUUID().toString();
    }

    /**
     * Creates the view model on first use, because the checking loop calls it. Clearing
     * pendingList makes the next request use only frames captured after the new prompt.
     */
    void toCheck(String msg) {
        if (uploadViewModel == null) {
            uploadViewModel = new UploadViewModel();
        }
        faceView.updateTipsInfo(msg, false, false);
        pendingList.clear();
    }

    private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // Camera id 1 is opened whenever more than one camera exists; otherwise id 0 is
                // used.
                if (Camera.getNumberOfCameras() > 1) {
//                        打开前置摄像头
                    mCamera = Camera.open(1);
                } else {
//                        打开后置摄像头
                    mCamera = Camera.open(0);
                }
                Camera.Parameters parameters = mCamera.getParameters(); //得到摄像头的参数
                parameters.setPictureFormat(ImageFormat.JPEG);
                Camera.Size picSize = CamParaUtil.getCameraPictureSize(mCamera); //拍照尺寸，我们一般设置为最大，这样后面才可以聚焦的好，提供最清晰图片。

                parameters.setPictureSize(picSize.width, picSize.height);
                // The preview size is matched against faceView's current measured size, so this
                // relies on faceView having been laid out.
                Camera.Size size = CamParaUtil.getCameraPreviewSize(getActivity(), mCamera, faceView.getWidth(), faceView.getHeight()); //预览尺寸，为了保证其预览不会产生拉伸或者压扁的感觉，我们要从系统支持的预览尺寸中找到最适合的预览尺寸效果最好。（一般：拍照尺寸和预览尺寸比例一致的的时候拍出来的照片不会出现变形问题）
                parameters.setPreviewSize(size.width, size.height);

                mCamera.setDisplayOrientation(90);

                // Continuous video focus is set only when the camera lists it, because
                // setParameters throws on an unsupported value.
                List<String> focusModes = mCamera.getParameters().getSupportedFocusModes();
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }
                mCamera.setParameters(parameters);

                mCamera.setDisplayOrientation(90);  //预览角度旋转

                mCamera.setPreviewDisplay(holder);
                // From here on, each preview frame arrives in onPreviewFrame on the camera
                // callback path.
                mCamera.setPreviewCallback(FaceCheckFragment.this::onPreviewFrame);
                mCamera.startPreview();
                isPreview = true;

                initCheckThread();
                toCheck("人脸检测中");
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mCamera != null) {
                // The callback is cleared before stopping and releasing, so no frame reaches
                // onPreviewFrame from a released camera.
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
            isPreview = false;
        }
    };

    /**
     * Each call starts a checking thread unless one is still running, and disables the button
     * until a 301 or 302 reply re-enables it.
     */
    void initCheckThread() {
        taggleBtn(false);
        if (checkThread != null && checkThread.isAlive()) {
            return;
        }
        ComUtil.logd("人脸检测", "循环检测线程开启");
        checkThread = new Thread(this);
        checkThread.start();
    }

    /**
     * Checked by the run loop on each pass, so the thread stops once the activity is gone or
     * finishing.
     */
    private boolean isHostActive() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing();
    }

    synchronized String getBaseStr(byte[] data) {
        // Base64.DEFAULT wraps its output into lines; the replaceAll calls below strip those
        // breaks so the result is a single-line data string.
        String pic_content = Base64.encodeToString(data, Base64.DEFAULT);
        StringBuilder sb = new StringBuilder();
        sb.append("data:image/png;base64,");
        sb.append(pic_content);
        return sb.toString().replaceAll("\n", "").replaceAll("\r", "");
    }

    /**
     * Touches views and resources, so it must run on the main thread; run reaches it only through
     * doTask.
     */
    void taggleBtn(boolean enble) {
        int textColor = getResources().getColor(R.color.c_74);
        int enbleColor = getResources().getColor(R.color.button_enble);
        int unenbleColor = getResources().getColor(R.color.button_disabled);
        changeBtn.setEnabled(enble);
        if (enble) {
            changeBtn.setTextColor(Color.WHITE);
            changeBtn.setBackgroundColor(enbleColor);
        } else {
            changeBtn.setTextColor(textColor);
            changeBtn.setBackgroundColor(unenbleColor);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Restarts only a preview that surfaceCreated had started, and re-registers this
            // fragment as the callback that onPause cleared.
            if (isPreview) {
                ComUtil.logd("surfaceview", "开启预览");
                mCamera.setPreviewCallback(this);
                mCamera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            ComUtil.logd("surfaceview", "暂停预览");
            // Any failure here, including a camera that was never opened, is caught and printed
            // rather than thrown.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        if (mCamera != null) {
            try {
                ComUtil.logd("surfaceview", "释放相机");
                mCamera.release();
                mCamera = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Setting the flag makes the checking loop exit at its next retryFinished check.
        retryFinished = true;
        super.onDestroyView();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Bitmap bitmap = byte2bitmap(data, camera);
        if (bitmap == null) {
            return;
        }
        // Caps the list at six frames: at size 5 a frame is simply added (6); at size 6 the oldest
        // is removed first (5) and then one is added (6).
        if (pendingList.size() > 5) {
            pendingList.remove(0);
        }
        pendingList.add(bitmap);
    }

    private Bitmap byte2bitmap(byte[] data, Camera camera) {
        Bitmap bitmap = null;

        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize(); //获取预览大小
            final int w = size.width;  //宽度
            final int h = size.height;
            // NV21 is the camera's default preview format, so the raw bytes are read that way.
            final YuvImage image = new YuvImage(data, ImageFormat.NV21, w, h, null);
            ByteArrayOutputStream os = new ByteArrayOutputStream(data.length);
            // A failed JPEG compression returns null, and onPreviewFrame skips that frame.
            if (!image.compressToJpeg(new Rect(0, 0, w, h), 50, os)) {
                return null;
            }
            byte[] tmp = os.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Decoding at half size halves each side, e.g. a 640x480 preview becomes 320x240.
            options.inSampleSize = 2;
            bitmap = BitmapFactory.decodeByteArray(tmp, 0, tmp.length, options);

            Matrix matrix = new Matrix();
            // Rotating by -90 and then mirroring horizontally turns the 320x240 bitmap into an
            // upright 240x320 mirror image. A null decode makes createBitmap throw, which is
            // caught, so null is returned.
            matrix.setRotate(-90);
            matrix.postScale(-1, 1);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    // 发送重试标记
    boolean retryFinished = false;

    /**
     * Synchronized because the camera callback adds frames while the checking thread reads them.
     * Reading with get(0) does not remove the frame; it leaves only through the six-frame cap or
     * toCheck.
     */
    List<Bitmap> pendingList = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void run() {
        while (isHostActive() && !isDetached()) {
            try {
                if (retryFinished) {
                    break;
                }
                // With no frames yet, the loop polls once per second instead of spinning.
                if (pendingList.size() == 0) {
                    Thread.sleep(1000);
                    continue;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Sends the oldest kept frame, re-encoded as JPEG at quality 100.
                pendingList.get(0).compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] data = baos.toByteArray();
                String faceString = getBaseStr(data);

                long time = System.currentTimeMillis();

                // A blocking request made on this background thread; its reply code chooses the
                // branch below.
                BaseResult baseRet = uploadViewModel.syncCheckUser(mode, uuId, faceString, "");

                if (baseRet == null) {
                    doTask(new Runnable() {
                        @Override
                        public void run() {
                            faceView.updateTipsInfo("检测失败", true, false);
                            showResult("人脸检测失败", 0d);
                        }
                    });
                    break;
                }
                Integer code = baseRet.getCode();
                String msg = baseRet.getMsg();
                // Checked again after the blocking call, so a view destroyed in the meantime gets
                // no UI updates.
                if (retryFinished) {
                    break;
                }

                if (code != 0) {
                    // 500 is treated as final: its message is shown with a score of 0 and the loop
                    // ends.
                    if (code == 500) {
                        doTask(new Runnable() {
                            @Override
                            public void run() {
                                faceView.updateTipsInfo(msg, true, false);
                                showResult(msg, 0d);
                            }
                        });
                        break;
                    }

                    // Re-enabling the button lets the user tap it again; a new thread starts only
                    // once this loop has ended.
                    if (code == 301 || code == 302) {
                        // 没有找到对应的人脸, 继续检测
                        if (!retryFinished) {
                            ComUtil.logd("人脸检测", "人脸检测继续");
                            doTask(new Runnable() {
                                @Override
                                public void run() {
                                    taggleBtn(true);
                                    toCheck(msg);
                                }
                            });
                        }
                    }
                } else {
                    try {
                        // On success, data is expected to be a numeric string, e.g. "0.87" gives a
                        // score of 0.87. Any cast or parse error falls to the failure branch with
                        // a score of 0.
                        Double faceScore = Double.parseDouble((String) baseRet.getData());
                        doTask(new Runnable() {
                            @Override
                            public void run() {
                                faceView.updateTipsInfo(msg, true, true);
                                showResult(msg, faceScore);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        doTask(new Runnable() {
                            @Override
                            public void run() {
                                faceView.updateTipsInfo(msg, true, false);
                                showResult("人脸检测失败", 0d);
                            }
                        });
                    }
                    // Both the success path and the parse failure end the loop, so a reply of 0 is
                    // never retried.
                    break;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    void showResult(String msg, Double face) {
        // 检测结果通知
        mBinding.countDownTimer.setText("");
        // 3000 ms ticking every 1000 ms. A first tick near 2999 ms shows 2999/1000+1 = 3, then 2,
        // then 1.
        countDownTimer = new CountDownTimer(checkDuration*3, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.countDownTimer.setText("倒计时" + (millisUntilFinished / 1000 + 1) + "S后关闭");
            }

            @Override
            public void onFinish() {
                // LiveData.setValue is a main-thread call. The result reaches whoever observes the
                // LiveData stored by the latest newInstance.
                resultCall.setValue(new CheckResult(msg, face));
                countDownTimer.cancel();
            }
        };
        countDownTimer.start();
    }

    /**
     * Holds the message shown to the user and the face score, which is 0 on every failure path in
     * run.
     */
    public static class CheckResult {
        public String msg;
        public Double faceScore;

        public CheckResult(String message, Double score) {
            msg = message;
            faceScore = score;
        }
    }
}
