package com.ixrerio.moduleselfstudy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.dialog.VerificationInputDialog;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.moduletrain.TrainSteps;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 107: a self-study class's 报名申请 tab asks an unbound student for a recommend code and sends it
 * to bindByCode; the stand-in knows no recommend codes, so the code is not accepted and the dialog
 * asks again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SelfStudyJoinTest {

    @Test
    public void unboundStudentIsAskedForRecommendCode() {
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
        ((EditText) input.getChildAt(1)).setText("2468");
        AppStart.idle(() -> StubServer.requests().stream().anyMatch(r -> r.contains("bindByCode") && r.contains("2468")), 60);
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.contains("bindByCode") && r.contains("2468")));
        assertNotNull(TrainSteps.awaitDialog(home, VerificationInputDialog.class));
    }
}
