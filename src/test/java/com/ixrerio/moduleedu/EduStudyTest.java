package com.ixrerio.moduleedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.moduleedu.activity.myclass.CourseActivity;
import com.ixrerio.moduleedu.activity.myclass.EduPaymentActivity;
import com.ixrerio.moduleedu.activity.myclass.EduQuestionTestActivity;
import com.ixrerio.moduletrain.TrainSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 101-105: course videos, homework, scores, the graduation thesis, tuition payment (stays unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class EduStudyTest {

    private static Activity tab(String label, String shown) {
        return tab(EduClassTest.eduHome(), label, shown);
    }

    private static Activity tab(Activity home, String label, String shown) {
        TrainSteps.selectTab(home.getWindow().getDecorView(), label);
        AppStart.idle(() -> TrainSteps.shows(home, shown), 60);
        return home;
    }

    @Test
    public void courseVideosListAndPlayPage() {
        Activity home = tab("听课学习", "中级财务会计");
        TrainSteps.clickRow(home.getWindow().getDecorView(), "中级财务会计");
        Activity course = TrainSteps.started();
        assertTrue(course instanceof CourseActivity);
        AppStart.idle(() -> TrainSteps.shows(course, "1节"), 60);
        assertTrue(TrainSteps.shows(course, "1节"));
    }

    @Test
    public void homeworkIsSubmittedOnlyWhenAllAnswered() {
        Activity home = tab("去做作业", "中级财务会计");
        TrainSteps.clickRow(home.getWindow().getDecorView(), "中级财务会计");
        Activity test = TrainSteps.started();
        assertTrue(test instanceof EduQuestionTestActivity);
        AppStart.idle(() -> TrainSteps.shows(test, "核算与监督"), 60);
        test.findViewById(R.id.submit).performClick();
        assertEquals("你还有未作答的题目不能提交！", ShadowToast.getTextOfLatestToast());
        TrainSteps.clickRow(test.getWindow().getDecorView(), "核算与监督");
        test.findViewById(R.id.next).performClick();
        assertEquals("所有答题都已经做完！", ShadowToast.getTextOfLatestToast());
        test.findViewById(R.id.submit).performClick();
        TrainSteps.awaitDialog(test, ConfirmDialog.class).getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        AppStart.idle(() -> EduClassTest.has("studentScore", "examTitle", "第一章作业"), 60);
        assertTrue(String.valueOf(EduClassTest.find("studentScore", "examTitle", "第一章作业").get("allList")).contains("核算与监督"));
    }

    @Test
    public void scoresShowPerCourse() {
        Activity home = tab("查看成绩", "中级财务会计");
        assertTrue(TrainSteps.shows(home, "83"));
        assertTrue(TrainSteps.shows(home, "50"));
    }

    @Test
    public void thesisTitleIsSubmitted() {
        EduClassTest.eduHome().finish(); // the thesis tab is built from the class info cached by an earlier visit
        Activity again = TrainSteps.open("/edu/EduMainActivity");
        AppStart.idle(() -> TrainSteps.shows(again, "毕业论文/设计"), 60);
        Activity home = tab(again, "毕业论文/设计", "选题需与专业相关");
        ((EditText) home.findViewById(R.id.input)).setText("小微企业成本核算研究");
        home.findViewById(R.id.inputSubmit).performClick();
        AppStart.idle(() -> EduClassTest.has("studentScore", "paperTitle", "小微企业成本核算研究"), 60);
        assertEquals("PAPER_TITLE", EduClassTest.find("studentScore", "paperTitle", "小微企业成本核算研究").get("settingType"));
    }

    @Test
    public void tuitionOrderOpensPaymentThatStaysUnpaid() {
        EduClassTest.eduHome();
        Activity orders = TrainSteps.open("/train/Train_OrderList");
        AppStart.idle(() -> TrainSteps.shows(orders, "2024学年学费"), 60);
        TrainSteps.clickRow(orders.getWindow().getDecorView(), "2024学年学费");
        Activity pay = TrainSteps.started();
        assertTrue(pay instanceof EduPaymentActivity);
        AppStart.idle(() -> TrainSteps.shows(pay, "3200.00"), 60);
        pay.findViewById(R.id.toPay).performClick();
        assertEquals("选择支付方式！", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.zfbPay).performClick();
        pay.findViewById(R.id.toPay).performClick();
        AppStart.idle(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    }
}

