/*
 * Exercises the common module's sign-in paths through real pages: SMS code login, password login,
 * quick login with a remembered account after logout, registration from two pages, the forgotten
 * password, and the change-password page. Most tests open LoginActivity as a signed-out user
 * would, from the 我的 tab's avatar. They read the codes the app asked for back through
 * StubServer.issuedCode. Outcomes are judged by BaseViewModel's login state and user data, by the
 * page finishing, and by CommonJobsSupport.passwordLogin, which sends a password login directly so
 * that a new password can be proven without the UI.
 */
package com.ixrerio.modulecommon;

import static com.ixrerio.modulecommon.CommonJobsSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.login.LoginActivity;
import com.ixrerio.modulecommon.login.LoginByRememberDialog;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.login.RegistFragment;
import com.ixrerio.modulecommon.user.ForgetPWDActivity;
import com.ixrerio.modulecommon.user.UserApi;
import com.ixrerio.modulemain.MainActivity;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Signing in by code or password, the remembered account, registering, the password. */
@RunWith(RobolectricTestRunner.class)
public class CommonLoginJobsTest {

    /** Opens the login page from the 我的 tab's avatar, as a signed-out user would. */
    private static LoginActivity loginFromMyTab() {
        Activity main = CommonJobsSupport.launch(MainActivity.class);
        main.findViewById(com.ixrerio.modulemain.R.id.maintab_user).performClick();
        // The avatar only exists once the user tab has been shown, so the test polls for it before
        // the click.
        AppStart.idle(() -> main.findViewById(com.ixrerio.modulemain.R.id.avatar) != null, 20);
        main.findViewById(com.ixrerio.modulemain.R.id.avatar).performClick();
        // The cast fails if the avatar tap started anything but LoginActivity.
        return (LoginActivity) CommonJobsSupport.next();
    }

    /** Asks for a code on the SMS page, types it and logs in. */
    private static void smsLogin(LoginActivity login, String phone) {
        type(login, R.id.phone, phone);
        // The ysxyCheck box is ticked before the code is asked for, and it stays ticked for the
        // login tap.
        login.findViewById(R.id.ysxyCheck).performClick();
        login.findViewById(R.id.getCaptch).performClick();
        // A code exists in StubServer only after the app's request arrives, so the test waits for
        // it instead of reading it at once.
        AppStart.idle(() -> StubServer.issuedCode(phone) != null, 40);
        type(login, R.id.captch, StubServer.issuedCode(phone));
        login.findViewById(R.id.toLogin).performClick();
    }

    @Test
    public void smsLoginFromMyTabSignsIn() {
        LoginActivity login = loginFromMyTab();
        smsLogin(login, "13900001601");
        AppStart.idle(login::isFinishing, 60);
        assertTrue(login.isFinishing());
        assertTrue(BaseViewModel.islogin());
        assertEquals("13900001601", BaseViewModel.getUserData().userName);
    }

    @Test
    public void passwordLoginSignsInOnlyWithTheRightPassword() {
        String phone = "13900001701";
        CommonJobsSupport.signIn(phone);
        // Sets the password as the signed-in user; blockingFirst makes the call complete before
        // the local sign-out that follows.
        CommonJobsSupport.api(UserApi.class).resetPWD(new HashMap<>(Map.of("password", "secret17"))).blockingFirst();
        // Clears the local user, so the login page opens signed out while the account keeps the
        // password just set.
        LoginProxyDialog.initUserInfo_forLoginOut();
        LoginActivity login = loginFromMyTab();
        login.findViewById(R.id.pwdLogin).performClick();
        AppStart.idle(() -> login.findViewById(R.id.pwd) != null, 10);
        type(login, R.id.phone, phone);
        type(login, R.id.pwd, "wrong17");
        login.findViewById(R.id.ysxyCheck).performClick();
        login.findViewById(R.id.toLogin).performClick();
        // The condition never holds, so idle uses its whole allowance, which gives the
        // wrong-password reply time to arrive before the asserts.
        AppStart.idle(() -> false, 20);
        assertFalse(BaseViewModel.islogin());
        assertFalse(login.isFinishing());
        // Only the password changes, so the second attempt differs from the first in that field
        // alone.
        type(login, R.id.pwd, "secret17");
        login.findViewById(R.id.toLogin).performClick();
        AppStart.idle(login::isFinishing, 60);
        assertTrue(BaseViewModel.islogin());
        assertEquals(phone, BaseViewModel.getUserData().userName);
    }

    @Test
    public void logoutRemembersTheAccountForQuickLogin() {
        String phone = "13900001801";
        CommonJobsSupport.signIn(phone);
        // a password of the user's is kept (without one, logging out first asks to set it)
        CommonJobsSupport.api(UserApi.class).resetPWD(new HashMap<>(Map.of("password", "abc123", "confirmPassword", "abc123"))).blockingFirst();
        FragmentActivity settings = (FragmentActivity) CommonJobsSupport.open("/main/settings_activity");
        settings.findViewById(com.ixrerio.modulemain.R.id.loginoff).performClick();
        // The dialog raised by loginoff is the remember prompt, and OK on it both remembers the
        // account and signs out.
        DialogFragment remember = AppStart.awaitDialog(settings);
        remember.getDialog().findViewById(R.id.ok).performClick();
        AppStart.idle(() -> !BaseViewModel.islogin(), 60);
        assertFalse(BaseViewModel.islogin());
        // getFastLogin reads back the remembered account, which must be the phone that was signed
        // in.
        assertEquals(phone, LoginProxyDialog.getFastLogin(settings).username);

        FragmentActivity main = (FragmentActivity) CommonJobsSupport.launch(MainActivity.class);
        // With an account remembered, the default login start shows LoginByRememberDialog instead
        // of the login page.
        LoginProxyDialog.startLoginPageDefault(main);
        DialogFragment quick = AppStart.awaitDialog(main);
        assertTrue(quick instanceof LoginByRememberDialog);
        // substring(7) of an 11-digit phone keeps its last four digits, which the dialog shows
        // after "用户".
        assertTrue(AppStart.visibleTexts(main).contains("用户" + phone.substring(7)));
        quick.getDialog().findViewById(R.id.ysxyCheck).performClick();
        quick.getDialog().findViewById(R.id.toLogin).performClick();
        AppStart.idle(BaseViewModel::islogin, 60);
        assertEquals(phone, BaseViewModel.getUserData().userName);
    }

    @Test
    public void registerWithImageAndSmsCodeCreatesTheAccount() {
        LoginActivity login = (LoginActivity) CommonJobsSupport.launch(LoginActivity.class);
        RegistFragment regist = new RegistFragment();
        // commitNow attaches the fragment at once, so its views can be found through the activity
        // right away.
        login.getSupportFragmentManager().beginTransaction().replace(R.id.container, regist).commitNow();
        String phone = "13900001901";
        ImageView picture = login.findViewById(R.id.getImgCode);
        // The picture code's drawable arrives only after the fragment's request, so the test polls
        // for it.
        AppStart.idle(() -> picture.getDrawable() != null, 40);
        assertNotNull(picture.getDrawable()); // the drawn picture code is shown
        type(login, R.id.phone, phone);
        type(login, R.id.imgCode, "abcd");
        login.findViewById(R.id.getCaptch).performClick();
        AppStart.idle(() -> false, 10);
        // "abcd" is not the code issued for the fragment's request id, so the SMS step must refuse
        // to send.
        assertNull(StubServer.issuedCode(phone)); // not the drawn code: no SMS code is sent
        // StubServer keys the picture code by the fragment's request id, so the right answer is
        // read by that id.
        type(login, R.id.imgCode, StubServer.issuedCode(regist.getRequestId()));
        login.findViewById(R.id.getCaptch).performClick();
        AppStart.idle(() -> StubServer.issuedCode(phone) != null, 40);
        type(login, R.id.captch, StubServer.issuedCode(phone));
        type(login, R.id.nickname, "新同学");
        type(login, R.id.pwd, "secret19");
        login.findViewById(R.id.ysxyCheck).performClick();
        login.findViewById(R.id.toregist).performClick();
        AppStart.idle(BaseViewModel::islogin, 60);
        assertEquals("新同学", BaseViewModel.getUserData().nickName);
        // Proves that the password given at registration became the account's password.
        assertTrue(CommonJobsSupport.passwordLogin(phone, "secret19").isSuccess());
    }

    @Test
    public void registerOnThePasswordPageSendsTheRegistration() {
        String phone = "13900001902";
        LoginActivity login = loginFromMyTab();
        login.findViewById(R.id.pwdLogin).performClick();
        // toRegist on the password page is a different view from toregist in RegistFragment.
        AppStart.idle(() -> login.findViewById(R.id.toRegist) != null, 10);
        type(login, R.id.phone, phone);
        type(login, R.id.pwd, "secret19");
        login.findViewById(R.id.toRegist).performClick();
        // Checks only that a registerByPhone request carrying the phone went out.
        AppStart.idle(() -> CommonJobsSupport.requested("registerByPhone", phone), 40);
        assertTrue(CommonJobsSupport.requested("registerByPhone", phone));
    }

    @Test
    public void forgotPasswordLogsInByCodeThenSetsTheNewPassword() {
        String phone = "13900002001";
        LoginActivity login = loginFromMyTab();
        login.findViewById(R.id.pwdLogin).performClick();
        AppStart.idle(() -> login.findViewById(R.id.forgetpwd) != null, 10);
        login.findViewById(R.id.forgetpwd).performClick();
        AppStart.idle(() -> login.findViewById(R.id.getCaptch) != null, 10);
        smsLogin(login, phone);
        // After the code login on the forgot page, the rePassword field appears for setting the
        // new password.
        AppStart.idle(() -> login.findViewById(R.id.rePassword) != null, 60);
        type(login, R.id.password, "secret20");
        type(login, R.id.rePassword, "secret20");
        login.findViewById(R.id.toLogin).performClick();
        AppStart.idle(login::isFinishing, 60);
        assertTrue(login.isFinishing());
        // The direct password login proves the new password was stored.
        assertTrue(CommonJobsSupport.passwordLogin(phone, "secret20").isSuccess());
    }

    @Test
    public void changePasswordPageChecksTheTwoEntries() {
        String phone = "13900002002";
        CommonJobsSupport.signIn(phone);
        ForgetPWDActivity page = (ForgetPWDActivity) CommonJobsSupport.launch(ForgetPWDActivity.class);
        type(page, R.id.password, "secret20");
        type(page, R.id.rePassword, "secret21");
        // The entries differ, so this submit must save nothing.
        page.findViewById(R.id.submit).performClick();
        // The entries now match but are "short", and this second attempt must also fail, leaving
        // the page open.
        type(page, R.id.rePassword, "short");
        type(page, R.id.password, "short");
        page.findViewById(R.id.submit).performClick();
        AppStart.idle(() -> false, 10);
        assertFalse(page.isFinishing());
        // secret20 never went through as a matching pair, so it must not work as the password.
        assertFalse(CommonJobsSupport.passwordLogin(phone, "secret20").isSuccess());
        type(page, R.id.password, "secret22");
        type(page, R.id.rePassword, "secret22");
        page.findViewById(R.id.submit).performClick();
        AppStart.idle(page::isFinishing, 40);
        assertTrue(page.isFinishing());
        assertTrue(CommonJobsSupport.passwordLogin(phone, "secret22").isSuccess());
    }
}
