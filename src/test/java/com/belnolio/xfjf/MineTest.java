/*
 * Drives the Mine tab, the settings screen and the feedback screen under Robolectric against the
 * server from AppTestBase, checking texts, visibility, toasts and started intents. Static helpers
 * build a user state on the server over HTTP (guest login, purchase plus payment notification,
 * phone login) and hand back that user's token. openMine stores the token before MainActivity is
 * set up, so the header is drawn for that user. After each click the helpers idle the main looper,
 * and toast() clears the toast record, so every assertion sees only what the last step caused.
 */
package com.belnolio.xfjf;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.baselib.util.user.UserUtils;
import com.belnolio.xfjf.databinding.ActivityFeedbackBinding;
import com.belnolio.xfjf.databinding.ActivityMySetBinding;
import com.belnolio.xfjf.databinding.FragmentMineBinding;
import com.belnolio.xfjf.dialog.UpdateDialog;
import com.belnolio.xfjf.ui.activity.MainActivity;
import com.belnolio.xfjf.ui.activity.home.WebActivity;
import com.belnolio.xfjf.ui.activity.mine.FeedbackActivity;
import com.belnolio.xfjf.ui.activity.mine.MySetActivity;
import com.belnolio.xfjf.ui.fragment.MineFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineTest extends AppTestBase {
    /**
     * Pre-incremented in guest(), so the first guest is "test1" and every call sends a new
     * androidId, which gives a new guest on the server; it is static, so ids keep counting across
     * the tests of this class.
     */
    private static int device;

    /** Calls the server as another device would, for the data of a user state. */
    static JsonElement api(String path, String json, String token) throws Exception {
        // Writing to the output stream turns HttpURLConnection's default GET into a POST. The
        // reply must be a JSON object, and only its "data" member is returned. An error status
        // makes getInputStream throw, which fails the calling test.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Guest login and the payment notification are sent without a token; user calls carry it
        // in the "token" header.
        if (token != null) c.setRequestProperty("token", token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data");
    }

    static String guest() throws Exception {
        // The "data" of tempLogin is read as the new guest's token.
        return api("user/tempLogin", "{\"androidId\":\"test" + (++device) + "\"}", null).getAsString();
    }

    /** The token of this user after buying and paying goods goodsId. */
    static String buy(String token, int goodsId) throws Exception {
        // The order string carries the trade number as a query parameter: for
        // "a=1&out_trade_no=N42&b=2" the regex keeps "N42", which the notify call then marks as
        // paid. A string without out_trade_no is passed through whole by replaceAll.
        String order = api("order/checkPurchase", "{\"goodsId\":" + goodsId + "}", token).getAsString();
        api("pay/notify", "{\"orderNo\":\"" + order.replaceAll(".*out_trade_no=([^&]*).*", "$1") + "\"}", null);
        // Asked only after the notification, so the token returned reflects the purchase.
        return api("home/content", "{}", token).getAsString();
    }

    static String phoneUser(String token, String phone) throws Exception {
        // The code that is sent is read back from the server's record and used for the phone
        // login, so no real message is needed; the guest token goes with both calls, and the token
        // from loginByPhone is returned.
        api("user/sendVerifyCode", "{\"phone\":\"" + phone + "\",\"sendVerifyMsgType\":1}", token);
        return api("user/loginByPhone", "{\"phone\":\"" + phone + "\",\"verifyCode\":\""
                + server.sentCode(phone) + "\"}", token).getAsString();
    }

    static void click(View v) {
        v.performClick();
        // Idling 600 ms runs whatever the click posted and takes the clock past the repeated-click
        // guard, so the next click is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The latest toast's text, taken: the next call sees only toasts shown after this one. */
    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        // Clearing after reading is what stops a later call from returning this same toast again.
        ShadowToast.reset();
        return text;
    }

    /** Starts MainActivity with this stored token and opens the Mine tab. */
    static FragmentMineBinding openMine(String token) {
        // The token must be stored before setup, because MainActivity reads it while starting;
        // null keeps whatever token is already stored.
        if (token != null) UserUtils.saveToken(token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 is the Mine page; the assertion checks that the pager followed the tab.
        click(main.getViewDataBinding().tabLayout.getTabAt(1).view);
        assertEquals(1, main.getViewDataBinding().viewPager.getCurrentItem());
        // The first MineFragment among the attached fragments is used; if none is attached, the
        // test fails with "no Mine page".
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return ((MineFragment) f).getBinding();
        }
        throw new AssertionError("no Mine page");
    }

    static Intent started(View v) {
        // The view must sit in an Activity context. getNextStartedActivity removes the intent it
        // returns, so a second call gives the next one, or null.
        return shadowOf((Activity) v.getContext()).getNextStartedActivity();
    }

    @Test
    public void guestVipHeaderShowsNicknameAndRemainingTimes() throws Exception {
        // Goods 3 bought by a guest still leaves the guest header, now with 20 searches and the
        // 增加次数 button.
        String token = buy(guest(), 3);
        FragmentMineBinding b = openMine(token);
        assertEquals(VISIBLE, b.loginLayout.getVisibility());
        assertEquals(GONE, b.userLayout.getVisibility());
        assertEquals(UserUtils.getTokenUser().getUser().getNickname(), b.loginText.getText().toString());
        assertTrue(b.loginText.getText().toString().startsWith("游客"));
        assertEquals("点击绑定手机号", b.descriptionText.getText().toString());
        assertEquals("剩余次数：20次", b.remainTimesText.getText().toString());
        assertEquals("增加次数", b.nowGetButton.getText().toString());
    }

    @Test
    public void headerOfPlainGuestAndOfLoggedInUnlimitedMember() throws Exception {
        // A guest with no purchase gets the offer text and no unlimited badge.
        FragmentMineBinding b = openMine(guest());
        assertEquals(VISIBLE, b.loginLayout.getVisibility());
        assertEquals("畅享无限次数秒拍搜题", b.remainTimesText.getText().toString());
        assertEquals("立即获取", b.nowGetButton.getText().toString());
        assertEquals(GONE, b.unlimitVipImage.getVisibility());

        // The guest is bound to a phone first and then buys goods 1, so the user header replaces
        // the guest one and the times read unlimited; the expected nickname ends with the phone's
        // last four digits.
        b = openMine(buy(phoneUser(guest(), "13800000001"), 1));
        assertEquals(GONE, b.loginLayout.getVisibility());
        assertEquals(VISIBLE, b.userLayout.getVisibility());
        assertEquals("用户0001", b.nicknameText.getText().toString());
        assertEquals("13800000001", b.phoneText.getText().toString());
        assertEquals("剩余次数：无限次", b.remainTimesText.getText().toString());
        assertEquals(GONE, b.nowGetButton.getVisibility());
        assertEquals(VISIBLE, b.unlimitVipImage.getVisibility());
    }

    @Test
    public void menuRows() throws Exception {
        // The settings test shows the app as V1.0.0, so publishing 1.0.0 must lead to the
        // already-latest toast and no dialog.
        server.publishVersion("1.0.0", "当前版本", false);
        FragmentMineBinding b = openMine(guest());
        // No client app is installed under Robolectric, so the contact and share rows only show a
        // toast.
        click(b.lxkfLayout);
        assertEquals("您还未安装微信客户端", toast());
        click(b.shareLayout);
        assertEquals("您还未安装微信客户端", toast());
        click(b.gwdzLayout);
        assertEquals("https://sj.qq.com/appdetail/com.belnolio.xfjf", started(b.gwdzLayout).getDataString());

        click(b.updateLayout);
        waitFor(() -> "当前已是最新版本！".equals(toast()));
        // No dialog may have been shown earlier in this test for this null check to hold.
        assertEquals(null, ShadowDialog.getLatestDialog());
        // A higher version, 1.2.0, must open an UpdateDialog whose title is built from that
        // version string.
        server.publishVersion("1.2.0", "新功能|修复", true);
        click(b.updateLayout);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_title);
        assertEquals("发现新版本v1.2.0", title.getText().toString());

        click(b.mySetLayout);
        assertEquals(MySetActivity.class.getName(), started(b.mySetLayout).getComponent().getClassName());
    }

    @Test
    public void settingsOfLoggedInUserAndFeedback() throws Exception {
        UserUtils.saveToken(phoneUser(guest(), "13800000002"));
        ActivityMySetBinding b = Robolectric.buildActivity(MySetActivity.class).setup().get().getBinding();
        // Both sides format the same fixed millisecond value with the JVM's default time zone, so
        // the expected text matches whatever zone the build runs in.
        assertEquals("当前版本：V1.0.0_" + new SimpleDateFormat("yyyyMMddHHmm").format(new Date(1749725262858L))
                + "_release", b.tvVersionCode.getText().toString());
        assertEquals(VISIBLE, b.llMyProfile.getVisibility());
        click(b.llCleanCache);
        assertEquals("清理成功！", toast());
        // Paired by index with rows below: row i must open WebActivity with title pages[i][0] and
        // URL pages[i][1].
        String[][] pages = {{"用户协议", "https://cdn.vendor.example/app/html/yszc-xy/yhxy.html"},
                {"隐私政策", "https://cdn.vendor.example/app/html/yszc-xy/yszc.html"},
                {"ICP/IP地址/域名信息备案管理系统", "https://beian.miit.gov.cn/"}};
        View[] rows = {b.llYhxy, b.llYszc, b.tvAppBeian};
        for (int i = 0; i < 3; i++) {
            click(rows[i]);
            Intent web = started(rows[i]);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages[i][0], web.getStringExtra(WebActivity.WEB_TITLE));
            assertEquals(pages[i][1], web.getStringExtra(WebActivity.WEB_URL));
        }

        click(b.llFeedback);
        Intent intent = started(b.llFeedback);
        // Built from the intent the settings screen sent, so FeedbackActivity gets the same extras
        // as on a device.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        ActivityFeedbackBinding f = feedback.getBinding();
        // Spaces around the text are allowed; the server check below only asks that the stored
        // entries contain the inner words.
        f.etContent.setText("  题目图片加载慢  ");
        click(f.btnSubmit);
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", toast());
        assertTrue(server.feedback().contains("题目图片加载慢"));
    }

    @Test
    public void guestSettingsHideProfileAndEmptyFeedbackIsNotSent() throws Exception {
        UserUtils.saveToken(guest());
        ActivityMySetBinding b = Robolectric.buildActivity(MySetActivity.class).setup().get().getBinding();
        assertEquals(GONE, b.llMyProfile.getVisibility());

        // The feedback count is taken first, so the last assertion proves that whitespace-only
        // input sent nothing.
        int sent = server.feedback().size();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Three spaces must count as empty, giving the 请输入反馈内容 toast instead of a request.
        feedback.getBinding().etContent.setText("   ");
        click(feedback.getBinding().btnSubmit);
        assertEquals("请输入反馈内容", toast());
        assertEquals(sent, server.feedback().size());
    }
}
