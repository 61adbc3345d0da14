/*
 * Drives the launch screen through its consent dialogs and checks where it goes next. Each test
 * builds LaunchActivity, takes the dialog it shows from ShadowDialog, and taps views or link
 * spans. After each tap it idles the main looper, so dismissals and started activities are visible
 * before the assertions. Agreeing must clear first_open_flag, run SdkInitializer, fetch a guest
 * login and config from the test server, and start the splash ad or the main screen according to
 * first_startup_show_ad. Declining twice must finish the activity with nothing started.
 */
package com.belnolio.xfjf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.login.AppUtils;
import app.login.SdkInitializer;

import com.android.baselib.util.user.UserUtils;
import com.belnolio.xfjf.ad.csj.MediationSplashActivity;
import com.belnolio.xfjf.dialog.AgainAgreementDialog;
import com.belnolio.xfjf.dialog.AgreementDialog;
import com.belnolio.xfjf.ui.activity.LaunchActivity;
import com.belnolio.xfjf.ui.activity.MainActivity;
import com.belnolio.xfjf.ui.activity.home.WebActivity;

import common.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestBase {

    /**
     * Returns the most recently shown dialog, so callers read it right after the launch or tap
     * that opened the one they want.
     */
    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the link span that covers the given text in the dialog's tips. */
    private static void clickLink(Dialog dialog, String text) {
        TextView tips = dialog.findViewById(R.id.tv_agreement_tips);
        Spanned spanned = (Spanned) tips.getText();
        // The span is found by the first character of the link text: for a link at offset 12,
        // getSpans(12, 13) returns the spans over that one character, and the first of them is
        // clicked. The text must be present, since indexOf returns -1 otherwise.
        int at = spanned.toString().indexOf(text);
        spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(tips);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view with that id inside the dialog, then runs queued main-looper work.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Agrees in the first dialog and returns once the launch activity is finishing, which is when
     * its next activity has been started; used by the tests that only check the destination.
     */
    private static Activity launchAndAgree() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        click(latestDialog(), R.id.tv_agree);
        waitFor(launch::isFinishing);
        return launch;
    }

    @Test
    public void firstLaunchAgreeSetsUpAndOpensSplashThenSecondLaunchSkipsDialogs() {
        server.setConfig("first_startup_show_ad", "Y");
        // Cleared first so the assertion after agreeing proves that this agree tap ran the
        // initializer.
        SdkInitializer.initialized = false;
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());

        clickLink(dialog, "《用户协议》");
        Intent web = shadowOf(launch).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("web_title"));
        clickLink(dialog, "《隐私政策》");
        web = shadowOf(launch).getNextStartedActivity();
        assertTrue(web.getStringExtra("web_url").endsWith("yszc.html"));
        assertEquals("隐私政策", web.getStringExtra("web_title"));
        // Opening either link leaves the consent dialog up.
        assertTrue(dialog.isShowing());

        click(dialog, R.id.tv_agree);
        assertFalse(dialog.isShowing());
        assertFalse(CommonUtils.getInstance().getBool("first_open_flag", true));
        assertTrue(SdkInitializer.initialized);
        waitFor(launch::isFinishing);
        // The guest login and the goods download can still be running when the activity finishes,
        // so the stored vip_goods value is polled until it is non-empty.
        waitFor(() -> !CommonUtils.getInstance().getString("vip_goods", "").isEmpty());
        assertTrue(CommonUtils.getInstance().getString("msa_cert", "").startsWith("-----BEGIN CERTIFICATE-----"));
        assertEquals("guest", UserUtils.getTokenUser().getUser().getLoginType());
        assertTrue(CommonUtils.getInstance().getString("vip_goods", "").contains("UN_LIMIT_VIP"));
        assertEquals("Y", AppUtils.getAppConfig("first_startup_show_ad"));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MediationSplashActivity.class.getName(), next.getComponent().getClassName());

        // Second launch: no dialog, the same guest, on to the splash screen.
        long guestId = UserUtils.getTokenUser().getUser().getId();
        // Counting shown dialogs before the second launch lets the equality below prove that no
        // dialog of any kind appeared.
        int shown = ShadowDialog.getShownDialogs().size();
        Activity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(again::isFinishing);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(guestId, UserUtils.getTokenUser().getUser().getId());
        assertEquals(MediationSplashActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noFirstStartupAdGoesToMain() {
        server.setConfig("first_startup_show_ad", "N");
        try {
            Activity launch = launchAndAgree();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Set back to Y in finally, so it is restored even if an assertion fails.
            server.setConfig("first_startup_show_ad", "Y");
        }
    }

    @Test
    public void serverUnreachableStillGoesToMain() {
        String url = System.getProperty("app.server.url");
        // Points the app at a local port where the test expects no answer; the launch must still
        // reach MainActivity and leave the token empty.
        System.setProperty("app.server.url", "http://127.0.0.1:1/app/");
        try {
            Activity launch = launchAndAgree();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
            assertEquals("", UserUtils.getToken());
        } finally {
            System.setProperty("app.server.url", url);
        }
    }

    @Test
    public void cancelAsksAgainGuideShowsFirstDialogAndCancelClosesApp() {
        // Cancel twice closes the app without consent.
        Activity first = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        AgreementDialog agreement = (AgreementDialog) latestDialog();
        click(agreement, R.id.tv_disagree);
        assertFalse(agreement.isShowing());
        Dialog again = latestDialog();
        assertTrue(again instanceof AgainAgreementDialog && again.isShowing());
        click(again, R.id.tv_cancel);
        assertTrue(first.isFinishing());
        // With a default of true, the flag reads true whether it was never written or was written
        // true, so this shows that cancelling recorded no consent.
        assertTrue(CommonUtils.getInstance().getBool("first_open_flag", true));
        assertNull(shadowOf(first).getNextStartedActivity());

        // Cancel, the guide link brings the first dialog back; cancel again, then agree goes on.
        server.setConfig("first_startup_show_ad", "Y");
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        agreement = (AgreementDialog) latestDialog();
        click(agreement, R.id.tv_disagree);
        again = latestDialog();
        // The guide link in the second dialog closes it and brings back the same AgreementDialog
        // instance, which is why the old reference is asserted as showing again.
        clickLink(again, "《个人信息保护指引》");
        assertFalse(again.isShowing());
        assertTrue(agreement.isShowing());
        click(agreement, R.id.tv_disagree);
        again = latestDialog();
        assertTrue(again instanceof AgainAgreementDialog && again.isShowing());
        click(again, R.id.tv_again_agree);
        assertFalse(CommonUtils.getInstance().getBool("first_open_flag", true));
        waitFor(launch::isFinishing);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals("guest", UserUtils.getTokenUser().getUser().getLoginType());
        assertEquals(MediationSplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
