/*
 * Robolectric tests drive the training module's course pages through routes and clicks, then check
 * both the texts on screen and the records StubServer holds. Each test signs in first and opens a
 * page through ARouter with TrainSteps. It then waits with AppStart.idle for text that arrives
 * from a response, and launches pages that clicks start with TrainSteps.started. The class home
 * page is built from a hand-made TrainCourse parcelable, while the lecturer, exam-list and detail
 * pages take plain route extras. The static find helper scans a StubServer collection and is also
 * called from TrainOrderTest, so its signature is shared.
 */
package com.ixrerio.moduletrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.dialog.GotoCommentDialog;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.moduletrain.activity.LecturerCommentActivity;
import com.ixrerio.moduletrain.activity.TrainCourseInfoActivity;
import com.ixrerio.moduletrain.activity.TrainUnitHomeActivity;
import com.ixrerio.moduletrain.exam.TrainCourseExamListActivity;
import com.ixrerio.moduletrain.exam.TrainExamActivity;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** A course's video page, rating its lecturer, taking its exam (graded). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class TrainCourseTest {


    /**
     * Builds the class home from a TrainCourse whose id and classId are both 1 through the chained
     * assignment, with testSwitch "1", passed under the "data" key the route reads.
     */
    private static Activity classHome() {
        TrainCourse course = new TrainCourse();
        course.id = course.classId = 1L;
        course.className = "仓储物流实务班";
        course.testSwitch = "1";
        return TrainSteps.open(ARouter.getInstance().build("/train/TrainUnitHomeActivity").withParcelable("data", course));
    }

    @Test
    public void courseVideoPageShowsCourseAndTakesComments() {
        TrainSteps.signIn("13900000103");
        Activity home = classHome();
        // The course row appears only after the home page's list loads, so the click first waits,
        // with a limit of 60, until its title shows.
        AppStart.idle(() -> TrainSteps.shows(home, "仓库安全操作"), 60);
        TrainSteps.clickRow(home.getWindow().getDecorView(), "仓库安全操作");
        // The row click starts the detail page, and started() launches the next intent started on
        // the application.
        Activity info = TrainSteps.started();
        assertTrue(info instanceof TrainCourseInfoActivity);
        AppStart.idle(() -> TrainSteps.shows(info, "立即进班"), 60);
        assertTrue(TrainSteps.shows(info, "仓库安全操作"));
        assertTrue(TrainSteps.shows(info, "货架安全"));
        TrainSteps.clickRow(info.getWindow().getDecorView(), "货架安全"); // an unbought paid section asks to buy the course
        assertTrue(AppStart.idle(() -> TrainSteps.shows(info, "章节 [货架安全] 为收费章节，需要去购买课程！"), 60));
        // The purchase prompt is a dialog fragment, so it is dismissed to leave only the comment
        // list open before show_comment is tapped.
        AppStart.dialog((androidx.fragment.app.FragmentActivity) info).dismiss();
        info.findViewById(R.id.show_comment).performClick();
        DialogFragment comments = AppStart.awaitDialog(info);
        // The input container opens a second dialog over the comment list, so it is awaited by its
        // type, GotoCommentDialog, rather than as any dialog.
        comments.getDialog().findViewById(R.id.inputContainer).performClick();
        DialogFragment input = TrainSteps.awaitDialog(info, GotoCommentDialog.class);
        ((EditText) input.getDialog().findViewById(com.ixrerio.modulecommon.R.id.input)).setText("讲得很清楚");
        input.getDialog().findViewById(com.ixrerio.modulecommon.R.id.submit).performClick();
        // The review is sent asynchronously, so the test waits until a "review" record with the
        // typed content exists before reading it.
        AppStart.idle(() -> has("review", "reviewContent", "讲得很清楚"), 60);
        Map<String, Object> review = find("review", "reviewContent", "讲得很清楚");
        // goodsId is compared through String.valueOf, so an Integer or a Long 3 both match; it is
        // the id of the course opened from the class home.
        assertEquals("3", String.valueOf(review.get("goodsId")));
    }

    @Test
    public void lockedSectionDownloadsNoAttachment() {
        TrainSteps.signIn("13900000103");
        // Gives the first section of the course's first chapter an attachment URL in the
        // StubServer record before any page loads it; the raw casts follow the record's nested
        // maps and lists.
        Map chapter = (Map) ((List) find("course", "courseName", "仓库安全操作").get("chapterList")).get(0);
        ((Map) ((List) chapter.get("courseSectionList")).get(0)).put("otherResourceUrl", "https://files.example/course3/1.pdf");
        Activity home = classHome();
        AppStart.idle(() -> TrainSteps.shows(home, "仓库安全操作"), 60);
        TrainSteps.clickRow(home.getWindow().getDecorView(), "仓库安全操作");
        Activity info = TrainSteps.started();
        AppStart.idle(() -> TrainSteps.shows(info, "货架安全"), 60);
        View row = TrainSteps.find(info.getWindow().getDecorView(), "货架安全");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.download).performClick(); // unbought paid section: its download shows disabled
        // A condition that is never true just lets 5 idle rounds pass, giving the click's handlers
        // time to start an activity.
        AppStart.idle(() -> false, 5);
        // Drains every intent started on the application since the last read; none of them may ask
        // for a document to be created.
        for (Intent next; (next = shadowOf(info.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CREATE_DOCUMENT, next.getAction()); // no file to save into is asked for
        }
    }

    @Test
    public void backLeavesCourseWhoseDetailDidNotCome() {
        TrainSteps.signIn("13900000103");
        // Opens the detail route with courseId 99, which matches no seeded course, so the page is
        // left with no detail when back is pressed.
        Activity info = TrainSteps.open(ARouter.getInstance().build("/train/Train_Course_Info").withLong("classId", 1L).withLong("courseId", 99L));
        info.onBackPressed(); // no course 99: the page has no detail to log
        assertTrue(info.isFinishing());
    }

    @Test
    public void lecturerRatingIsStored() {
        TrainSteps.signIn("13900000104");
        // The lecturer arrives as a JSON string extra; its userId 2 is what the stored
        // teacherReview must carry as teacherId.
        Activity page = TrainSteps.open(ARouter.getInstance().build("/train/LecturerComment")
                .withString("lecturer", "{\"userId\":2,\"teacherRealName\":\"周二\",\"teacherHonor\":\"高级仓储师\",\"teacherIntroduce\":\"十年仓库管理经验。\"}"));
        assertTrue(page instanceof LecturerCommentActivity);
        assertTrue(TrainSteps.shows(page, "高级仓储师"));
        ((EditText) page.findViewById(R.id.input)).setText("耐心细致");
        page.findViewById(R.id.submit).performClick();
        // Submitting closes the page, so the wait ends once it is finishing and the stored review
        // is read after that.
        AppStart.idle(() -> page.isFinishing(), 60);
        Map<String, Object> review = find("teacherReview", "reviewContent", "耐心细致");
        assertEquals("2", String.valueOf(review.get("teacherId")));
        assertTrue(page.isFinishing());
    }

    @Test
    public void examStartsAndShowsFirstQuestion() {
        TrainSteps.signIn("13900000105");
        // Opens the exam list for class 1 and course 3, the same course the review test stores its
        // goodsId against.
        Activity list = TrainSteps.open(ARouter.getInstance().build("/train/TrainCourseExamListActivity")
                .withLong("classId", 1L).withLong("courseId", 3L));
        assertTrue(list instanceof TrainCourseExamListActivity);
        AppStart.idle(() -> TrainSteps.shows(list, "仓库安全结课考试"), 60);
        TrainSteps.clickRow(list.getWindow().getDecorView(), "仓库安全结课考试");
        // Tapping the exam row brings up a confirmation dialog whose ok button starts the exam
        // page.
        DialogFragment choose = AppStart.awaitDialog(list);
        choose.getDialog().findViewById(R.id.ok).performClick();
        Activity exam = TrainSteps.started();
        assertTrue(exam instanceof TrainExamActivity);
        // By the time the exam page is launched, the exam's examStudentScore record must already
        // carry examStatus 1, compared as a string.
        assertEquals("1", String.valueOf(find("examStudentScore", "examId", "1").get("examStatus")));
        AppStart.idle(() -> TrainSteps.shows(exam, "核对验收"), 60);
        // "答题(1/1)" shows that the exam holds a single question, so one answer, next and submit
        // finish it.
        assertTrue(TrainSteps.shows(exam, "答题(1/1)"));
        TrainSteps.clickRow(exam.getWindow().getDecorView(), "核对验收");
        exam.findViewById(R.id.next).performClick();
        exam.findViewById(R.id.submit).performClick();
        // Submitting asks for confirmation in a dialog with the common module's ok button, which
        // sends the answers to be graded.
        AppStart.awaitDialog(exam).getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        AppStart.idle(() -> TrainSteps.shows(exam, "得分：100"), 60); // graded against the stored question's right answer
        assertTrue(TrainSteps.shows(exam, "得分：100"));
    }

    /**
     * Serves as a wait condition: true once find locates a matching record.
     */
    static boolean has(String collection, String key, String value) {
        return find(collection, key, value) != null;
    }

    /**
     * Returns the first record in the collection whose value under key, turned into text by
     * String.valueOf, equals value, or null when none matches; a missing key reads as "null", and
     * value itself must not be null.
     */
    static Map<String, Object> find(String collection, String key, String value) {
        for (Map<String, Object> r : StubServer.records(collection)) {
            if (value.equals(String.valueOf(r.get(key)))) return r;
        }
        return null;
    }
}
