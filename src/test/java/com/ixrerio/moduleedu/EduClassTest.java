/*
 * Exercises the degree-class screens in Robolectric against records held in StubServer. eduHome()
 * signs in the enrolled student, opens the 学历 entry through TrainSteps and waits for the class to
 * load, and most tests start from it. Tests change StubServer records before entering to set up a
 * case, act on the screen, then poll has() until the expected record appears and read it with
 * find(). The signature test also listens on EventBus through Signed to catch the uploaded image's
 * URL and compares the saved file with the bytes MainJobsSupport reports for that URL.
 */
package com.ixrerio.moduleedu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.SignatureActivity;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.moduleedu.activity.kcfd.MyEduKCFDActivity;
import com.ixrerio.moduleedu.activity.myclass.EduMainActivity;
import com.ixrerio.moduleedu.activity.myclass.NoticeInfoDialog;
import com.ixrerio.moduleedu.bean.FamilyMemberInfo;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.moduletrain.TrainSteps;
import com.ixrerio.stubserver.StubServer;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Entering the degree class from the 首页 tab's 学历 entry, the student-status record, class notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class EduClassTest {

    static final String STUDENT = "13800000001"; // seeded user 1, enrolled in 示例大学

    /** The degree home as an enrolled student reaches it: 首页 tab, 学历. */
    public static Activity eduHome() {
        TrainSteps.signIn(STUDENT);
        Activity home = TrainSteps.entry("学历");
        // An enrolled student lands on EduMainActivity, while a student not yet in the app gets
        // MyEduKCFDActivity, as the next test shows.
        assertTrue(home instanceof EduMainActivity);
        // Waits until both the tab label and the class name are on screen, so callers can act on a
        // loaded page.
        AppStart.idle(() -> TrainSteps.shows(home, "学籍信息") && TrainSteps.shows(home, "2024级会计一班"), 60);
        return home;
    }

    @Test
    public void newStudentJoinsByIdCardThenEntersClass() {
        TrainSteps.signIn("13800000004"); // seeded user 4, a student of 示例大学 not yet in the app
        Activity join = TrainSteps.entry("学历");
        assertTrue(join instanceof MyEduKCFDActivity);
        // Waits for the id-card field and for a banner count above zero, because the banner images
        // arrive after the page is shown.
        AppStart.idle(() -> join.findViewById(R.id.idcard) != null && ((Banner<?, ?>) join.findViewById(R.id.banner)).getRealCount() > 0, 60);
        assertEquals(2, ((Banner<?, ?>) join.findViewById(R.id.banner)).getRealCount()); // the two banner images
        join.findViewById(R.id.join).performClick();
        // Submitting with the field empty toasts the field's own hint, so the check reads the hint
        // rather than a fixed string.
        assertEquals(((EditText) join.findViewById(R.id.idcard)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        ((EditText) join.findViewById(R.id.idcard)).setText("110101199001010099"); // no student of any school
        join.findViewById(R.id.join).performClick();
        // The condition never holds, so this runs the looper for the whole bound to let any reply
        // arrive before the check that nothing was started.
        AppStart.idle(() -> false, 20);
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) join.findViewById(R.id.idcard)).setText("110101199001010022");
        join.findViewById(R.id.join).performClick();
        Activity home = TrainSteps.started();
        assertTrue(home instanceof EduMainActivity);
        AppStart.idle(() -> TrainSteps.shows(home, "2024级会计一班"), 60);
        assertTrue(TrainSteps.shows(home, "学籍信息"));
        // The record found by the entered id number names the student, which shows the join
        // matched that id.
        assertEquals("王二", find("diplomaUserDetail", "idNumber", "110101199001010022").get("realName"));
    }

    @Test
    public void enrolledStudentSeesClassAndMustReadNotice() {
        Activity home = eduHome();
        assertTrue(TrainSteps.shows(home, "周老师"));
        // The must-read notice opens as a dialog over the home page by itself, and its confirm
        // button starts disabled.
        NoticeInfoDialog notice = TrainSteps.awaitDialog(home, NoticeInfoDialog.class);
        assertTrue(TrainSteps.shows(home, "学籍核对必读"));
        assertFalse(notice.getDialog().findViewById(R.id.iGet).isEnabled());
        // Advances the main looper by four seconds before iGet is clicked; the test relies on the
        // button being usable after that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        notice.getDialog().findViewById(R.id.iGet).performClick();
        // The read is recorded on a classInfo record as classNoticeId 2; has() compares values as
        // strings, so 2 and 2.0 both match.
        AppStart.idle(() -> has("classInfo", "classNoticeId", "2"), 60);
        assertTrue(has("classInfo", "classNoticeId", "2"));
    }

    @Test
    public void studentStatusRecordIsSignedAndSubmitted() throws Exception {
        Activity home = eduHome();
        TrainSteps.selectTab(home.getWindow().getDecorView(), "学籍信息");
        // Each step waits until its view exists and is shown, because the tab's views appear only
        // after loading.
        AppStart.idle(() -> home.findViewById(R.id.next) != null && home.findViewById(R.id.next).isShown(), 60);
        home.findViewById(R.id.next).performClick();
        AppStart.idle(() -> home.findViewById(R.id.workUnit) != null && home.findViewById(R.id.workUnit).isShown(), 60);
        ((EditText) home.findViewById(R.id.workUnit)).setText("示例物流公司");
        home.findViewById(R.id.eSignatureUrl).performClick();
        Activity sign = TrainSteps.started();
        assertTrue(sign instanceof SignatureActivity);
        View pad = sign.findViewById(com.ixrerio.modulecommon.R.id.signature);
        // The pad must have a height, otherwise the touch points below would fall outside it.
        assertTrue(pad.getHeight() > 0);
        // All three events share one down time. x runs 20, 200, 200 and y is half of x, so the
        // stroke goes from (20,10) to (200,100).
        long t = SystemClock.uptimeMillis();
        for (int[] p : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, p[0], p[1], p[1] / 2f, 0));
        }
        // Registered before confirm so the signatureEvent is caught, and unregistered once the
        // page finishes so it receives nothing from later tests.
        Signed signed = new Signed();
        EventBus.getDefault().register(signed);
        sign.findViewById(com.ixrerio.modulecommon.R.id.confirm).performClick();
        AppStart.idle(sign::isFinishing, 100);
        EventBus.getDefault().unregister(signed);
        // the signature, saved as an image, is what the object store holds under the URL the page hands on
        File[] saved = ComUtil.getSaveDataParentPath(sign, "").listFiles((dir, name) -> name.startsWith("signature"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertArrayEquals(Files.readAllBytes(saved[0].toPath()), MainJobsSupport.uploaded(signed.url));
        home.findViewById(R.id.next).performClick();
        AppStart.idle(() -> has("diplomaUserDetail", "workUnit", "示例物流公司"), 60);
        assertEquals("林一", find("diplomaUserDetail", "workUnit", "示例物流公司").get("realName"));
        assertEquals("1", String.valueOf(find("diplomaUserDetail", "workUnit", "示例物流公司").get("id"))); // the student's one record
        // entered again, the class reads that record back: the form holds the work unit
        Activity again = TrainSteps.entry("学历");
        TrainSteps.selectTab(again.getWindow().getDecorView(), "学籍信息");
        AppStart.idle(() -> again.findViewById(R.id.next) != null && again.findViewById(R.id.next).isShown(), 60);
        again.findViewById(R.id.next).performClick();
        // idle returns whether its condition became true, so the assertion fails if the work unit
        // never shows.
        assertTrue(AppStart.idle(() -> again.findViewById(R.id.workUnit) != null
                && "示例物流公司".equals(((EditText) again.findViewById(R.id.workUnit)).getText().toString()), 60));
    }

    @Test
    public void maskedIdNumberIsNotSentBack() {
        // Gives the first record a masked id, which is the form the page displays.
        StubServer.records("diplomaUserDetail").get(0).put("idEncodeNumber", "110101********0011");
        Activity home = eduHome();
        TrainSteps.selectTab(home.getWindow().getDecorView(), "学籍信息");
        AppStart.idle(() -> home.findViewById(R.id.next) != null && home.findViewById(R.id.next).isShown(), 60);
        home.findViewById(R.id.next).performClick();
        AppStart.idle(() -> TrainSteps.shows(home, "110101********0011"), 60); // the field shows the masked form
        ((EditText) home.findViewById(R.id.hometown)).setText("建设路1号");
        // Leaving by back saves the form, as the record's new locationAddress shows.
        home.findViewById(R.id.back).performClick();
        AppStart.idle(() -> has("diplomaUserDetail", "locationAddress", "建设路1号"), 60);
        // The saved record still holds the full idNumber, so the masked text shown in the field
        // did not replace it.
        assertEquals("110101199001010011", find("diplomaUserDetail", "locationAddress", "建设路1号").get("idNumber"));
    }

    @Test
    public void schoolRowTheRecordLeavesOpenIsPicked() {
        // Locks the listed fields on the first record; the level row is not among them, so it
        // stays pickable.
        StubServer.records("diplomaUserDetail").get(0).put("cantEditFieldList", List.of("school", "grade", "major", "schoolingLength", "learningForm"));
        Activity home = eduHome();
        TrainSteps.selectTab(home.getWindow().getDecorView(), "学籍信息");
        AppStart.idle(() -> home.findViewById(R.id.levelItem) != null && home.findViewById(R.id.levelItem).isShown(), 60);
        home.findViewById(R.id.levelItem).performClick();
        // performItemClick with no view and position 0 selects the dialog list's first item.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0); // 高起专
        AppStart.idle(() -> has("diplomaUserDetail", "level", "高起专"), 60);
        assertTrue(TrainSteps.shows(home, "高起专"));
    }

    @Test
    public void nextStudentOnTheDeviceSeesNoneOfTheFormerOnesClass() {
        eduHome().finish(); // student 1's class is kept on the device
        StubServer.records("diplomaUserDetail").get(1).put("userId", StubServer.records("classInfo").get(1).get("userId")); // student 4 is enrolled
        StubServer.records("classInfo").clear(); // but no class is known for them yet
        TrainSteps.signIn("13800000004");
        Activity home = TrainSteps.entry("学历");
        assertTrue(home instanceof EduMainActivity);
        // idle returning false means the name never appeared within the bound.
        assertFalse(AppStart.idle(() -> TrainSteps.shows(home, "周老师"), 60)); // student 1's head teacher
    }

    @Test
    public void familyMemberLeftBlankIsEmpty() {
        // A new FamilyMemberInfo with no fields set counts as empty, and setting only the name
        // makes it non-empty.
        assertTrue(new FamilyMemberInfo().isEmpty());
        FamilyMemberInfo father = new FamilyMemberInfo();
        father.memberName = "林父";
        assertFalse(father.isEmpty());
    }

    /** The signature page's result as the student-status page receives it (the uploaded image's URL). */
    public static class Signed {
        /**
         * Stays null until a signatureEvent arrives.
         */
        String url;

        @Subscribe
        public void on(EventBusMessage<String> message) {
            // Other event types leave url unchanged; for signature events ext carries the uploaded
            // image's URL.
            if (message.eventType == EventBusMessage.signatureEvent) url = message.ext;
        }
    }

    static boolean has(String collection, String key, String value) {
        return find(collection, key, value) != null;
    }

    /**
     * Returns the first record whose value for key, as a string with one trailing ".0" removed,
     * equals value. For example, 2.0 prints as "2.0" and then matches "2". A missing key prints as
     * "null", and when nothing matches the result is null.
     */
    static Map<String, Object> find(String collection, String key, String value) {
        for (Map<String, Object> r : StubServer.records(collection)) {
            if (value.equals(String.valueOf(r.get(key)).replaceAll("\\.0$", ""))) return r;
        }
        return null;
    }
}
