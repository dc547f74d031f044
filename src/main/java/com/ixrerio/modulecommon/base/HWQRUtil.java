/*
 * Scans and generates QR codes with Huawei HMS ScanKit, all through one shared analyzer option set
 * limited to QR codes. The permission-checked entry point asks for camera access, then media-read
 * access, and only then launches the scan activity under QRScan_RequestCode. The host activity
 * must forward its onActivityResult here so the result is matched to that code. Bitmaps can also
 * be decoded synchronously, and new QR bitmaps can be built with an optional centered logo and
 * saved as JPEG.
 */
package com.ixrerio.modulecommon.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.util.ComUtil;

import java.io.FileOutputStream;

public class HWQRUtil {

    /**
     * The request code passed to ScanUtil.startScan; onActivityResult accepts only results that
     * carry it.
     */
    public static final int QRScan_RequestCode = 50;

    /**
     * 长按二维码图片 - 华为 二维码识别
     * 通过双码scankit实现扫码能力。
     */

    private final static HmsScanAnalyzerOptions qrCodeAnalyzerOptions = new HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
            .setErrorCheck(true)
            .create();

    /**
     * A null activity returns at once. A camera denial opens the settings prompt for the camera,
     * and a media denial opens the prompt for media files. The callbacks' false return values
     * carry no meaning here.
     */
    public static void startScanBitmapWithCheckPermission(final BaseActivity activity) {

        if (activity == null) {
            return;
        }

        PermissionCheckUtil.checkCamera2CallTips(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean ok, String env) {
                if (ok) {
                    // 已有相机权限, 再检查多媒体读取权限
                    PermissionCheckUtil.checkReadMediaPermission2CallTips(activity, new ComCallBack<String>() {
                        @Override
                        public boolean onComBackForResult(boolean ok, String env) {
                            if (ok) {
                                startScanBitmap(activity);
                            } else if (activity != null) {
                                if (activity instanceof BaseActivity) {
                                    PermissionCheckUtil.gotoPermissionSettings(activity, "多媒体文件读写权限");
                                }
                            }
                            return false;
                        }
                    });

                } else {
                    if (activity != null && activity instanceof BaseActivity) {
                        PermissionCheckUtil.gotoPermissionSettings(activity, "相机权限");
                    }
                }
                return false;
            }
        });
    }

    /**
     * 启动二维码扫描
     */
    public static void startScanBitmap(Activity activity) {
        // The status returned by startScan is only logged; the scan result arrives later through
        // onActivityResult.
        int startScan = ScanUtil.startScan(activity, QRScan_RequestCode, qrCodeAnalyzerOptions);
        ComUtil.logd("启动二维码扫描", startScan + "");
    }

    /**
     * Decodes on the calling thread. It returns "" for a null or zero-size bitmap or when nothing
     * is found; otherwise it returns the first result's original value, which may itself be empty.
     */
    public static String startScanBitmap(Context context, Bitmap bitmap) {
        //AllocationByteCount将返回bitmap在内存当中的大小。
        if (bitmap == null || bitmap.getAllocationByteCount() == 0) {
            return "";
        }
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(context, bitmap,
                qrCodeAnalyzerOptions);
        if (hmsScans.length > 0) {
            HmsScan hmsScan = hmsScans[0];
            if (!TextUtils.isEmpty(hmsScan.getOriginalValue())) {
                ComUtil.logd("华为扫描位图", hmsScan.getOriginalValue());
            }
            return hmsScan.getOriginalValue();
        }

        return "";
    }

    /**
     * 创建二维码位图
     *
     * @param content
     * @param width
     * @param height
     * @param logoBitmap
     * @return
     */
    public static Bitmap createQRcodeBitmap(String content, int width, int height, Bitmap logoBitmap, String targetSavePicPath) {
        // Any exception, including one while saving the file, makes this return null even if the
        // bitmap was already built.
        Bitmap qrcodeBitmap = null;
        try {
            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().create();
            qrcodeBitmap = ScanUtil.buildBitmap(content, HmsScan.QRCODE_SCAN_TYPE, width, height, options);
            qrcodeBitmap = addLogo(qrcodeBitmap, logoBitmap);

            // Saving happens after the logo is added, so the JPEG (quality 100) includes it; an
            // empty path skips saving.
            if (!TextUtils.isEmpty(targetSavePicPath)) {
                try (FileOutputStream fos = new FileOutputStream(targetSavePicPath)) {
                    qrcodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
            }
            return qrcodeBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 位图贴Logo
     *
     * @param src
     * @param logo
     * @return
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // A null logo or one with zero width or height returns the source bitmap unchanged.
        if (logo == null) {
            return src;
        }
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if ((logoWidth == 0) || (logoHeight == 0)) {
            return src;
        }
        // Scales the logo to one fifth of the QR width. For example, a 500 px QR with a 200 px
        // logo gives 500/5/200 = 0.5.
        float scaleFactor = srcWidth * 1.0F / 5.0F / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0.0F, 0.0F, null);
            // Scaling about the center keeps the logo centered. With 500 px and 200 px, the logo
            // is drawn at (150,150) in scaled space, which maps to 250 + (150-250)*0.5 = 200, so
            // it spans 200 to 300.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // If drawing fails, the undecorated source bitmap is returned.
            bitmap = src;
            e.getStackTrace();
        }
        return bitmap;
    }

    /**
     * Decides on data and requestCode only; other request codes and null data are ignored.
     */
    public static void onActivityResult(final BaseActivity baseActivity, int requestCode, int resultCode, Intent data, ComCallBack<String> recognitionListener) {
        //处理扫描结果（在界面的onActivityResult回调中）
        if (data != null && requestCode == QRScan_RequestCode) {
            int scanResultCode = data.getIntExtra("SCAN_RESULT_CODE", 0);
            // A scan result code of 2 shows a permission dialog instead of reading a result.
            // Confirming opens the app's permission page through XXPermissions.
            if (scanResultCode == 2) {
                String tip = "该导入图片功能需要“全部访问”级别的多媒体文件权限";
                baseActivity.showPermissionConfirmDialog(tip, false,
                        new ComCallBack<String>() {
                            @Override
                            public boolean onComBackForResult(boolean ok, String env) {
                                if (ok) {
                                    XXPermissions.startPermissionActivity(baseActivity);
                                }
                                return false;
                            }
                        }, true, true);
                return;
            }
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                // 回调解析结果
                String originalValue = hmsScan.getOriginalValue();
                // The listener is called only for non-empty decoded text; an empty scan produces
                // no callback.
                if (!TextUtils.isEmpty(originalValue)) {
                    ComUtil.logd("华为扫码结果", originalValue);
                    recognitionListener.onComBackForResult(true, hmsScan.getOriginalValue());
                }
            }
        }
    }


}
