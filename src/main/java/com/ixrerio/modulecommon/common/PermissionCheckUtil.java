/*
 * Wraps XXPermissions runtime permission requests for location, camera, installing unknown apps,
 * reading media and video recording, and reports the outcome through a ComCallBack. Each public
 * *2CallTips method first checks whether the permissions are already granted and, if so, calls
 * back true at once without showing any UI. Otherwise it hands a tip text from AppPermissionEnum
 * to a private request method. That method shows the tip with tryShowPermission, starts the
 * request, clears the tip by passing "" in both result handlers, and calls back true or false
 * (some partial results produce no callback). The gotoPermissionSettings overloads show a confirm
 * dialog that can open the system permission settings.
 */
package com.ixrerio.modulecommon.common;

import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.model.AppPermissionEnum;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.List;

/**
 * 权限的检测
 */

public class PermissionCheckUtil {

    //定位权限
    public static String[] locationPermission = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    //相机权限
    static String[] cameraPermission = {"android.permission.CAMERA"};

    //位置权限判断，带提示
    public static void checkLocation2CallTips(BaseActivity activity, ComCallBack<String> callBack) {

        if (activity == null) {
            return;
        }

        // A granted location permission calls back at once, with no tip and no request. Here
        // callBack is not null-checked, unlike inside the request handlers.
        if (LocationAndMapUtil.isLocationGranted(activity)) {
            callBack.onComBackForResult(true, null);
        } else {
            if (activity instanceof BaseActivity == false) {
                checkLocation2Call(activity, callBack, "");
            } else {
                // The text passed to AppPermissionEnum.getPermissionTips picks which explanation
                // the tip shows during the request.
                checkLocation2Call(activity, callBack, AppPermissionEnum.getPermissionTips("App附近主页"));
            }

        }
    }

    //判断定位权限，进行 回调
    private static void checkLocation2Call(BaseActivity activity, ComCallBack<String> callBack,String msg) {

        if (activity == null) {
            return;
        }

        // The grant is checked again, so this method still works when called without the public
        // wrapper.
        if (LocationAndMapUtil.isLocationGranted(activity)) {
            callBack.onComBackForResult(true, null);
        } else {

            if (activity instanceof BaseActivity) {
                // The tip is shown before the system dialog and stays until one of the handlers
                // below clears it with "".
                activity.tryShowPermission(msg);
            }

            XXPermissions.with(activity)
                    .permission(locationPermission)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            activity.tryShowPermission("");

                            if (callBack != null) {
                                callBack.onComBackForResult(true, null);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            activity.tryShowPermission("");

                            // A denial re-checks LocationAndMapUtil.isLocationGranted. If location
                            // still counts as granted by that check, for example after part of the
                            // request was granted, the callback gets true instead of the toast and
                            // false.
                            if (LocationAndMapUtil.isLocationGranted(activity)) {
                                if (callBack != null) {
                                    callBack.onComBackForResult(true, null);
                                }
                            } else {
                                ToastUtils.showToast("定位权限被禁止！");
                                if (callBack != null) {
                                    callBack.onComBackForResult(false, null);
                                }
                            }
                        }
                    });
        }


    }


    //相机权限判断，带提示
    public static void checkCamera2CallTips(BaseActivity activity, ComCallBack<String> callBack) {

        if (activity == null) {
            return;
        }

        // The camera check uses XXPermissions.isGranted directly, while location goes through
        // LocationAndMapUtil.
        if (XXPermissions.isGranted(activity, cameraPermission)) {
            callBack.onComBackForResult(true, null);
        } else {

            if (activity instanceof BaseActivity == false) {
                checkCamera2Call(activity, callBack, "");
            } else {
                checkCamera2Call(activity, callBack, AppPermissionEnum.getPermissionTips("扫码等使用相机权限的时候"));
            }
        }
    }

    //判断相机权限，进行 回调
    private static void checkCamera2Call(BaseActivity activity, ComCallBack<String> callBack,String msg) {

        if (activity == null) {
            return;
        }

        if (XXPermissions.isGranted(activity, cameraPermission)) {
            callBack.onComBackForResult(true, null);
        } else {

            if (activity instanceof BaseActivity) {
                activity.tryShowPermission(msg);
            }

            XXPermissions.with(activity)
                    .permission(cameraPermission)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            activity.tryShowPermission("");

                            if (callBack != null) {
                                callBack.onComBackForResult(true, null);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            activity.tryShowPermission("");
                            // Any camera denial shows the toast and calls back false, with no
                            // re-check like the one in the location flow.
                            ToastUtils.showToast("相机权限被禁止！");
                            if (callBack != null) {
                                callBack.onComBackForResult(false, null);
                            }

                        }
                    });
        }


    }


    /**
     * Covers the permission to install packages from unknown sources. A callback of true means the
     * installer may be launched.
     */
    public static void checkInstallApp2CallTips(BaseActivity activity, ComCallBack<String> callBack) {

        if (activity == null) {
            return;
        }

        //安装未知应用权限
        if (XXPermissions.isGranted(activity, "android.permission.REQUEST_INSTALL_PACKAGES")) {
            callBack.onComBackForResult(true, null);
        } else {
            if (activity instanceof BaseActivity == false) {
                checkInstallAppCall(activity, callBack, "");
            } else {
                checkInstallAppCall(activity, callBack, AppPermissionEnum.getPermissionTips("App更新的时候"));
            }
        }
    }

    //请求安装未知应用来源的权限
    private static void checkInstallAppCall(BaseActivity activity, ComCallBack<String> callBack,String msg) {

         if(activity instanceof BaseActivity)
             {
             // Unlike the location and camera helpers, this one does not re-check the grant before
             // requesting.
             activity.tryShowPermission(msg);
        }

        XXPermissions.with(activity)
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        activity.tryShowPermission("");

                        // The callback reports true here on full success; a denial reports
                        // false from onDenied.
                        if (all) {
                            // With a full grant and a non-null callback, the handler returns right
                            // after reporting true, so the toast check below is skipped.
                            if (callBack != null) {
                                callBack.onComBackForResult(true, null);
                                return;
                            }
                        }
                        if (!permissions.contains("android.permission.REQUEST_INSTALL_PACKAGES")) {
                            ToastUtils.showToast("安装未知APP权限被禁！");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        activity.tryShowPermission("");
                        // The toast and the library's default onDenied handling run only when the
                        // denied list includes the install permission. The false callback runs in
                        // either case.
                        if (permissions.contains("android.permission.REQUEST_INSTALL_PACKAGES")) {
                            ToastUtils.showToast("安装未知APP权限被禁！");
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }
                        if (callBack != null) {
                            callBack.onComBackForResult(false, null);
                        }
                    }
                });
    }

    /**
     * Returns the same lists as getReadMediaPermission, and a new array is built on each call.
     */
    public static String[] getStoragePermission(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
        } else {
            return new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
        }

    }
    public static String[] getReadMediaPermission() {

        // From API 34 (UPSIDE_DOWN_CAKE) the list adds READ_MEDIA_VISUAL_USER_SELECTED, so it
        // holds 3 entries; earlier versions get 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};

        } else {
            return new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
        }

    }


    public static void checkReadMediaPermission2CallTips(BaseActivity activity, ComCallBack<String> callBack) {
        if (activity == null) {
            return;
        }

        // All entries of the version-dependent list have to be granted to skip the request.
        if (XXPermissions.isGranted(activity, getReadMediaPermission())) {
            callBack.onComBackForResult(true, null);
        } else {

            if (activity instanceof BaseActivity == false) {
                checkReadMediaPermission(activity, callBack, "");
            } else {
                checkReadMediaPermission(activity, callBack, AppPermissionEnum.getPermissionTips("访问或保存文件"));
            }
        }
    }

    private static void checkReadMediaPermission(BaseActivity activity, ComCallBack<String> callBack,String msg) {

        if (activity instanceof BaseActivity) {
            activity.tryShowPermission(msg);
        }
        XXPermissions.with(activity)
                .permission(getReadMediaPermission())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        activity.tryShowPermission("");

                        if (callBack != null) {
                            callBack.onComBackForResult(true, null);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        activity.tryShowPermission("");

                        // Toast and false are reported only when every requested permission was
                        // denied. For example, on API 34 with 3 requested, denying only
                        // READ_MEDIA_VIDEO gives a size of 1, which is below 3, so the method
                        // returns without calling back.
                        if (permissions.size() < getReadMediaPermission().length) {
                            return;
                        }
                        ToastUtils.showToast("多媒体文件访问或存储权限被禁止！");
                        if (callBack != null) {
                            callBack.onComBackForResult(false, null);
                        }


                    }
                });


    }

    //************多媒体权限判定*****************************************

    public static String[] getVideoRecordPermission() {
        // Camera and microphone are requested together, because recording needs both.
        return new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    }

    //录像权限判断，带提示
    public static void checkVideoRecordPermission2CallTips(BaseActivity activity, ComCallBack<String> callBack) {

        if (activity == null) {
            return;
        }

        if (XXPermissions.isGranted(activity, getVideoRecordPermission())) {
            callBack.onComBackForResult(true, null);
        } else {

            if (activity instanceof BaseActivity == false) {
                checkVideoRecordPermission(activity, callBack, "");
            } else {
                checkVideoRecordPermission(activity, callBack, AppPermissionEnum.getPermissionTips("访问或保存文件"));
            }
        }
    }

    //判断录像权限，进行 回调
    private static void checkVideoRecordPermission(BaseActivity activity, ComCallBack<String> callBack,String msg) {

        // This private method re-checks the grant itself, so the public wrapper's check is
        // repeated here.
        if (XXPermissions.isGranted(activity, getVideoRecordPermission())) {
            callBack.onComBackForResult(true, null);
            return;
        }

        if (activity instanceof BaseActivity) {
            activity.tryShowPermission(msg);
        }

        XXPermissions.with(activity)
                .permission(getVideoRecordPermission())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        activity.tryShowPermission("");

                        // True is reported only when every requested permission was granted. A
                        // partial grant gets no call from this handler, and the outcome comes from
                        // onDenied, which reports false.
                        if (callBack != null && all) {
                            callBack.onComBackForResult(true, null);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        activity.tryShowPermission("");

                        ToastUtils.showToast("多媒体文件访问或存储权限被禁止！");
                        if (callBack != null) {
                            callBack.onComBackForResult(false, null);
                        }


                    }
                });


    }


    public static void gotoPermissionSettings(BaseActivity baseActivity, String item) {

        // The item name is placed into the message; for example, an item of "相机权限" gives
        // "检测到相机权限被禁止，是否去设置". Only the confirm choice opens the app's permission settings page,
        // and cancel does nothing.
        baseActivity.showConfirmDialog(String.format("检测到%s被禁止，是否去设置", item), false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {

                if (isOk) {
                    XXPermissions.startPermissionActivity(baseActivity);
                }

                return false;
            }
        }, "去设置", "取消");


    }

    public static void gotoPermissionSettings(BaseFragment baseFragment, String item) {

        // This is the fragment version. It opens the settings page from the fragment and passes
        // two extra boolean options to its showConfirmDialog.
        baseFragment.showConfirmDialog(String.format("检测到%s被禁止，是否去设置", item), false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {

                if (isOk) {
                    XXPermissions.startPermissionActivity(baseFragment);
                }

                return false;
            }
        }, true, true, "去设置", "取消");


    }

}
