/*
 * Payment configuration flags and texts, with static helpers that decide whether the payment entry
 * shows. The master switch gates everything, and after that either fee switch is enough.
 */
package com.ixrerio.modulecommon.user;

public class EduPaymentInfo {
    //线上支付总开关
    public boolean masterSwitch;
    /**
     * 收费模块，弹层标题
     */
    public String dialogTitle;
    //缴费提示
    public String payTips;
    //学费
    public boolean schoolFeesSwitch;

    public String schoolPayIcon;
    public String schoolPayTitle;//学费
    public boolean paySchoolFees;//学校缴费
    public String schoolFeesExplain;//收费说明

    //平台费
    public boolean plantFormFeesSwitch;

    public String plantPayIcon;
    public String plantPayTitle;
    public boolean payPlantFormFees;//学员在平台内是否已经完成缴纳
    public String plantFormFeesExplain;
    /**
     * 平台学习内是否可以显示账单功能
     */
    public boolean showBillMainBtn = false;

    /**
     * 支付是否可以跳过
     */
    public boolean payCanSkip = false;

    public String feesExplain;//收费说明

    /**
     * With masterSwitch false the result is false regardless of the fee switches; otherwise it is
     * true when plantFormFeesSwitch or schoolFeesSwitch is set. The argument must be non-null.
     */
    public static boolean isNeedPayShow(EduPaymentInfo eduPaymentInfo) {
        if(!eduPaymentInfo.masterSwitch)
            return false;
        if(isNeedplantPayShow(eduPaymentInfo) || isNeedSchoolPayShow(eduPaymentInfo))
            return true;
        return false;
    }
    //是否需要平台缴费标签显示
    public static boolean isNeedplantPayShow(EduPaymentInfo eduPaymentInfo) {
        if(eduPaymentInfo.plantFormFeesSwitch)
            return true;
        return false;
    }

    public static boolean isNeedSchoolPayShow(EduPaymentInfo eduPaymentInfo) {
        if(eduPaymentInfo.schoolFeesSwitch)
            return true;
        return false;
    }

    /**
     * Static, so it is shared by every instance in the process; it starts false.
     */
    public static boolean emulatePayedOk = false;
}
