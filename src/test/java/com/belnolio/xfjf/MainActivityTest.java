/*
 * Checks the splash screen's fallback to MainActivity and the main screen's update dialog, tab
 * icons and back-press exit, with the test server publishing the version the app compares against.
 * The update dialog arrives asynchronously, so the tests poll for an UpdateDialog before touching
 * it. Tab icons are read either from the drawable set directly or from the Glide request attached
 * to the view. Whether a market app is registered with the shadow package manager decides between
 * the market link and the web store link.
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
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belnolio.xfjf.ad.csj.MediationSplashActivity;
import com.belnolio.xfjf.dialog.UpdateDialog;
import com.belnolio.xfjf.ui.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    /**
     * Sends a full down and up pair for the back key, then runs queued looper work so toasts and
     * finishing are visible at once.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UpdateDialog waitForUpdateDialog() {
        // Polls until the newest dialog is an UpdateDialog, since the version check answers after
        // the activity is set up.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        return (UpdateDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The resource a tab icon shows once loaded: set directly at start, later through Glide, whose
     * request names its model.
     */
    private static int icon(TabLayout tabs, int position) {
        ImageView icon = tabs.getTabAt(position).getCustomView().findViewById(R.id.icon);
        // Waits until the bitmap comes from some resource other than ic_learn_default.
        waitFor(() -> shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId()
                != R.mipmap.ic_learn_default);
        Object request = icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // With no Glide request tag, the icon was set directly, so the bitmap's source resource id
        // is returned.
        if (request == null) return shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId();
        // Otherwise the request's text names its model; the regex keeps the integer between
        // [model= and the comma, so text containing [model=123, yields 123.
        return Integer.parseInt(request.toString().replaceAll(".*\\[model=(-?\\d+),.*", "$1"));
    }

    @Test
    public void splashHasNoAdAndGoesToMain() {
        // With no ad for this place id, the splash finishes and starts MainActivity.
        Intent intent = new Intent().putExtra("adPlaceId", "SPLASH_AD_CODE_ID");
        Activity splash = Robolectric.buildActivity(MediationSplashActivity.class, intent).setup().get();
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchUpdateOpensMarketAndDoubleBackLeaves() throws InterruptedException {
        server.publishVersion("1.2.0", "新增专项练习|修复已知问题", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        TabLayout tabs = main.findViewById(R.id.tab_layout);

        UpdateDialog dialog = waitForUpdateDialog();
        assertEquals("发现新版本v1.2.0", ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
        // The published notes are split on | into separate lines.
        assertEquals("新增专项练习\n修复已知问题", ((TextView) dialog.findViewById(R.id.tev_content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btv_update_later).getVisibility());
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "Store";
        // Registers an activity for the market URI so the update tap resolves to a market app; the
        // forced-update test registers none and gets the web page instead.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName())), store);
        dialog.findViewById(R.id.btv_update_now).performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
        // A non-forced update closes the dialog after opening the store.
        assertFalse(dialog.isShowing());

        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.mipmap.tab_home_selected, icon(tabs, 0));
        assertEquals(R.mipmap.tab_mine_normal, icon(tabs, 1));
        tabs.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.mipmap.tab_home_normal, icon(tabs, 0));
        assertEquals(R.mipmap.tab_mine_selected, icon(tabs, 1));
        tabs.getTabAt(0).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.mipmap.tab_home_selected, icon(tabs, 0));
        assertEquals(R.mipmap.tab_mine_normal, icon(tabs, 1));

        // The app times back presses by the wall clock.
        int toasts = ShadowToast.shownToastCount();
        pressBack(main);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        // Real sleep is needed because the app reads the wall clock. After this wait, the second
        // press shows the prompt again rather than exiting, as the toast count of two confirms.
        // The third press follows soon after and finishes the activity.
        Thread.sleep(2100);
        pressBack(main);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void forcedUpdateHasNoCancelAndCurrentVersionNoDialog() {
        server.publishVersion("2.0.0", "必须更新", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UpdateDialog dialog = waitForUpdateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.btv_update_later).getVisibility());
        // A forced update ignores back and stays showing even after opening the store.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btv_update_now).performClick();
        // No market app: the store's web page.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("https://sj.qq.com/appdetail/" + main.getPackageName(), web.getDataString());
        assertTrue(dialog.isShowing());
        main.finish();

        // The app, since updated to the version the server names, is current.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionName = "2.0.0";
        Dialog before = ShadowDialog.getLatestDialog();
        MainActivity current = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the version check a second of real time to answer: no new dialog.
        int[] rounds = {0};
        // The condition counts its own calls, so it turns true on the 51st poll.
        waitFor(() -> ++rounds[0] > 50);
        // Passes if no dialog has appeared since before, or if the newest dialog is not an update
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() == before || !(ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        assertNull(shadowOf(current).getNextStartedActivity());
    }
}
