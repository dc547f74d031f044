package com.ixrerio.moduleselfstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.dialog.VerificationInputDialog;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.moduletrain.TrainSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A self-study class's 报名申请 tab asks an unbound student for a recommend code and sends it
 * to bindByCode; an unknown code is refused with the back end's message and the dialog asks again,
 * a teacher's code binds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SelfStudyJoinTest {

    @Test
    public void unboundStudentBindsByRecommendCode() {
        TrainSteps.signIn("13900000301");
        TrainCourse course = new TrainCourse();
        course.id = course.classId = 1L;
        course.applySwitch = "1";
        course.classType = TrainCourse.SELF_STUDY_EXAMINATION;
        Activity home = TrainSteps.open(ARouter.getInstance().build("/train/TrainUnitHomeActivity").withParcelable("data", course));
        AppStart.idle(() -> TrainSteps.shows(home, "报名申请"), 60);
        TrainSteps.selectTab(home.getWindow().getDecorView(), "报名申请");
        VerificationInputDialog ask = TrainSteps.awaitDialog(home, VerificationInputDialog.class);
        assertNotNull(ask);
        ViewGroup input = ask.getDialog().findViewById(R.id.vciv_code);
        ((EditText) input.getChildAt(1)).setText("2468"); // no teacher's code
        AppStart.idle(() -> "未找到匹配的记录".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("未找到匹配的记录", ShadowToast.getTextOfLatestToast());
        VerificationInputDialog again = TrainSteps.awaitDialog(home, VerificationInputDialog.class);
        ((EditText) ((ViewGroup) again.getDialog().findViewById(R.id.vciv_code)).getChildAt(1)).setText("8023"); // 周二's code
        AppStart.idle(() -> MMKVUtils.getString(home, "selfStudyCode").contains("8023"), 60);
        assertTrue(MMKVUtils.getString(home, "selfStudyCode").contains("8023")); // bound: the page keeps it and opens with it
    }
}
