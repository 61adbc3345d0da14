/*
 * Drives the account screens end to end: code login from Mine, the login form's checks, nickname
 * and phone changes from the profile, account state, and logout. Each test picks its user with the
 * MineTest helpers, clicks a view, then builds the activity that click started with
 * open(started(view)), so screens chain as they do in the app. Server answers arrive off the main
 * thread, so waitFor idles the main looper until a visible result holds. settle covers answers
 * that should change nothing. Results are checked on screen and through the token user that
 * UserUtils keeps, which every screen shares.
 */
package com.belnolio.xfjf;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.belnolio.xfjf.MineTest.click;
import static com.belnolio.xfjf.MineTest.guest;
import static com.belnolio.xfjf.MineTest.openMine;
import static com.belnolio.xfjf.MineTest.phoneUser;
import static com.belnolio.xfjf.MineTest.started;
import static com.belnolio.xfjf.MineTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.android.baselib.util.user.User;
import com.android.baselib.util.user.UserUtils;
import com.belnolio.xfjf.databinding.ActivityChangeNameBinding;
import com.belnolio.xfjf.databinding.ActivityChangePhoneBinding;
import com.belnolio.xfjf.databinding.ActivityLoginCodeBinding;
import com.belnolio.xfjf.databinding.ActivityMyprofileBinding;
import com.belnolio.xfjf.databinding.ActivityMySetBinding;
import com.belnolio.xfjf.databinding.FragmentMineBinding;
import com.belnolio.xfjf.dialog.CommonDialog;
import com.belnolio.xfjf.ui.activity.home.LoginCodeActivity;
import com.belnolio.xfjf.ui.activity.mine.AccountManageActivity;
import com.belnolio.xfjf.ui.activity.mine.ChangeNameActivity;
import com.belnolio.xfjf.ui.activity.mine.ChangePhoneActivity;
import com.belnolio.xfjf.ui.activity.mine.MyProfileActivity;
import com.belnolio.xfjf.ui.activity.mine.MySetActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends AppTestBase {

    /**
     * Builds the activity named by the intent's explicit component and hands it that same intent,
     * so it sees the extras the app put in. The cast is unchecked because the class comes from a
     * name. An intent without a component makes getComponent() null and this throws.
     */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    /** Lets a server answer that changes nothing on screen arrive. */
    private static void settle() {
        // There is no condition to wait for when checking that nothing happened, so this runs a
        // fixed second of wall-clock time while waitFor keeps idling the looper.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Re-reads the saved token's user on every call, so assertions see changes made after a login
     * or a profile edit.
     */
    private static User user() {
        return UserUtils.getTokenUser().getUser();
    }

    /**
     * A guest logs in by code from Mine, and the Mine header must switch to the phone user without
     * Mine being reopened.
     */
    @Test
    public void codeLoginFromMineBindsPhoneAndRefreshesHeader() throws Exception {
        FragmentMineBinding mine = openMine(guest());
        click(mine.mydataLayout);   // one-key login: the stand-in has no SIM, so code login opens
        LoginCodeActivity login = open(started(mine.mydataLayout));
        ActivityLoginCodeBinding b = login.getBinding();

        b.etv1.setText("13900000001");
        click(b.btvGetCode);
        // The success toast only appears once the send-code answer is back.
        waitFor(() -> "发送成功".equals(toast()));
        // While counting down, the button shows a two-digit number of seconds and is disabled.
        assertTrue(b.btvGetCode.getText().toString().matches("重新获取\\(\\d\\d\\)"));
        assertFalse(b.btvGetCode.isEnabled());
        // Sixty seconds of looper time run the whole countdown, after which the button text resets
        // and the button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", b.btvGetCode.getText().toString());
        assertTrue(b.btvGetCode.isEnabled());

        // server.sentCode returns the code the server issued for that phone, so the test types
        // what the message would have carried.
        b.etv2.setText(server.sentCode("13900000001"));
        click(b.ivAgree);
        click(b.btvCommit);
        waitFor(login::isFinishing);
        // Login type and phone are read from the token saved by the login.
        assertEquals("phone", user().getLoginType());
        assertEquals("13900000001", user().getPhone());
        assertEquals(VISIBLE, mine.userLayout.getVisibility());
        assertEquals("13900000001", mine.phoneText.getText().toString());
        // The default nickname ends in the phone's last four digits: 13900000001 gives 0001.
        assertEquals("用户0001", mine.nicknameText.getText().toString());
    }

    /**
     * On commit the checks run in order: phone format, then code length, then agreement. Each
     * failure only toasts and sends nothing.
     */
    @Test
    public void codeLoginChecksPhoneCodeAndAgreement() throws Exception {
        String guestToken = guest();
        UserUtils.saveToken(guestToken);
        LoginCodeActivity login = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        ActivityLoginCodeBinding b = login.getBinding();
        // Ten digits, one short of eleven, so both get-code and commit refuse it.
        b.etv1.setText("1390000000");
        click(b.btvGetCode);
        assertEquals("请输入正确的手机号", toast());
        b.etv2.setText("123456");
        click(b.btvCommit);
        assertEquals("请输入正确的手机号", toast());

        b.etv1.setText("13900000002");
        // Once the phone is valid, a five-digit code fails the code check.
        b.etv2.setText("12345");
        click(b.btvCommit);
        assertEquals("请输入正确的验证码", toast());
        b.etv2.setText("123456");
        click(b.btvCommit);
        assertEquals("您需要同意用户使用协议和隐私政策", toast());
        click(b.ivAgree);
        click(b.ivAgree);   // a second tap takes the agreement back
        click(b.btvCommit);
        assertEquals("您需要同意用户使用协议和隐私政策", toast());

        click(b.btvGetCode);
        waitFor(() -> server.sentCode("13900000002") != null);
        // Picks a six-digit code that differs from the issued one, whatever that is.
        String wrong = server.sentCode("13900000002").equals("123456") ? "654321" : "123456";
        b.etv2.setText(wrong);
        click(b.ivAgree);
        click(b.btvCommit);
        // A wrong code changes nothing on screen, so there is nothing to wait for except time.
        settle();
        assertFalse(login.isFinishing());
        // After the failed login the guest token is still the saved one.
        assertEquals(guestToken, UserUtils.getToken());
        b.etv2.setText(server.sentCode("13900000002"));   // the wrong try did not use up the code
        click(b.btvCommit);
        waitFor(login::isFinishing);
    }

    /**
     * Walks profile, nickname, phone and account screens, checking that changes made in a child
     * screen show in both the profile and Mine once the child finishes.
     */
    @Test
    public void profileShowsUserAndChangesNicknamePhoneAndShowsAccountState() throws Exception {
        FragmentMineBinding mine = openMine(phoneUser(guest(), "13900000003"));
        click(mine.mydataLayout);
        MyProfileActivity profile = open(started(mine.mydataLayout));
        ActivityMyprofileBinding p = profile.getBinding();
        assertEquals("用户0003", p.tevName.getText().toString());
        assertEquals("13900000003", p.tvPhone.getText().toString());
        // The avatar is set asynchronously. A user without an avatar gets the default mipmap.
        waitFor(() -> p.imgHaed.getDrawable() != null
                && shadowOf(p.imgHaed.getDrawable()).getCreatedFromResId() == R.mipmap.ic_default_avatar);

        click(p.llNickname);
        ChangeNameActivity name = open(started(p.llNickname));
        ActivityChangeNameBinding n = name.getBinding();
        assertEquals("用户0003", n.etNickname.getText().toString());
        // The surrounding spaces are trimmed before saving: " 小明 " is stored and shown as "小明".
        n.etNickname.setText(" 小明 ");
        click(n.btnSave);
        waitFor(name::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("小明", p.tevName.getText().toString());
        assertEquals("小明", mine.nicknameText.getText().toString());

        click(p.llPhone);
        ChangePhoneActivity phone = open(started(p.llPhone));
        ActivityChangePhoneBinding c = phone.getBinding();
        assertEquals("当前手机号：13900000003", c.tvCurrentPhone.getText().toString());
        c.etPhone.setText("13900000004");
        click(c.tvGetCode);
        waitFor(() -> "发送成功".equals(toast()));
        c.etCode.setText(server.sentCode("13900000004"));
        click(c.btnConfirm);
        waitFor(phone::isFinishing);
        assertEquals("13900000004", p.tvPhone.getText().toString());
        // Changing the phone keeps the nickname set just before.
        assertEquals("小明", user().getNickname());

        click(p.llAccountManage);
        AccountManageActivity account = open(started(p.llAccountManage));
        // The state text is filled from a server answer, hence the wait.
        waitFor(() -> "账号状态：正常".equals(account.getBinding().tvAccountState.getText().toString()));
    }

    @Test
    public void profileChangeErrorsKeepTheUser() throws Exception {
        // The first call registers 13900000005 to another account, so the phone change below
        // collides. Only the second user's token is saved.
        phoneUser(guest(), "13900000005");
        String token = phoneUser(guest(), "13900000006");
        UserUtils.saveToken(token);
        ChangeNameActivity name = Robolectric.buildActivity(ChangeNameActivity.class).setup().get();
        // A nickname of spaces counts as empty after trimming.
        name.getBinding().etNickname.setText("   ");
        click(name.getBinding().btnSave);
        assertEquals("请输入昵称", toast());

        ChangePhoneActivity phone = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        ActivityChangePhoneBinding c = phone.getBinding();
        c.etPhone.setText("1390000");
        click(c.tvGetCode);
        assertEquals("请输入正确的手机号", toast());
        c.etPhone.setText("13900000005");   // another account's phone
        click(c.tvGetCode);
        waitFor(() -> "发送成功".equals(toast()));
        // Five digits fail the code check before anything is sent.
        c.etCode.setText("12345");
        click(c.btnConfirm);
        assertEquals("请输入正确的验证码", toast());
        c.etCode.setText(server.sentCode("13900000005"));
        click(c.btnConfirm);
        // The issued code disappears from the server once the confirm reached it. That is the only
        // sign that the request was handled.
        waitFor(() -> server.sentCode("13900000005") == null);
        settle();
        // The phone belongs to another account, so the screen stays open and the token is
        // unchanged.
        assertFalse(phone.isFinishing());
        assertEquals(token, UserUtils.getToken());
    }

    /**
     * Logout goes through a confirm dialog. Cancel keeps the phone login, and confirm replaces it
     * with a guest.
     */
    @Test
    public void logoutAsksThenLogsInAsGuestAndSettingsHideProfile() throws Exception {
        UserUtils.saveToken(phoneUser(guest(), "13900000007"));
        ActivityController<MySetActivity> set = Robolectric.buildActivity(MySetActivity.class).setup();
        ActivityMySetBinding s = set.get().getBinding();
        click(s.llMyProfile);
        MyProfileActivity profile = open(started(s.llMyProfile));

        click(profile.getBinding().btvLogout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog);
        click(dialog.findViewById(R.id.tv_cancel));   // cancel
        assertFalse(dialog.isShowing());
        assertEquals("phone", user().getLoginType());

        click(profile.getBinding().btvLogout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btv_confirm));
        waitFor(profile::isFinishing);
        assertTrue(UserUtils.isGuest());
        // A guest has an empty phone and a nickname starting with "游客".
        assertEquals("", user().getPhone());
        assertTrue(user().getNickname().startsWith("游客"));
        // Pausing and resuming settings makes it check the user again. For a guest the profile row
        // is hidden.
        set.pause().resume();
        assertEquals(GONE, s.llMyProfile.getVisibility());
    }
}
