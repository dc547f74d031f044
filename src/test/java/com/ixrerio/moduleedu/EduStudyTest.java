/*
 * Walks through the degree class's study tabs in Robolectric, each time starting from
 * EduClassTest.eduHome(). tab() selects a labelled tab and waits for a given text, and course()
 * then opens the course row and returns the page it starts. The homework and exam tests answer
 * through answerAndSubmit and look up the studentScore record that StubServer received. Other
 * tests adjust StubServer records first to reach a case such as a closed exam, an upload-type
 * thesis or a class without the thesis tab. The tuition test reaches the payment page from the
 * main activity's user tab and stops at the unpaid toast.
 */
package com.ixrerio.moduleedu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.common.PackDownLoadingDialog;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.job.RenameDialog;
import com.ixrerio.moduleedu.activity.myclass.CourseActivity;
import com.ixrerio.moduleedu.activity.myclass.EduPaymentActivity;
import com.ixrerio.moduleedu.activity.myclass.EduQuestionTestActivity;
import com.ixrerio.modulemain.MainActivity;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.moduletrain.TrainSteps;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Course videos and packs, homework and exams, scores, the graduation thesis, tuition (stays unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class EduStudyTest {

    /**
     * The result of idle is not checked here, so a text that never shows is caught by the caller's
     * own assertions.
     */
    private static Activity tab(String label, String shown) {
        Activity home = EduClassTest.eduHome();
        TrainSteps.selectTab(home.getWindow().getDecorView(), label);
        AppStart.idle(() -> TrainSteps.shows(home, shown), 60);
        return home;
    }

    /** Opens the course of the tab's list and returns the page it starts. */
    private static Activity course(String label) {
        // The course name is both the text waited for and the row clicked, so every tab used with
        // course() must list 中级财务会计.
        Activity home = tab(label, "中级财务会计");
        TrainSteps.clickRow(home.getWindow().getDecorView(), "中级财务会计");
        return TrainSteps.started();
    }

    @Test
    public void courseVideosAndCoursePacks() {
        Activity course = course("听课学习");
        assertTrue(course instanceof CourseActivity);
        AppStart.idle(() -> TrainSteps.shows(course, "1节") && TrainSteps.shows(course, "第一章课件"), 60);
        assertTrue(TrainSteps.shows(course, "1节"));
        View row = TrainSteps.find(course.getWindow().getDecorView(), "第一章课件");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.download).performClick();
        PackDownLoadingDialog packs = TrainSteps.awaitDialog(course, PackDownLoadingDialog.class);
        assertTrue(TrainSteps.shows(course, "第一章课件"));
        // Takes the first pack row of the dialog's list.
        View pack = ((RecyclerView) packs.getDialog().findViewById(com.ixrerio.modulecommon.R.id.recycler_view)).getChildAt(0);
        pack.findViewById(com.ixrerio.modulecommon.R.id.download).performClick();
        Intent save = shadowOf(course).getNextStartedActivityForResult().intent; // the user picks where to keep the file
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        assertEquals("第一章课件", save.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void homeworkIsSubmittedOnlyWhenAllAnswered() {
        Activity test = course("去做作业");
        assertTrue(test instanceof EduQuestionTestActivity);
        AppStart.idle(() -> TrainSteps.shows(test, "核算与监督"), 60);
        // Submitting before any answer is given is refused with a toast.
        test.findViewById(R.id.submit).performClick();
        assertEquals("你还有未作答的题目不能提交！", ShadowToast.getTextOfLatestToast());
        answerAndSubmit(test, "核算与监督", "10"); // the right answer earns the question's 10 points
        AppStart.idle(() -> EduClassTest.has("studentScore", "examTitle", "第一章作业"), 60);
        // allList is read through its string form, where map entries print as key=value, so the
        // submitted answer shows as studentAnswer=核算与监督.
        assertTrue(String.valueOf(EduClassTest.find("studentScore", "examTitle", "第一章作业").get("allList")).contains("studentAnswer=核算与监督"));
    }

    /**
     * Shared by the homework and exam tests. It picks the option and taps next, and the toast that
     * every question is done only holds for a one-question paper. It then submits, confirms the
     * dialog and waits for the result line with the expected score, for example 本次答题结果：10.
     */
    private static void answerAndSubmit(Activity test, String option, String score) {
        TrainSteps.clickRow(test.getWindow().getDecorView(), option);
        test.findViewById(R.id.next).performClick();
        assertEquals("所有答题都已经做完！", ShadowToast.getTextOfLatestToast());
        test.findViewById(R.id.submit).performClick();
        TrainSteps.awaitDialog(test, ConfirmDialog.class).getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        AppStart.idle(() -> TrainSteps.shows(test, "本次答题结果：" + score), 60);
        assertTrue(TrainSteps.shows(test, "本次答题结果：" + score));
    }

    @Test
    public void homeworkListShowsEachCoursesStatus() {
        ((List<Map<String, Object>>) StubServer.records("courseHomeworkList").get(0).get("courseWithTeachingList")).get(0).put("homeworkCompleteStatusLabel", "未做完");
        Activity home = tab("去做作业", "中级财务会计");
        assertTrue(AppStart.idle(() -> TrainSteps.shows(home, "未做完"), 60));
    }

    @Test
    public void examIsTakenAndItsRecordKept() {
        Activity exam = course("我要考试");
        assertTrue(exam instanceof EduQuestionTestActivity);
        AppStart.idle(() -> TrainSteps.shows(exam, "先借后贷"), 60); // the second option row is laid out below the first
        answerAndSubmit(exam, "先借后贷", "0"); // a wrong option earns nothing
        AppStart.idle(() -> EduClassTest.has("studentScore", "examTitle", "第一章考试"), 60);
        assertTrue(String.valueOf(EduClassTest.find("studentScore", "examTitle", "第一章考试").get("allList")).contains("studentAnswer=先借后贷"));
    }

    @Test
    public void examNotOpenYetShowsWhyAndStaysOnTheList() {
        // With canDoExam false, tapping the course shows the reason in a ConfirmDialog instead of
        // starting the exam page.
        StubServer.records("canDoExam").get(0).put("canDoExam", false);
        StubServer.records("canDoExam").get(0).put("cantDoReason", "考试未开放");
        Activity home = tab("我要考试", "中级财务会计");
        TrainSteps.clickRow(home.getWindow().getDecorView(), "中级财务会计");
        ConfirmDialog why = TrainSteps.awaitDialog(home, ConfirmDialog.class);
        assertNotNull(TrainSteps.find(why.getDialog().getWindow().getDecorView(), "考试未开放"));
        why.getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        // Nothing is started even after ok, so the user stays on the list.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void scoresShowPerCourse() {
        Activity home = tab("查看成绩", "中级财务会计");
        // Both scores only need to appear somewhere in the tab's visible text.
        assertTrue(TrainSteps.shows(home, "83"));
        assertTrue(TrainSteps.shows(home, "50"));
    }

    @Test
    public void thesisTabOnFirstVisitTakesTheTitle() {
        // Waits for the topic guidance, which the title form shows on a first visit.
        Activity home = tab("毕业论文/设计", "选题需与专业相关");
        ((EditText) home.findViewById(R.id.input)).setText("小微企业成本核算研究");
        home.findViewById(R.id.inputSubmit).performClick();
        AppStart.idle(() -> EduClassTest.has("studentScore", "paperTitle", "小微企业成本核算研究"), 60);
        // The title is sent as a studentScore record with settingType PAPER_TITLE.
        assertEquals("PAPER_TITLE", EduClassTest.find("studentScore", "paperTitle", "小微企业成本核算研究").get("settingType"));
    }

    @Test
    public void thesisFileIsPickedRenamedUploadedAndSubmitted() throws Exception {
        // Adds an upload-type paper entry whose window ends in 2099, so it is open now. The Map.of
        // pairs are copied into a HashMap so the record can be changed, and paperDemand's text is
        // what tab() waits for.
        StubServer.records("studentPaperList").add(new HashMap<>(Map.of("id", 2, "settingType", "PAPER_UPLOAD", "settingTypeLabel", "毕业论文",
                "paperDemand", "<p>正文不少于八千字。</p>", "studentScoreId", 6, "courseDictId", 1, "courseWithTeachingId", 1,
                "startTime", "2024-01-01", "endTime", "2099-12-31")));
        Activity home = tab("毕业论文/设计", "正文不少于八千字");
        home.findViewById(R.id.fileUpload).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // The file is written to the app's external documents directory so the page can read it
        // back through the file Uri.
        File thesis = new File(home.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "thesis.pdf");
        Files.write(thesis.toPath(), "%PDF-1.4 成本核算研究".getBytes(StandardCharsets.UTF_8));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(thesis))); // the file the user picked in the system's file picker
        RenameDialog rename = TrainSteps.awaitDialog(home, RenameDialog.class);
        ((EditText) rename.getDialog().findViewById(com.ixrerio.modulecommon.R.id.input)).setText("20240102林一");
        rename.getDialog().findViewById(com.ixrerio.modulecommon.R.id.submit).performClick();
        AppStart.idle(() -> EduClassTest.find("studentScore", "settingType", "PAPER_UPLOAD") != null, 100);
        String url = (String) EduClassTest.find("studentScore", "settingType", "PAPER_UPLOAD").get("paperUploadContent");
        // The uploaded name keeps the rename and gains one or more digits before .pdf, for example
        // .../20240102林一 followed by digits and then .pdf.
        assertTrue(url.matches(".*/20240102林一\\d+\\.pdf"));
        assertArrayEquals(Files.readAllBytes(thesis.toPath()), MainJobsSupport.uploaded(url));
        AppStart.idle(() -> TrainSteps.shows(home, "状态已提交"), 60); // the plate now shows the sent file
        // The shown file name is the URL's last path segment.
        assertTrue(TrainSteps.shows(home, url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void noThesisTabWhereTheClassAsksForNoPaper() {
        // With showPaper false on the first classInfo record, the thesis tab is left out while the
        // other tabs remain.
        StubServer.records("classInfo").get(0).put("showPaper", false);
        Activity home = EduClassTest.eduHome();
        assertTrue(TrainSteps.shows(home, "查看成绩"));
        assertFalse(TrainSteps.shows(home, "毕业论文/设计"));
    }

    @Test
    public void tuitionOrderOpensPaymentThatStaysUnpaid() {
        EduClassTest.eduHome().finish(); // a student pays after entering the class (its record names the school)
        // The main activity is launched directly, the way a student returns to the app after
        // entering the class.
        Activity main = AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(com.ixrerio.modulemain.R.id.maintab_user).performClick();
        AppStart.idle(() -> TrainSteps.shows(main, "消费"), 60);
        TrainSteps.clickRow(main.getWindow().getDecorView(), "消费");
        Activity orders = TrainSteps.started();
        AppStart.idle(() -> TrainSteps.shows(orders, "2024学年学费"), 60);
        TrainSteps.clickRow(orders.getWindow().getDecorView(), "2024学年学费");
        Activity pay = TrainSteps.started();
        assertTrue(pay instanceof EduPaymentActivity);
        AppStart.idle(() -> TrainSteps.shows(pay, "3200.00"), 60);
        pay.findViewById(R.id.toPay).performClick();
        // Paying with no method chosen is refused with a toast; zfbPay is then selected and pay is
        // tapped again.
        assertEquals("选择支付方式！", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.zfbPay).performClick();
        pay.findViewById(R.id.toPay).performClick();
        // Polls the latest toast until it reads 未支付, because the payment result arrives after the
        // tap.
        AppStart.idle(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    }
}
