/*
 * Drives three face-check flows under Robolectric: real-name ID authentication, the face check a
 * course asks for, and the face check a degree class's home asks for. Each test reaches its check
 * page by clicks, then works the camera by hand. previewUp fires surfaceCreated on the page's fake
 * surface holder, and showFace pushes one grey NV21 frame through the preview callback of each
 * Camera field the page holds. Results are checked by polling StubServer's records and the request
 * log (MainJobsSupport.mark, then sent) with AppStart.idle, and by the check page finishing. The
 * @Before step runs first because ShadowCamera needs camera infos registered before a page can
 * open a camera.
 */
package com.ixrerio.modulecommon;

import static com.ixrerio.modulecommon.CommonJobsSupport.next;
import static com.ixrerio.modulecommon.CommonJobsSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.camera.EduFaceCheckActivity;
import com.ixrerio.modulecommon.camera.TrainFaceCheckActivity;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.moduletrain.TrainSteps;
import com.ixrerio.modulecommon.camera.FaceCheckFragment;
import com.ixrerio.modulecommon.camera.IDAuthActivity;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulemain.MainActivity;
import com.ixrerio.moduleedu.EduClassTest;
import com.ixrerio.moduleedu.activity.myclass.NoticeInfoDialog;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/** Real-name verification and the face check while studying a course or a degree class, with the camera Robolectric provides. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CommonFaceJobsTest {

    /** The device grants the camera and has a front and a back one. */
    @Before
    public void camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers two cameras keyed by their facing constant, so each camera id equals its
        // facing value; the course test relies on this when it compares getLastOpenedCameraId with
        // CAMERA_FACING_FRONT.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    @Test
    public void idAuthUploadsBothPhotosSavesNameAndNumberThenStartsTheFaceCheck() throws Exception {
        // A user signed in this way has a userId, and that id is the key the auth supplier uses to
        // find their record.
        UserInfo me = CommonJobsSupport.signIn("13900002901");
        // a new user: the first photo saved makes their one auth record (none is read while there are two), where each step lands
        Supplier<Map<String, Object>> auth = () -> StubServer.records("ableRealAuth").stream()
                .filter(r -> me.userId.toString().equals(String.valueOf(r.get("userId")))).reduce((a, b) -> Map.of()).orElse(Map.of());
        // The page is started from a freshly launched MainActivity, and next() launches the intent
        // the app asked for.
        IDAuthActivity.startPage(CommonJobsSupport.launch(MainActivity.class));
        FragmentActivity page = (FragmentActivity) next();
        // Each pair is the gallery file to pick and the auth field its upload fills; a "positive"
        // prefix taps avatar_aspect and the other taps badge_aspect.
        for (String[] side : new String[][]{{"id-front.png", "positiveIdPhoto"}, {"id-back.png", "reverseIdPhoto"}}) {
            File photo = MainJobsSupport.galleryPicture(side[0]);
            page.findViewById(side[1].startsWith("positive") ? R.id.avatar_aspect : R.id.badge_aspect).performClick();
            MainJobsSupport.pickFromGallery(photo);
            AppStart.idle(() -> auth.get().get(side[1]) != null, 100);
            // the object store holds the photo the app cut to the ID card's 86:54 from the picked 80 x 60 one
            BufferedImage stored = ImageIO.read(new ByteArrayInputStream(MainJobsSupport.uploaded((String) auth.get().get(side[1]))));
            // 86 / 54 is about 1.593, and the 0.05 tolerance accepts only about 1.543 to 1.643, so
            // the uncut 80 x 60 picture (1.333) fails this check.
            assertEquals(86 / 54f, stored.getWidth() / (float) stored.getHeight(), 0.05);
        }
        type(page, R.id.realName, "林小一");
        page.findViewById(R.id.submit).performClick();
        // The first submit has a name but no ID number, so nothing is saved and the record still
        // lacks realName.
        assertFalse(auth.get().containsKey("realName"));
        type(page, R.id.idNumber, "110101199001010011");
        page.findViewById(R.id.submit).performClick();
        // The second submit, with both entries, is done when a FaceCheckFragment attaches to this
        // same activity rather than when a new page opens.
        AppStart.idle(() -> faceCheck(page) != null, 40);
        assertEquals("林小一", auth.get().get("realName"));
        assertEquals("110101199001010011", auth.get().get("idNumber"));
        Fragment check = faceCheck(page);
        // previewUp takes the fragment's cl_root and expects the SurfaceView to be its first
        // child.
        previewUp(check.getView().findViewById(R.id.cl_root));
        // mark notes a point in the request log, so sent(mark, path) counts only requests made
        // after it.
        int mark = MainJobsSupport.mark();
        showFace(check);
        AppStart.idle(() -> MainJobsSupport.sent(mark, "/face/compare"), 60);
        assertTrue(MainJobsSupport.sent(mark, "/face/compare")); // the face photo goes to the comparison
        // At most 20 one-second steps of looper time pass, and the loop stops as soon as faceScore
        // is saved.
        for (int i = 0; i < 20 && auth.get().get("faceScore") == null; i++) {
            CommonJobsSupport.later(1000); // the result's closing countdown, then the score is saved
            AppStart.idle(() -> auth.get().get("faceScore") != null, 5);
        }
        assertEquals(0.95, ((Number) auth.get().get("faceScore")).doubleValue(), 0.001);
        // A completed check finishes the auth page.
        AppStart.idle(page::isFinishing, 40);
        assertTrue(page.isFinishing());
        // opened again, the page reads the record back
        IDAuthActivity.startPage(page);
        Activity again = next();
        // idle's result is asserted directly: the name field must show the saved name within the
        // polling allowance.
        assertTrue(AppStart.idle(() -> "林小一".equals(((android.widget.TextView) again.findViewById(R.id.realName)).getText().toString()), 40));
    }

    /** The page's camera preview surface comes up (the page then opens the camera and starts checking). */
    private static void previewUp(ViewGroup root) {
        // The cast fails if the preview is no longer cl_root's first child.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) root.getChildAt(0)).getFakeSurfaceHolder();
        // Firing surfaceCreated on every callback the page registered is what makes the page open
        // the camera and start checking.
        for (SurfaceHolder.Callback c : holder.getCallbacks()) c.surfaceCreated(holder);
    }

    /** The camera the page opened delivers a preview frame (NV21, an even grey) while the user faces it. */
    private static void showFace(Object page) throws ReflectiveOperationException {
        // The Camera is found by type among the page's own declared fields, not by name.
        // Superclass fields are not searched, and a page with no Camera field gets no frame.
        for (Field f : page.getClass().getDeclaredFields()) {
            if (f.getType() != Camera.class) continue;
            f.setAccessible(true);
            Camera camera = (Camera) f.get(page);
            Camera.Size size = camera.getParameters().getPreviewSize();
            // NV21 holds width * height luma bytes plus half as many chroma bytes; a 640 x 480
            // preview gives 307200 + 153600 = 460800 bytes.
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            Arrays.fill(frame, (byte) 128);
            shadowOf(camera).invokePreviewCallback(frame);
        }
    }

    private static Fragment faceCheck(FragmentActivity page) {
        // Returns the first FaceCheckFragment attached to the activity, or null while none is,
        // which is what the auth test polls on.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof FaceCheckFragment) return f;
        return null;
    }

    @Test
    public void courseFaceCheckOpensTheFrontCameraAndSendsTheFacePhoto() throws Exception {
        TrainSteps.signIn("13900003001");
        // Turns on faceSwitch for course 3 in StubServer. Ids are compared as strings, so a
        // numeric id and a string id both match, and get() throws if the course is absent.
        StubServer.records("course").stream().filter(c -> "3".equals(String.valueOf(c.get("id")))).findFirst().get().put("faceSwitch", 1);
        Activity main = TrainSteps.entry("培训");
        AppStart.idle(() -> TrainSteps.shows(main, "仓储物流实务班"), 60);
        TrainSteps.clickRow(main.getWindow().getDecorView(), "仓储物流实务班");
        Activity home = TrainSteps.started();
        AppStart.idle(() -> TrainSteps.shows(home, "仓库安全操作"), 60);
        TrainSteps.clickRow(home.getWindow().getDecorView(), "仓库安全操作");
        Activity course = TrainSteps.started();
        AppStart.idle(() -> TrainSteps.shows(course, "货架安全"), 60);
        CommonJobsSupport.later(300); // the check is asked for once the page is laid out
        ConfirmDialog ask = TrainSteps.awaitDialog(course, ConfirmDialog.class);
        assertTrue(TrainSteps.find(ask.getDialog().getWindow().getDecorView(), "该课程需要人脸检测") != null);
        ask.getDialog().findViewById(R.id.ok).performClick();
        Activity check = TrainSteps.started();
        // The course flow opens its own TrainFaceCheckActivity, not the fragment the ID-auth page
        // hosts.
        assertTrue(check instanceof TrainFaceCheckActivity);
        previewUp(check.findViewById(R.id.cl_root));
        // Because camera ids were registered by facing, this shows the page opened the front
        // camera.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        int mark = MainJobsSupport.mark();
        showFace(check);
        AppStart.idle(() -> MainJobsSupport.sent(mark, "/face/compare"), 60);
        assertTrue(MainJobsSupport.sent(mark, "/face/compare")); // the camera's frame goes to the comparison as the face photo
        ConfirmDialog passed = TrainSteps.awaitDialog(check, ConfirmDialog.class);
        assertTrue(TrainSteps.find(passed.getDialog().getWindow().getDecorView(), "人脸比对通过") != null);
        // OK on the pass dialog is what closes the check page.
        passed.getDialog().findViewById(R.id.ok).performClick();
        AppStart.idle(check::isFinishing, 40);
        assertTrue(check.isFinishing());
    }

    @Test
    public void degreeClassFaceCheckSendsTheFacePhotoAndKeepsTheClassOpen() throws Exception {
        Activity home = EduClassTest.eduHome(); // the student's school (示例大学) asks for a face check
        NoticeInfoDialog notice = TrainSteps.awaitDialog(home, NoticeInfoDialog.class); // the must-read notice comes first
        // Four seconds of main-looper time pass before the notice's confirm button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The id comes from moduleedu's R because the notice dialog belongs to that module.
        notice.getDialog().findViewById(com.ixrerio.moduleedu.R.id.iGet).performClick();
        ConfirmDialog ask = TrainSteps.awaitDialog(home, ConfirmDialog.class);
        assertTrue(TrainSteps.find(ask.getDialog().getWindow().getDecorView(), "去进行身份信息认证！") != null);
        ask.getDialog().findViewById(R.id.ok).performClick();
        Activity check = TrainSteps.started();
        assertTrue(check instanceof EduFaceCheckActivity);
        // The edu check page has the same cl_root layout that previewUp expects.
        previewUp(check.findViewById(R.id.cl_root));
        int mark = MainJobsSupport.mark();
        showFace(check);
        AppStart.idle(() -> MainJobsSupport.sent(mark, "/face/compare"), 60);
        assertTrue(MainJobsSupport.sent(mark, "/face/compare"));
        ConfirmDialog passed = TrainSteps.awaitDialog(check, ConfirmDialog.class);
        assertTrue(TrainSteps.find(passed.getDialog().getWindow().getDecorView(), "人脸检测通过") != null);
        passed.getDialog().findViewById(R.id.ok).performClick();
        AppStart.idle(check::isFinishing, 40);
        assertTrue(check.isFinishing());
        assertFalse(home.isFinishing()); // a passed check keeps the class home open (a failed one closes it)
    }
}
