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
import com.ixrerio.modulecommon.camera.EduFaceCheckActivity;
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
import org.robolectric.shadows.ShadowCamera;

import java.util.Map;

/** Jobs 29-30: real-name verification and the face check while studying, with the camera Robolectric provides. */
@RunWith(RobolectricTestRunner.class)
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
    public void classFaceCheckOpensTheFrontCameraAndStartsChecking() throws Exception {
        CommonJobsSupport.signIn("13900003001");
        EduFaceCheckActivity.startPage(CommonJobsSupport.launch(MainActivity.class));
        Activity check = next();
        SurfaceView preview = (SurfaceView) ((ViewGroup) check.findViewById(R.id.cl_root)).getChildAt(0);
        SurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(holder);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        java.lang.reflect.Field field = EduFaceCheckActivity.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        assertTrue(shadowOf((Camera) field.get(check)).isPreviewing());
        assertFalse(check.findViewById(R.id.changge).isEnabled());
        assertFalse(check.isFinishing());
        check.finish(); // ends the checking thread
    }
}
