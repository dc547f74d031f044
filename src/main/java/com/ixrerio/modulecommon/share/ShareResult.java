/*
 * Record of one share attempt for logging: who shared, when, on which platform, and about which
 * item. getInstance builds it from the current user and a ShareData, starting as a success.
 * Callers use setResult to turn it into a failure before passing it to UserViewModel.shareLog.
 */
package com.ixrerio.modulecommon.share;

import android.content.Context;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.DateUtil;

public class ShareResult {


    public String userId;
    public String userName;
    public String time;
    public String sharePlatform;//分享平台（orm.share.platform）
    public String shareSubjectType;//分享主题类型
    public String aboutId;//关联活动ID
    public String aboutTitle;//关联活动主题

    public boolean isSuccess;
    public int resultCode;
    public String resultMsg;

    public ShareResult(){}

    public ShareResult(String userId, String userName, String sharePlatform, String shareSubjectType, String aboutId, String aboutTitle, boolean isSuccess, int resultCode, String resultMsg){
        this.userId = userId;
        this.userName = userName;

        this.aboutId = aboutId;
        this.aboutTitle = aboutTitle;

        // The timestamp is taken at construction, so it marks when this object was created, not
        // when the share finished.
        this.time  = DateUtil.timeStamp2DateStr(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");
        this.sharePlatform = sharePlatform;
        this.shareSubjectType = shareSubjectType;
        this.isSuccess = isSuccess;
        this.resultCode = resultCode;
        this.resultMsg  = resultMsg;
    }

    public void setResult(boolean isSuccess, int resultCode, String resultMsg){
        this.isSuccess = isSuccess;
        this.resultCode = resultCode;
        this.resultMsg  = resultMsg;
    }

    public static ShareResult getInstance(Context context, ShareData shareData){
        UserInfo userInfo = BaseViewModel.getUserData();
        // Without user data, the user id and name are empty strings rather than null; in both
        // branches the ShareData title is recorded as aboutTitle.
        if(userInfo==null){
            return new ShareResult("","", shareData.platform, shareData.shareSubjectType, shareData.shareAboutId, shareData.title, true, 0, "");
        }
        return new ShareResult(BaseViewModel.getCircleUserID()+"", userInfo.userName, shareData.platform, shareData.shareSubjectType, shareData.shareAboutId, shareData.title, true, 0, "");
    }
}
