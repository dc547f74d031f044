package com.ixrerio.aps.mob;

import android.app.Activity;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.share.ShareData;
import com.ixrerio.modulecommon.share.ShareResult;
import com.ixrerio.modulecommon.util.ToastUtils;

/**
 * 第三方分享入口。分享 SDK 未接入：每次分享都以“分享不可用”失败结果回调，不访问网络
 */
public class MobShareUtil {

    public static final int RESULT_NOT_AVAILABLE = -2;
    public static final String MSG_NOT_AVAILABLE = "分享不可用";

    static boolean initAfterConsent = false;

    /**
     * Called once the privacy policy is accepted; only marks the share entry as ready.
     */
    public static void initAftCheckYSZC() {
        initAfterConsent = true;
    }

    /**
     * Reports a failed share (platform not available) to the callback, on the caller's thread.
     */
    public static void gotoShare(Activity activity, ShareData shareData, ComCallBack<ShareResult> comCallBack) {
        ShareResult result = ShareResult.getInstance(activity, shareData);
        result.setResult(false, RESULT_NOT_AVAILABLE, initAfterConsent ? MSG_NOT_AVAILABLE : "未同意隐私协议，" + MSG_NOT_AVAILABLE);
        ToastUtils.showToast(MSG_NOT_AVAILABLE);
        if (comCallBack != null) comCallBack.onComBackForResult(false, result);
    }
}
