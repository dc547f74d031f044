/*
 * Tests of the parts that deal with the system: the notification routing page, push tokens, the
 * background upload service, bound services, the file provider, bitmap previews, a failing
 * signature upload, the title bar, map navigation and the resume attachment picker. Most tests
 * start from host() and either launch the next started screen with next() or only inspect its
 * intent with nextIntent(). Records are seeded into StubServer collections where a screen asks the
 * back end for data.
 */
package com.ixrerio.modulecommon;

import static com.ixrerio.modulecommon.CommonScreenSupport.host;
import static com.ixrerio.modulecommon.CommonScreenSupport.json;
import static com.ixrerio.modulecommon.CommonScreenSupport.next;
import static com.ixrerio.modulecommon.CommonScreenSupport.row;
import static com.ixrerio.modulecommon.CommonScreenSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.IBinder;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.camera.ShowBitmapActivity;
import com.ixrerio.modulecommon.chat.ChatSessionListActivity;
import com.ixrerio.modulecommon.common.MapSelectAddressActivity;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.dialog.ResumeAttachsSelectDialog;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.jpush.PushDeviceInfo;
import com.ixrerio.modulecommon.jpush.XCallBackService;
import com.ixrerio.modulecommon.resume.model.ResumeFile;
import com.ixrerio.modulecommon.upload.AliOSSUtil;
import com.ixrerio.modulecommon.upload.UploadFileService;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskEnum;
import com.ixrerio.modulecommon.upload.UploadTaskProject;
import com.ixrerio.modulecommon.user.AuthService;
import com.ixrerio.modulecommon.util.AppFileProvider;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.PreBitmapActivity;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.stubserver.StubServer;

import com.alibaba.fastjson2.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Map picking, notifications and push, background upload, services, providers, previews, attachments. */
@RunWith(RobolectricTestRunner.class)
public class CommonSystemJobsTest {

    /**
     * Shorthand for the Robolectric application that every test uses.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Works like next() but returns the started intent without launching it, polling up to 100
     * rounds; it returns null if nothing was started. Each call takes one intent off the queue, so
     * two calls in a row see two different starts.
     */
    private static Intent nextIntent() {
        Intent[] next = new Intent[1];
        AppStart.idle(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, 100);
        return next[0];
    }

    /** The map screen is not created here: the served AMap SDK's MapView calls amap.com on create. */
    @Test
    public void mapPickerRouteOpensTheMapScreen() {
        // Only the intent is checked; startPage must return something non-null.
        assertNotNull(MapSelectAddressActivity.startPage(host()));
        assertEquals(MapSelectAddressActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void notificationOpensItsPageOnceTheHomePageIsUp() {
        // Consent is saved first; without it the routing page goes to the splash instead, as the
        // consent test below shows.
        ComUtil.agreeYSZCSave(app());
        signIn("13900000530");
        Activity route = AppStart.launch(new Intent(app(), TransparentActivity.class)
                .putExtra("pageParams", "{\"id\":1,\"jumpPageType\":\"CIRCLE_SESSION_LIST\"}"));
        // The routing page first brings up the home page, and only after that does it start the
        // target page, so the order of the two checks matters.
        assertTrue(next() instanceof com.ixrerio.modulemain.MainActivity);
        assertEquals(ChatSessionListActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Once it has handed off, the routing page closes itself.
        assertTrue(route.isFinishing());
    }

    @Test
    public void jobNotificationOpensThePostAndClosesTheRoutingPage() {
        ComUtil.agreeYSZCSave(app());
        signIn("13900000531");
        Activity route = AppStart.launch(new Intent(app(), TransparentActivity.class)
                .putExtra("pageParams", "{\"id\":2,\"jumpPageType\":\"JOBS_INFO_DETAIL\",\"jumpPageParams\":\"{\\\"jobId\\\":1}\"}"));
        assertTrue(next() instanceof com.ixrerio.modulemain.MainActivity);
        assertEquals("com.ixrerio.modulejob.recruit.MyJobDetailActivity", nextIntent().getComponent().getClassName());
        assertTrue(route.isFinishing());
    }

    @Test
    public void notificationBeforeConsentOpensTheSplash() {
        // No consent has been saved and no one has signed in, so the same notification leads to
        // the splash page.
        AppStart.launch(new Intent(app(), TransparentActivity.class)
                .putExtra("pageParams", "{\"id\":1,\"jumpPageType\":\"CIRCLE_SESSION_LIST\"}"));
        assertEquals("com.ixrerio.aps.SplashActivity", nextIntent().getComponent().getClassName());
    }

    @Test
    public void pushStandInsGiveNoDeviceToken() {
        boolean[] called = new boolean[1];
        XCallBackService.getPushToken(app(), (ok, s) -> called[0] = true);
        // Waits at most 20 rounds; the assertion that follows expects the callback never to fire.
        AppStart.idle(() -> called[0], 20);
        assertFalse(called[0]);
        assertTrue(TextUtils.isEmpty(PushDeviceInfo.getInfo(app()).deviceToken));
    }

    @Test
    public void backgroundUploadShowsItsNotificationThenPostsTheVideoAndStops() throws Exception {
        signIn("13900000550");
        // The clip is 300 KiB, which is 307200 bytes, and it is compared byte for byte after the
        // upload.
        File clip = MainJobsSupport.galleryVideo("clip.mp4", 300 * 1024);
        UploadTask video = UploadTask.UploadTempTask(clip.getAbsolutePath(), null);
        video.isPersistentTask = 1;
        UploadTaskProject post = UploadTaskProject.newProject(Collections.singletonList(video),
                JSONObject.of("circleContent", "后台上传的短视频"), UploadTaskEnum.TaskProjectType_AddArticle);
        // The project must be saved before the main screen starts, because that screen is what
        // finds it and resumes it.
        UploadTaskProject.saveProject(app(), post);
        // the main screen resumes the unfinished upload: it asks the system for the upload service, which then runs it
        CommonJobsSupport.launch(com.ixrerio.modulemain.MainActivity.class);
        // The service is built from the intent the app asked the system to start, then created and
        // given one start command with flags 0 and startId 1.
        UploadFileService service = Robolectric.buildService(UploadFileService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("文件上传中", shadowOf(shown).getContentTitle());
        // The notification's RemoteViews are inflated to read the text in its tips view.
        assertTrue(((TextView) shown.contentView.apply(app(), null).findViewById(R.id.tips)).getText().toString().startsWith("短视频发布"));
        // The upload runs in the background, so the test waits up to 200 rounds for the service to
        // call stopSelf.
        AppStart.idle(() -> shadowOf(service).isStoppedBySelf(), 200);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(UploadFileService.hasTodoTask(app()));
        Map<String, Object> circle = StubServer.records("circle").get(StubServer.records("circle").size() - 1);
        assertEquals("后台上传的短视频", circle.get("circleContent"));
        // The first entry of the post's fileList is the key of the upload, and its bytes must
        // equal the clip's bytes.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), MainJobsSupport.uploaded(((List<?>) circle.get("fileList")).get(0).toString()));
    }

    @Test
    public void authServiceHandsOutABinder() {
        IBinder binder = Robolectric.buildService(AuthService.class).create().get().onBind(new Intent(app(), AuthService.class));
        assertNotNull(binder);
    }

    @Test
    public void savedFileIsReadableThroughTheFileProvider() throws Exception {
        // The provider's declaration is looked up by its authority with GET_META_DATA, so that its
        // metadata goes along to create() below.
        ProviderInfo declared = app().getPackageManager().resolveContentProvider(app().getPackageName() + ".fileprovider", PackageManager.GET_META_DATA);
        // Registers the provider so that the content resolver can answer for the URI made below.
        Robolectric.buildContentProvider(AppFileProvider.class).create(declared);
        File file = ComUtil.getSaveFile(app(), "share", "note.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("推课二维码".getBytes("UTF-8"));
        }
        // The saved file must be handed out as a content URI, not a file path.
        Uri uri = ComUtil.getUriBySaveFile(app(), file);
        assertEquals("content", uri.getScheme());
        try (Cursor other = app().getContentResolver().query(uri, null, null, null, null)) {
            other.moveToFirst();
            // DISPLAY_NAME and SIZE come from the OpenableColumns queried with a null projection.
            assertEquals("note.txt", other.getString(other.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The size equals the written length, which is the UTF-8 byte count of the text.
            assertEquals(file.length(), other.getLong(other.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void bitmapPreviewShowsTheImageFullScreen() {
        // Width 40 differs from height 30, so the width check below shows the picture was not
        // turned.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        PictureSelectorHelper.getInstance().previewImgsByList(host(), bitmap);
        Activity preview = next();
        assertTrue(preview instanceof PreBitmapActivity);
        ImageView photo = preview.findViewById(R.id.photoView);
        assertEquals(40, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void bitmapPageShowsTheImageAgainAfterARotation() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ShowBitmapActivity.showImg(host(), bitmap);
        // The activity is built from the captured intent with a controller, so that it can be
        // recreated as it is after a rotation.
        ActivityController<ShowBitmapActivity> controller = Robolectric.buildActivity(ShowBitmapActivity.class, nextIntent()).setup();
        try {
            controller.recreate();
            ImageView image = controller.get().findViewById(R.id.imageView);
            assertNotNull(image.getDrawable());
            // The page must show the very same Bitmap instance after being recreated, and that
            // bitmap must not be recycled.
            assertSame(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
            assertFalse(bitmap.isRecycled());
        } finally {
            // Closing the controller tears the activity down even when an assertion fails.
            controller.close();
        }
    }

    @Test
    public void signatureUploadThatFailsSaysSoAndKeepsThePage() throws Exception {
        // The object store client is a private static field, so reflection is used to reset it.
        Field oss = AliOSSUtil.class.getDeclaredField("aliOSS");
        oss.setAccessible(true);
        // Port 1 on the loopback address has nothing listening, so every request fails.
        RetrofitFactory.setCloudUrl("http://127.0.0.1:1/api/"); // the network is down: nothing answers
        // Clearing the client makes the upload build a new one that uses the unreachable URL.
        oss.set(null, null); // the object store's client is made afresh, as at a start
        try {
            SignatureActivity.startPage(host(), "sign");
            Activity sign = next();
            sign.findViewById(R.id.confirm).performClick();
            // The clock runs on, then the test waits for the failure toast, then the clock runs
            // again, so a later toast would replace it and fail the check.
            CommonScreenSupport.settle(300);
            AppStart.idle(() -> "文件上传失败！".equals(ShadowToast.getTextOfLatestToast()), 200);
            CommonScreenSupport.settle(300);
            assertEquals("文件上传失败！", ShadowToast.getTextOfLatestToast());
            // No progress dialog may remain after the failure.
            assertEquals(null, AppStart.dialog((FragmentActivity) sign));
            assertFalse(sign.isFinishing());
        } finally {
            // The client is cleared again so that later code builds a new one instead of keeping
            // the failed setup.
            oss.set(null, null);
        }
    }

    @Test
    public void titleBarTakesAnOpaqueBackgroundColor() {
        BaseActivity<?, ?> page = host();
        page.renewStatusBar(new StatusBarAndNavTitleBarConfig(true, true, Color.RED, 2));
        // The title bar's background must be a plain ColorDrawable holding the red given in the
        // config.
        assertEquals(Color.RED, ((ColorDrawable) page.findViewById(R.id.navTitlebar).getBackground()).getColor());
    }

    @Test
    public void navigationOpensTheInstalledMapApp() {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installs a package with that name so that navigation finds the map app on the device.
        shadowOf(app().getPackageManager()).installPackage(amap);
        LocationAndMapUtil.gotoNav(host(), 120.38, 36.07, "示例地址");
        // The navigation intent is aimed at the installed package.
        assertEquals("com.autonavi.minimap", nextIntent().getPackage());
    }

    @Test
    public void resumeAttachmentIsPickedFromTheList() {
        signIn("13900000590");
        // The collection is cleared so that the list holds only the one attachment added next.
        StubServer.records("resumeMenu").clear();
        StubServer.records("resumeMenu").add(json("{\"id\":590,\"fileName\":\"林一简历.pdf\",\"fileUrl\":\"https://files.example/cv.pdf\",\"gmtCreate\":\"2024-05-03\"}"));
        FragmentActivity from = host();
        ResumeFile[] picked = new ResumeFile[1];
        ResumeAttachsSelectDialog.showDialog(from, (ok, file) -> {
            picked[0] = file;
            return false;
        });
        // The list is searched inside the dialog's own view, so the test waits until the dialog is
        // showing.
        RecyclerView files = AppStart.awaitDialog(from).getDialog().findViewById(R.id.recycler_view);
        AppStart.idle(() -> files.getAdapter().getItemCount() > 0, 100);
        // The row shows the file name without its ".pdf" extension.
        assertEquals("林一简历", ((TextView) row(files, 0).findViewById(R.id.name)).getText().toString());
        row(files, 0).performClick();
        // Clicking the row hands the chosen ResumeFile to the callback, which keeps it in picked.
        assertEquals("https://files.example/cv.pdf", picked[0].fileUrl);
    }
}
