package com.ixrerio.modulecommon;

import static com.ixrerio.modulecommon.CommonJobsSupport.next;
import static com.ixrerio.modulecommon.CommonJobsSupport.record;
import static com.ixrerio.modulecommon.CommonJobsSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.camera.TrainFaceCheckActivity;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.moduletrain.TrainSteps;
import com.ixrerio.modulecommon.camera.FaceCheckFragment;
import com.ixrerio.modulecommon.camera.IDAuthActivity;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulemain.MainActivity;
import com.ixrerio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Map;

/** Jobs 29-30: real-name verification and the face check while studying a course, with the camera Robolectric provides. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CommonFaceJobsTest {

    /** The device grants the camera and has a front and a back one. */
    @Before
    public void camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    @Test
    public void idAuthSavesNameAndNumberThenStartsTheFaceCheck() {
        UserInfo me = CommonJobsSupport.signIn("13900002901");
        Map<String, Object> auth = record("id", 2901, "userId", me.userId, "positiveIdPhoto", "https://img.example/id-front.png",
                "reverseIdPhoto", "https://img.example/id-back.png");
        StubServer.records("ableRealAuth").add(auth);
        IDAuthActivity.startPage(CommonJobsSupport.launch(MainActivity.class));
        FragmentActivity page = (FragmentActivity) next();
        type(page, R.id.realName, "林小一");
        page.findViewById(R.id.submit).performClick();
        assertFalse(StubServer.records("ableRealAuth").get(0).containsKey("realName"));
        type(page, R.id.idNumber, "110101199001010011");
        page.findViewById(R.id.submit).performClick();
        AppStart.idle(() -> faceCheck(page) != null, 40);
        assertEquals("林小一", auth.get("realName"));
        assertEquals("110101199001010011", auth.get("idNumber"));
        assertTrue(faceCheck(page) != null);
    }

    private static Fragment faceCheck(FragmentActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (f instanceof FaceCheckFragment) return f;
        return null;
    }

    @Test
    public void courseFaceCheckOpensTheFrontCameraAndStartsChecking() {
        TrainSteps.signIn("13900003001");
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
        assertTrue(check instanceof TrainFaceCheckActivity);
        SurfaceView preview = (SurfaceView) ((ViewGroup) check.findViewById(R.id.cl_root)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : holder.getCallbacks()) c.surfaceCreated(holder); // the preview surface comes up
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        assertFalse(check.findViewById(R.id.changge).isEnabled());
        assertFalse(check.isFinishing());
        check.finish(); // ends the checking thread
    }
}
