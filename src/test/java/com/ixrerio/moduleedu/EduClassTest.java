package com.ixrerio.moduleedu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.SignatureActivity;
import com.ixrerio.moduleedu.activity.kcfd.MyEduKCFDActivity;
import com.ixrerio.moduleedu.activity.myclass.EduMainActivity;
import com.ixrerio.moduleedu.activity.myclass.NoticeInfoDialog;
import com.ixrerio.modulemain.MainActivity;
import com.ixrerio.moduletrain.TrainSteps;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import android.os.Looper;

import java.time.Duration;
import java.util.Map;

/** Jobs 99, 100 and 106: entering the degree class, the student-status record, class notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class EduClassTest {

    static final String STUDENT = "13800000001"; // seeded user 1, enrolled in 示例大学

    /** The degree home as gotoEdu opens it for an enrolled student. */
    static Activity eduHome() {
        TrainSteps.signIn(STUDENT);
        Activity home = TrainSteps.open("/edu/EduMainActivity");
        AppStart.idle(() -> TrainSteps.shows(home, "学籍信息") && TrainSteps.shows(home, "2024级会计一班"), 60);
        return home;
    }

    @Test
    public void newStudentJoinsByIdCardThenEntersClass() {
        TrainSteps.signIn("13900000201");
        Activity main = AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.idle(() -> TrainSteps.shows(main, "学历"), 60);
        TrainSteps.clickRow(main.getWindow().getDecorView(), "学历");
        Activity join = TrainSteps.started();
        assertTrue(join instanceof MyEduKCFDActivity);
        AppStart.idle(() -> join.findViewById(R.id.idcard) != null, 20);
        ((EditText) join.findViewById(R.id.idcard)).setText("110101199001010022");
        join.findViewById(R.id.join).performClick();
        assertTrue(TrainSteps.started() instanceof EduMainActivity);
    }

    @Test
    public void enrolledStudentSeesClassAndMustReadNotice() {
        Activity home = eduHome();
        assertTrue(TrainSteps.shows(home, "周老师"));
        NoticeInfoDialog notice = TrainSteps.awaitDialog(home, NoticeInfoDialog.class);
        assertTrue(TrainSteps.shows(home, "学籍核对必读"));
        assertTrue(!notice.getDialog().findViewById(R.id.iGet).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        notice.getDialog().findViewById(R.id.iGet).performClick();
        AppStart.idle(() -> has("classInfo", "classNoticeId", "2"), 60);
        assertTrue(has("classInfo", "classNoticeId", "2"));
    }

    @Test
    public void studentStatusRecordIsSubmittedAndSigned() {
        Activity home = eduHome();
        TrainSteps.selectTab(home.getWindow().getDecorView(), "学籍信息");
        AppStart.idle(() -> home.findViewById(R.id.next) != null && home.findViewById(R.id.next).isShown(), 60);
        home.findViewById(R.id.next).performClick();
        AppStart.idle(() -> home.findViewById(R.id.workUnit) != null && home.findViewById(R.id.workUnit).isShown(), 60);
        ((EditText) home.findViewById(R.id.workUnit)).setText("示例物流公司");
        home.findViewById(R.id.eSignatureUrl).performClick();
        assertTrue(TrainSteps.started() instanceof SignatureActivity);
        home.findViewById(R.id.next).performClick();
        AppStart.idle(() -> has("diplomaUserDetail", "workUnit", "示例物流公司"), 60);
        assertEquals("林一", find("diplomaUserDetail", "workUnit", "示例物流公司").get("realName"));
    }

    static boolean has(String collection, String key, String value) {
        return find(collection, key, value) != null;
    }

    static Map<String, Object> find(String collection, String key, String value) {
        for (Map<String, Object> r : StubServer.records(collection)) {
            if (value.equals(String.valueOf(r.get(key)).replaceAll("\\.0$", ""))) return r;
        }
        return null;
    }
}
