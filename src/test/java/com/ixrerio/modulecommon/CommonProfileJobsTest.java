/*
 * Robolectric tests that drive the profile screens by clicks, typed text and gallery picks, then
 * check both the screens and the server-side profile read back through CommonJobsSupport.profile.
 * Tests that sign in each use their own phone number, so their profile records stay apart. The
 * usual flow is: open a page, act on it, take the page it started with next(), and hand a finished
 * child page's result back to its parent with returnResult. AppStart.idle waits for a condition up
 * to a bound given by its second argument, because saves and loads finish after the click returns.
 */
package com.ixrerio.modulecommon;

import static com.ixrerio.modulecommon.CommonJobsSupport.next;
import static com.ixrerio.modulecommon.CommonJobsSupport.profile;
import static com.ixrerio.modulecommon.CommonJobsSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseLiveData;
import com.ixrerio.modulecommon.basedata.SetMajorActivity;
import com.ixrerio.modulecommon.basedata.SetSchoolActivity;
import com.ixrerio.modulecommon.chat.ChatSessionListActivity;
import com.ixrerio.modulecommon.dialog.EditAvatarDialog;
import com.ixrerio.modulecommon.dialog.EditUserInfoDialog;
import com.ixrerio.modulecommon.dialog.MxzxTwoPickerDialog;
import com.ixrerio.modulecommon.resume.ResumeTrainExpActivity;
import com.ixrerio.modulecommon.resume.model.ResumeTrainExp;
import com.ixrerio.modulecommon.room.AppDatabaseUtils;
import com.ixrerio.modulecommon.test.UserTestPActivity;
import com.ixrerio.modulecommon.test.UserTestResultActivity;
import com.ixrerio.modulecommon.user.EditTextActivity;
import com.ixrerio.modulecommon.user.UserQRCardActivity;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.stubserver.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** My profile, completing it, my QR card, base-data pickers, one-field editors, the personality test and matches. */
@RunWith(RobolectricTestRunner.class)
public class CommonProfileJobsTest {

    /**
     * Casts the view to TextView, so an id that names any other kind of view fails with
     * ClassCastException rather than an empty string.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The object store holds the avatar as the square picture the app cut from the picked 80 x 60 one (1:1 crop). */
    private static void assertCroppedAvatarStored(String avatar) throws Exception {
        // ImageIO.read returns null when no reader knows the format, which would end in a
        // NullPointerException on the next line instead of a clean assertion failure.
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(MainJobsSupport.uploaded(avatar)));
        // Only squareness is checked, so a crop of any size passes as long as width equals height.
        assertEquals(stored.getWidth(), stored.getHeight());
    }

    @Test
    public void editNicknameAndAvatarFromProfileSavesThem() throws Exception {
        // A phone number used by no other test keeps this profile record separate from the others.
        String phone = "13900002101";
        CommonJobsSupport.signIn(phone);
        Activity edit = CommonJobsSupport.open("/common/editUserInfo_activity");
        // The nickname is edited on its own page; saving has to finish that page before
        // returnResult can pass its text back to the info page.
        edit.findViewById(R.id.nicknameItem).performClick();
        Activity nick = next();
        type(nick, R.id.input, "小林同学");
        ((BaseActivity) nick).getNavSave().performClick();
        assertTrue(nick.isFinishing());
        CommonJobsSupport.returnResult(edit, nick);
        // The record is polled rather than asserted at once, because the update reaches the server
        // after the result is delivered.
        AppStart.idle(() -> "小林同学".equals(profile(phone).get("nickName")), 40);
        assertEquals("小林同学", profile(phone).get("nickName"));
        assertEquals("小林同学", text(edit, R.id.nickname));

        File picture = MainJobsSupport.galleryPicture("me.png");
        // The gallery pick, crop and upload run asynchronously, which is why the avatar wait below
        // allows 100 rounds instead of 40.
        edit.findViewById(R.id.avatarItem).performClick();
        MainJobsSupport.pickFromGallery(picture);
        AppStart.idle(() -> profile(phone).get("avatar") != null, 100);
        assertCroppedAvatarStored((String) profile(phone).get("avatar"));
    }

    @Test
    public void completingTheProfileBeforeNearbyAsksOnlyForWhatIsMissing() {
        String phone = "13900002201";
        // Every field the dialog could ask for is filled except the near-fate target description,
        // so only that item should stay visible while the filled ones, such as avatar and height,
        // are hidden.
        CommonJobsSupport.signIn(phone, "nickName", "小周", "avatar", "https://img.example/a.png", "sex", "男", "height", 175,
                "weight", 65, "birthday", "1995-06-01", "edu", "本科", "salaryBegin", 1, "salaryEnd", 3);
        ChatSessionListActivity.startPage(ModuleEnum.CIRCLE);
        Activity sessions = next();
        AppStart.idle(() -> sessions.findViewById(R.id.nearItem) != null, 40);
        sessions.findViewById(R.id.nearItem).performClick();
        DialogFragment dialog = AppStart.awaitDialog(sessions);
        assertTrue(dialog instanceof EditUserInfoDialog);
        // The dialog's views live in its own window, so they are looked up from its decor view and
        // not from the activity.
        View content = dialog.getDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, content.findViewById(R.id.targetDescItem).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.avatarItem).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.heightItem).getVisibility());
        ((TextView) content.findViewById(R.id.targetDesc)).setText("爱笑，喜欢运动");
        content.findViewById(R.id.submit).performClick();
        AppStart.idle(() -> "爱笑，喜欢运动".equals(profile(phone).get("nearFateTargetDesc")), 40);
        assertEquals("爱笑，喜欢运动", profile(phone).get("nearFateTargetDesc"));
        // Submitting the missing field continues straight to the near-fate page, which must be the
        // next intent started.
        assertTrue(CommonJobsSupport.nextIntent().getComponent().getClassName().endsWith("CampusNearFateActivity"));
    }

    @Test
    public void nearLoveAsksForTheMissingAvatarAndStoresThePickedOne() throws Exception {
        String phone = "13900002202";
        // This profile has no avatar, so the circle tab's fate entry must ask for one through
        // EditAvatarDialog before going on.
        CommonJobsSupport.signIn(phone, "nickName", "小吴", "sex", "女", "birthday", "1998-03-02");
        Activity main = CommonJobsSupport.launch(com.ixrerio.modulemain.MainActivity.class);
        main.findViewById(R.id.maintab_circle).performClick();
        AppStart.idle(() -> main.findViewById(R.id.fatefever) != null, 40);
        main.findViewById(R.id.fatefever).performClick();
        DialogFragment dialog = AppStart.awaitDialog(main);
        assertTrue(dialog instanceof EditAvatarDialog);
        File picture = MainJobsSupport.galleryPicture("ball.png");
        dialog.getDialog().findViewById(R.id.avatar).performClick();
        MainJobsSupport.pickFromGallery(picture);
        AppStart.idle(() -> profile(phone).get("avatar") != null, 100);
        assertCroppedAvatarStored((String) profile(phone).get("avatar"));
    }

    @Test
    public void myQrCardShowsMyNameSexAndCode() throws Exception {
        CommonJobsSupport.signIn("13900002301", "nickName", "二维码同学", "sex", "女");
        Activity edit = CommonJobsSupport.open("/common/editUserInfo_activity");
        edit.findViewById(R.id.qrcodeItem).performClick();
        Activity card = next();
        assertTrue(card instanceof UserQRCardActivity);
        assertEquals("二维码同学", text(card, R.id.name));
        assertEquals("性别 女", text(card, R.id.address));
        // The QR image is read back from the ImageView's drawable; this cast fails if the code is
        // shown as any drawable other than a BitmapDrawable.
        Bitmap code = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // RGBLuminanceSource turns the ARGB pixels into luminance, HybridBinarizer thresholds them
        // and QRCodeReader decodes the result; if no code is found, decode throws and the test
        // fails through its throws clause.
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("https://www.app.example/", new QRCodeReader().decode(scanned).getText());
    }

    @Test
    public void heightPickedOnTheSliderIsSavedAsShown() {
        String phone = "13900002102";
        // With sex set and a height of 165, confirming the slider without moving it must store 165
        // again and show it as "165CM".
        CommonJobsSupport.signIn(phone, "sex", "女", "height", 165);
        Activity edit = CommonJobsSupport.open("/common/editUserInfo_activity");
        edit.findViewById(R.id.heightItem).performClick();
        DialogFragment dialog = AppStart.awaitDialog(edit);
        dialog.getDialog().findViewById(R.id.ok).performClick();
        AppStart.idle(() -> "165CM".equals(text(edit, R.id.height)), 40);
        assertEquals(165, ((Number) profile(phone).get("height")).intValue());
        assertEquals("165CM", text(edit, R.id.height));
    }

    @Test
    public void heightOfAUserWithoutSexStartsFromTheDefault() {
        String phone = "13900002103";
        // No sex and no height are stored, so the slider has only its default to start from; the
        // test checks that some height is saved, not which one.
        CommonJobsSupport.signIn(phone);
        Activity edit = CommonJobsSupport.open("/common/editUserInfo_activity");
        edit.findViewById(R.id.heightItem).performClick();
        DialogFragment dialog = AppStart.awaitDialog(edit);
        dialog.getDialog().findViewById(R.id.ok).performClick();
        AppStart.idle(() -> profile(phone).get("height") != null, 40);
        assertNotNull(profile(phone).get("height"));
    }

    @Test
    public void schoolAndMajorPickersFilterAndSetMine() {
        String phone = "13900002401";
        CommonJobsSupport.signIn(phone);
        Activity edit = CommonJobsSupport.open("/common/editUserInfo_activity");
        edit.findViewById(R.id.school).performClick();
        Activity schools = next();
        assertTrue(schools instanceof SetSchoolActivity);
        RecyclerView found = schools.findViewById(R.id.recyclerView);
        // The school list first loads three rows; typing "理工" must narrow it to the single
        // matching school.
        AppStart.idle(() -> found.getAdapter().getItemCount() == 3, 40);
        type(schools, R.id.input, "理工");
        // later is given a delay before the filtered count is polled; the major picker below uses
        // 600, so the wait is set per page.
        CommonJobsSupport.later(800);
        AppStart.idle(() -> found.getAdapter().getItemCount() == 1, 40);
        assertEquals(1, found.getAdapter().getItemCount());
        CommonJobsSupport.clickRow(found, 0);
        assertTrue(schools.isFinishing());
        AppStart.idle(() -> "示例理工学院".equals(text(edit, R.id.schoolInfo)), 40);
        // 2L is a Long, and assertEquals on objects compares Integer 2 and Long 2 as unequal, so
        // the stored id must be a Long.
        assertEquals(2L, profile(phone).get("schoolId"));
        assertEquals("示例理工学院", text(edit, R.id.schoolInfo));

        // The major picker works like the school picker: three rows, filtered to one by "计算", and
        // picking the row finishes the picker and updates both the record and the info page.
        edit.findViewById(R.id.careerItem).performClick();
        Activity picker = next();
        assertTrue(picker instanceof SetMajorActivity);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        AppStart.idle(() -> list.getAdapter().getItemCount() == 3, 40);
        type(picker, R.id.input, "计算");
        CommonJobsSupport.later(600);
        AppStart.idle(() -> list.getAdapter().getItemCount() == 1, 40);
        assertEquals(1, list.getAdapter().getItemCount());
        CommonJobsSupport.clickRow(list, 0);
        assertTrue(picker.isFinishing());
        AppStart.idle(() -> "计算机科学与技术".equals(text(edit, R.id.career)), 40);
        assertEquals("计算机科学与技术", profile(phone).get("career"));
        assertEquals("计算机科学与技术", text(edit, R.id.career));
    }

    @Test
    public void yearMonthPickerWithoutDefaultsStartsOnThisMonth() {
        FragmentActivity host = (FragmentActivity) CommonJobsSupport.launch(com.ixrerio.modulemain.MainActivity.class);
        // The three calendars are taken at the same moment, so the range from five years back to
        // one year ahead always contains today.
        Calendar start = Calendar.getInstance(), end = Calendar.getInstance(), today = Calendar.getInstance();
        start.add(Calendar.YEAR, -5);
        end.add(Calendar.YEAR, 1);
        // An empty default string and a null default calendar leave the picker with no start value
        // of its own.
        MxzxTwoPickerDialog.SingleBuilder noDefaults = new MxzxTwoPickerDialog.SingleBuilder(host).setCalendarRange(start, end, "", null).build();
        // A one-element array lets the lambda store the result, since a lambda can only capture
        // effectively final locals.
        String[] picked = new String[1];
        MxzxTwoPickerDialog.showDialog(host, (ok, s) -> {
            picked[0] = s;
            return false;
        }, noDefaults);
        AppStart.awaitDialog(host).getDialog().findViewById(R.id.tv_confirm).performClick();
        // Calendar.MONTH counts from zero, hence the + 1; the expected text has no zero padding,
        // so March is written "-3", not "-03".
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1), picked[0]);
    }

    @Test
    public void yearMonthPickerClosesWhenItsPageIsRecreated() {
        // setup() takes the activity through create, start and resume, so the picker can be shown
        // on a live page; close() in the finally block releases it even when an assertion fails.
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        try {
            Calendar start = Calendar.getInstance();
            start.add(Calendar.YEAR, -5);
            MxzxTwoPickerDialog.SingleBuilder range = new MxzxTwoPickerDialog.SingleBuilder(controller.get()).setCalendarRange(start, Calendar.getInstance(), "", null).build();
            MxzxTwoPickerDialog.showDialog(controller.get(), (ok, s) -> false, range);
            assertTrue(AppStart.awaitDialog(controller.get()) instanceof MxzxTwoPickerDialog);
            controller.recreate(); // as after a rotation: the picker comes back without its builder
            // An always-false condition just runs three idle rounds, giving the recreated page
            // time to drop the restored dialog.
            AppStart.idle(() -> false, 3);
            assertEquals(null, AppStart.dialog(controller.get()));
        } finally {
            controller.close();
        }
    }

    /**
     * The search for "理工" must replace the three-row list with its single match, even when the old
     * list asks for more rows while the search answer is still pending.
     */
    @Test
    public void loadingMoreWhileANewSchoolSearchIsPendingShowsItsMatchesOnce() throws Exception {
        CommonJobsSupport.signIn("13900002402");
        Activity edit = CommonJobsSupport.open("/common/editUserInfo_activity");
        edit.findViewById(R.id.school).performClick();
        Activity schools = next();
        RecyclerView found = schools.findViewById(R.id.recyclerView);
        AppStart.idle(() -> found.getAdapter().getItemCount() == 3, 40);
        type(schools, R.id.input, "理工");
        CommonJobsSupport.later(700);
        Thread.sleep(300); // the search's answer waits on the main thread while the old list is scrolled to its end
        ((SmartRefreshLayout) schools.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The second sleep gives the load-more answer time to arrive too; the idle rounds after it
        // then run everything queued on the main thread before the count is read.
        Thread.sleep(300);
        AppStart.idle(() -> false, 10);
        // One row means the search match was added once, and no page of the unfiltered list was
        // appended after it.
        assertEquals(1, found.getAdapter().getItemCount());
    }

    @Test
    public void oneFieldEditorsReturnTheTrimmedTextWithinItsLimit() {
        Activity host = CommonJobsSupport.launch(com.ixrerio.modulemain.MainActivity.class);
        ArrayList<ResumeTrainExp> exps = new ArrayList<>();
        exps.add(new ResumeTrainExp());
        // A single empty training experience, opened at index 0, gives the editor fields to fill
        // without any server data.
        ResumeTrainExpActivity.startPage(host, exps, 0, 1);
        Activity exp = next();
        exp.findViewById(R.id.unitItem).performClick();
        Activity remark = next();
        // The surrounding spaces must be trimmed before the unit name comes back to the experience
        // page.
        type(remark, R.id.input, "  示例培训学校  ");
        ((BaseActivity) remark).getNavSave().performClick();
        CommonJobsSupport.returnResult(exp, remark);
        assertEquals("示例培训学校", text(exp, R.id.unit));

        exp.findViewById(R.id.contentItem).performClick();
        Activity content = next();
        assertTrue(content instanceof EditTextActivity);
        // Replacing the NUL characters of a 201-char array builds 201 copies of one character;
        // saving must refuse it, which keeps the editor open, so the limit is below 201.
        type(content, R.id.input, new String(new char[201]).replace('\0', '练'));
        ((BaseActivity) content).getNavSave().performClick();
        assertFalse(content.isFinishing());
        type(content, R.id.input, "表格与文档");
        ((BaseActivity) content).getNavSave().performClick();
        CommonJobsSupport.returnResult(exp, content);
        assertEquals("表格与文档", text(exp, R.id.trainContent));
    }

    @Test
    public void personalityTestSavesTheResultAndShowsIt() {
        Activity main = CommonJobsSupport.startApp();
        String phone = "13900002601";
        CommonJobsSupport.signIn(phone);
        // The question options are written into the local database asynchronously; observeForever
        // keeps the LiveData active so that its value gets computed, and the test waits for at
        // least 288 rows before starting.
        LiveData<Integer> count = AppDatabaseUtils.getAppDatabase(RuntimeEnvironment.getApplication()).testOptDao().queryTestOptCount(0);
        count.observeForever(n -> { });
        AppStart.idle(() -> count.getValue() != null && count.getValue() >= 288, 100);
        UserTestPActivity.startTestForResult(main);
        Activity test = next();
        AppStart.idle(() -> text(test, R.id.opt_a).length() > 0, 40);
        // Option A is answered on every question, with at most 200 rounds as a guard; a next
        // button reading "提交" marks the last question, after which a longer wait lets the page
        // submit and finish.
        for (int i = 0; i < 200 && !test.isFinishing(); i++) {
            boolean submit = text(test, R.id.next).contains("提交");
            test.findViewById(R.id.opt_a).performClick();
            test.findViewById(R.id.next).performClick();
            AppStart.idle(test::isFinishing, submit ? 40 : 1);
        }
        // Answering A throughout must come out as personality "C", which the result page shows as
        // 成就型人格.
        assertEquals("C", profile(phone).get("personality"));
        Activity result = next();
        assertTrue(result instanceof UserTestResultActivity);
        assertEquals("您可能：成就型人格", text(result, R.id.tips));
    }

    @Test
    public void personalityTestGoesBackWithinItsQuestionsAndResumesWhereItStopped() {
        Activity main = CommonJobsSupport.startApp();
        CommonJobsSupport.signIn("13900002602");
        LiveData<Integer> count = AppDatabaseUtils.getAppDatabase(RuntimeEnvironment.getApplication()).testOptDao().queryTestOptCount(0);
        count.observeForever(n -> { });
        AppStart.idle(() -> count.getValue() != null && count.getValue() >= 288, 100);
        UserTestPActivity.startTestForResult(main);
        // The test page is built by hand from the started intent, so its lifecycle can be driven
        // and ended below.
        ActivityController<UserTestPActivity> first = Robolectric.buildActivity(UserTestPActivity.class, CommonJobsSupport.nextIntent()).setup();
        Activity test = first.get();
        AppStart.idle(() -> text(test, R.id.opt_a).length() > 0, 40);
        // Going back from the first question stays on it, then A and B move on twice, so progress
        // reads 3 of 144.
        test.findViewById(R.id.opt_a).performClick();
        test.findViewById(R.id.last).performClick();
        test.findViewById(R.id.opt_a).performClick();
        test.findViewById(R.id.next).performClick();
        test.findViewById(R.id.opt_b).performClick();
        test.findViewById(R.id.next).performClick();
        assertEquals("当前进度3/144", text(test, R.id.progress));
        // The page is destroyed and opened again; showing the same progress proves the answers
        // outlive the page.
        first.pause().stop().destroy();
        AppStart.idle(() -> false, 20);
        UserTestPActivity.startTestForResult(main);
        Activity again = next();
        AppStart.idle(() -> text(again, R.id.opt_a).length() > 0, 40);
        assertEquals("当前进度3/144", text(again, R.id.progress));
    }

    @Test
    public void matchesListUsersOfTheOtherSex() {
        Activity main = CommonJobsSupport.launch(com.ixrerio.modulemain.MainActivity.class);
        // Both made-up users are put at the front of the server's profile records, one of each
        // sex, so the match list can be checked for which one it keeps.
        List<Map<String, Object>> profiles = StubServer.records("profile");
        profiles.add(0, new java.util.HashMap<>(Map.of("id", 2701, "userId", 2701, "userName", "13900002702", "nickName", "示例女生", "sex", "女")));
        profiles.add(0, new java.util.HashMap<>(Map.of("id", 2702, "userId", 2702, "userName", "13900002703", "nickName", "示例男生", "sex", "男")));
        // A stored personality lets the test skip its questions: the first next() takes the test
        // page and the second takes the result page, whose back button opens the matches.
        CommonJobsSupport.signIn("13900002701", "sex", "男", "personality", "A", "score_A", 3);
        UserTestPActivity.startTestForResult(main);
        next();
        Activity result = next();
        result.findViewById(R.id.back).performClick();
        SearchUserListActivity matches = (SearchUserListActivity) next();
        AppStart.idle(() -> names(matches).contains("示例女生"), 40);
        assertTrue(names(matches).contains("示例女生"));
        assertFalse(names(matches).contains("示例男生"));
    }

    @Test
    public void pagesPostedFromAWorkerAreAddedOnceOnTheMainThread() throws Exception {
        BaseLiveData<String> users = new BaseLiveData<>();
        // postValue from a worker thread hands the page to the main thread, so datas is still
        // empty right after the post.
        post(users, 1, "甲", "乙");
        assertTrue(users.datas.isEmpty());
        AppStart.idle(() -> false, 1);
        post(users, 2, "丙");
        AppStart.idle(() -> false, 1);
        // Page 1 and then page 2 must be appended in order, with each page added once.
        assertEquals(Arrays.asList("甲", "乙", "丙"), users.datas);
    }

    private static void post(BaseLiveData<String> live, int page, String... names) throws InterruptedException {
        BaseLiveData.PageGap<String> gap = new BaseLiveData.PageGap<>();
        gap.page = page;
        gap.data = Arrays.asList(names);
        // join makes sure postValue has been called before the test goes on to check datas.
        Thread worker = new Thread(() -> live.postValue(gap));
        worker.start();
        worker.join();
    }

    /**
     * Collects the nickname of each row in the match adapter, in adapter order.
     */
    private static List<String> names(SearchUserListActivity matches) {
        List<String> names = new ArrayList<>();
        for (com.ixrerio.modulecommon.user.SearchUser u : matches.adapter.getData()) names.add(u.nickName);
        return names;
    }
}
