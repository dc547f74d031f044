/*
 * Holds a user's real-name verification record, with static helpers that turn it into a pass flag
 * and a status tip.
 */
package com.ixrerio.modulecommon.model;

import com.ixrerio.modulecommon.order.AbleEnum;

public class AbleRealAuth {
    public Long id;
    public Long userId;
    // 姓名
    public String realName;
    // 身份证号码
    public String idNumber;
    // 身份证正面照片
    public String positiveIdPhoto;
    // 身份证反面照片
    public String reverseIdPhoto;
    // 认证的状态
    public String authStatus;

    public Double faceScore;

    /**
     * True only when authStatus equals the name of AUTH_REAL_PASS; a null record or null status
     * gives false.
     */
    public static boolean isOk(AbleRealAuth legalAuth){
        boolean isOk;
        if (legalAuth == null || legalAuth.authStatus == null) {
            isOk = false;
        } else {
            if (legalAuth.authStatus.equals(AbleEnum.AUTH_REAL_PASS.name())){
                isOk = true;
            } else {
                isOk = false;
            }
        }
        return isOk;
    }

    public static String getTips(AbleRealAuth ableRealAuth) {
        String tips;
        if (isOk(ableRealAuth)){
            tips = "认证成功";
        }else {
            // A record that has not passed and has no id, or id 0, counts as never submitted; one
            // with an id counts as started but incomplete.
            if (ableRealAuth == null || ableRealAuth.id == null || ableRealAuth.id == 0L) {
                tips = "请上传您的身份证照片";
            } else {
                tips = "待完善信息并认证";
            }
        }
        return tips;
    }
}
