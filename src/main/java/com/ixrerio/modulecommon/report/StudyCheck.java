/*
 * Holds the server's study-check settings and converts them into the captcha library's
 * CaptchaData. Two factories cover the skip case and the failure case. getCaptchaData reads
 * checkCode as two coordinate pairs into one StrategyStep. equals compares two checks by their
 * JSON text.
 */
package com.ixrerio.modulecommon.report;

import com.callezo.captcha.CaptchaData;
import com.callezo.captcha.ShapeTypeEnum;
import com.callezo.captcha.StrategyStep;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习验证
 * {'checkBackgroundUrl': '...',
 * 'checkKeyType': 'WATER_DROP',
 * 'checkOptType': 0,
 * 'checkCode': [[116, 82],[55, 82]]
 * }
 * ops: 0,1 。0：普通的填空验证（默认）；1：答题失败或者签到失败的验证
 * checkCode： 验证的数据
 */
public class StudyCheck {
    public String checkBackgroundUrl;
    public String checkKeyType;
    public int checkOptType;
    public List<List<Integer>> checkCode;
    /**
     * Defaults to true, so a check is shown unless getSkipStudyCheck is used or the conversion
     * fails.
     */
    public boolean showVerificationCode = true;

    //跳过验证
    public static StudyCheck getSkipStudyCheck() {
        StudyCheck studyCheck = new StudyCheck();
        studyCheck.showVerificationCode = false;
        return studyCheck;
    }

    //签到失败，答题失败，的拼图验证
    public static StudyCheck getSignFailCheck() {
        StudyCheck studyCheck = new StudyCheck();
        studyCheck.checkOptType = 1;
        return studyCheck;
    }

    public static CaptchaData getCaptchaData(StudyCheck studyCheck) {
        CaptchaData captchaData = new CaptchaData();
        try {
            captchaData.showVerificationCode = studyCheck.showVerificationCode;
            if (!captchaData.showVerificationCode) {
                // The skip path returns here, before failCount is set.
                return captchaData;
            }
            StrategyStep strategyStep = new StrategyStep();
            strategyStep.checkBackgroundUrl = studyCheck.checkBackgroundUrl;

            strategyStep.checkKeyType = ShapeTypeEnum.getTypeByName(studyCheck.checkKeyType);
            // The first pair gives left and top, the second gives gapLeft and gapTop: [[116,
            // 82],[55, 82]] yields 116, 82, 55 and 82. A null checkCode, or fewer than two pairs
            // of two numbers, throws into the catch, which turns the check off.
            strategyStep.left = studyCheck.checkCode.get(0).get(0);
            strategyStep.top = studyCheck.checkCode.get(0).get(1);
            strategyStep.gapLeft = studyCheck.checkCode.get(1).get(0);
            strategyStep.gapTop = studyCheck.checkCode.get(1).get(1);

            captchaData.list = new ArrayList<>();
            captchaData.list.add(strategyStep);
        } catch (Exception e) {
            captchaData.showVerificationCode = false;
            e.printStackTrace();
        }
        captchaData.failCount = 1;
        return captchaData;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof StudyCheck) {
            StudyCheck newObj = (StudyCheck) obj;
            String s1 = GsonUtils.javaObject2String(this);
            String s2 = GsonUtils.javaObject2String(newObj);
            // Equal when both objects serialize to the same JSON string, so the values of all
            // fields count.
            return s1.equals(s2);
        }
        return super.equals(obj);
    }
}
