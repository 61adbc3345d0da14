/*
 * Exercises Home: the car type dialog and its stored classify, guide cards and tutorial rows that
 * open web pages, pull-down refresh of the user, and special practice. page() builds MainActivity
 * once per test and finds its fragments, so Home and Mine share one activity, and next() reads
 * what that activity started. call() reaches the server over HTTP directly, acting as another
 * device. Storage keys car_type and tklx_classify_id are written or read directly to set up or
 * check state.
 */
package com.belnolio.xfjf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.util.user.UserUtils;
import com.belnolio.xfjf.authnumber.AuthNumberCustomWebActivity;
import com.belnolio.xfjf.databinding.ActivityAuthNumberCustomWebBinding;
import com.belnolio.xfjf.databinding.ActivityWebBinding;
import com.belnolio.xfjf.databinding.FragmentHomeBinding;
import com.belnolio.xfjf.databinding.FragmentMineBinding;
import com.belnolio.xfjf.dialog.CarTypeDialog;
import com.belnolio.xfjf.ui.activity.MainActivity;
import com.belnolio.xfjf.ui.activity.home.ClassifyActivity;
import com.belnolio.xfjf.ui.activity.home.LearnActivity;
import com.belnolio.xfjf.ui.activity.home.LoginCodeActivity;
import com.belnolio.xfjf.ui.activity.home.WebActivity;
import com.belnolio.xfjf.ui.fragment.HomeFragment;
import com.belnolio.xfjf.ui.fragment.MineFragment;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import common.CommonUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Home: car type, guides and web pages, pull-down refresh, special practice. */
public class HomeTest extends AppTestBase {

    private MainActivity main;

    private <F extends Fragment> F page(Class<F> cls) {
        // Built lazily on the first page() call, so storage written before the first home() is
        // what the fragments read at start.
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls);
    }

    private FragmentHomeBinding home() {
        return page(HomeFragment.class).getBinding();
    }

    private static long classifyId() {
        // 0 until a classify id has been stored.
        return CommonUtils.getStorage().getLong("tklx_classify_id", 0);
    }

    private static void click(View v) {
        // Every click first lets 600 ms of looper time pass, so clicks in a row are spaced apart,
        // then runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls Home down and lets the refresh run until its header is back. */
    private void pullDown(FragmentHomeBinding b) {
        b.refreshLayout.autoRefresh();
        // The state is None before the refresh begins too, so the wait only ends once a state
        // other than None has been seen and None has come back. The 50 ms idles let the header
        // run.
        boolean[] started = {false};
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            started[0] |= b.refreshLayout.getState() != RefreshState.None;
            return started[0] && b.refreshLayout.getState() == RefreshState.None;
        });
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    /** A call to the app server as another device makes it; gives its data. */
    private static String call(String path, String body, String token) throws Exception {
        // Posts a JSON body, with the token header only when one is given, and returns the
        // response's "data" member as a string. A non-success response makes getInputStream throw.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data").getAsString();
    }

    @Test
    public void carTypeDialogSwitchesTypeAndItsClassify() {
        FragmentHomeBinding b = home();
        // Car type 1's first classify is 100. Type t gives t × 100, as checked at the end of each
        // round.
        waitFor(() -> classifyId() == 100);
        String[] names = {"小车", "客车", "货车", "摩托车"};
        int[] icons = {R.mipmap.car_small, R.mipmap.car_bus, R.mipmap.car_truck, R.mipmap.car_moto};
        // Buttons are in car type order, so type t uses index t - 1.
        int[] buttons = {R.id.t0, R.id.s0, R.id.a1, R.id.K0};
        TypedValue icon = new TypedValue();
        // Going from 4 down to 1 changes the type on every round and ends on type 1.
        for (int type = 4; type >= 1; type--) {
            click(b.carTypeLayout);
            CarTypeDialog dialog = (CarTypeDialog) ShadowDialog.getLatestDialog();
            click(dialog.findViewById(buttons[type - 1]));
            assertFalse(dialog.isShowing());
            assertEquals(type, CommonUtils.getStorage().getInt("car_type", 0));
            assertEquals(names[type - 1], b.carTypeText.getText().toString());
            // Resolves the mipmap reference to the id the drawable reports it was created from.
            main.getResources().getValue(icons[type - 1], icon, true);
            assertEquals(icon.resourceId, shadowOf(b.carTypeImage.getDrawable()).getCreatedFromResId());
            long first = type * 100L;
            waitFor(() -> classifyId() == first);
        }
    }

    @Test
    public void carTypeKeptWhenDialogCancelledAndAtNextStart() {
        // Written before home(), so the fragment reads type 3 when it starts.
        CommonUtils.getStorage().putInt("car_type", 3);
        FragmentHomeBinding b = home();
        assertEquals("货车", b.carTypeText.getText().toString());
        waitFor(() -> classifyId() == 300);
        click(b.carTypeLayout);
        // Cancelling the dialog leaves the type and its text as they were.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, CommonUtils.getStorage().getInt("car_type", 0));
        assertEquals("货车", b.carTypeText.getText().toString());
    }

    @Test
    public void guideCardOpensItsPageWithContactAndBackWalksHistory() {
        RecyclerView guides = home().guideRecycler;
        guides.measure(2000, 1000);
        // Measuring and laying out the list makes it bind holders, so the card at position 1 can
        // be found.
        guides.layout(0, 0, 2000, 1000);
        click(guides.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.brl_guide_card));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next()).setup().get();
        ActivityWebBinding w = web.getBinding();
        assertEquals("部分情形交管部门不予受理", w.webTitleText.getText().toString());
        assertEquals("https://cdn.guide.example/html/static_page/bysl.html", shadowOf(w.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, w.contactKfImage.getVisibility());

        shadowOf(w.webView).pushEntryToHistory("https://cdn.guide.example/html/static_page/bysl.html");
        shadowOf(w.webView).pushEntryToHistory("https://cdn.guide.example/next.html");
        // With history, the back arrow calls goBack on the WebView. Pressed again, it finishes the
        // activity.
        click(w.topBackImage);
        assertEquals(1, shadowOf(w.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        click(w.topBackImage);
        assertTrue(web.isFinishing());
    }

    @Test
    public void tutorialRowsAndAgreementLinksOpenTheirPages() {
        FragmentHomeBinding b = home();
        View[] rows = {b.pzstbzRelative, b.syjcRelative, b.czlcRelative};
        String[] titles = {"拍照搜题步骤", "使用教程", "操作流程"};
        String[] pages = {"pzlc", "syjc", "czlc"};
        for (int i = 0; i < 3; i++) {
            click(rows[i]);
            Intent intent = next();
            // The row's title and page address travel in the WEB_TITLE and WEB_URL extras.
            assertEquals(titles[i], intent.getStringExtra(WebActivity.WEB_TITLE));
            assertEquals("https://cdn.guide.example/html/static_page/" + pages[i] + ".html", intent.getStringExtra(WebActivity.WEB_URL));
        }
        // An agreement page is no guide: no contact button.
        LoginCodeActivity login = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        click(login.getBinding().btvPolicy);
        ActivityWebBinding w = Robolectric.buildActivity(WebActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get().getBinding();
        assertEquals("隐私政策", w.webTitleText.getText().toString());
        assertEquals(View.GONE, w.contactKfImage.getVisibility());

        // The one-key sign-in page's agreement link, as AuthUiConfig starts it.
        Intent intent = new Intent(main, AuthNumberCustomWebActivity.class)
                .putExtra("url", "https://cdn.sample.example/html/yszc-xy/yhxy.html").putExtra("name", "《用户协议》");
        AuthNumberCustomWebActivity auth = Robolectric.buildActivity(AuthNumberCustomWebActivity.class, intent).setup().get();
        ActivityAuthNumberCustomWebBinding a = auth.getBinding();
        // The "name" extra is shown without its 《》 marks.
        assertEquals("用户协议", a.tvTitle.getText().toString());
        assertEquals("https://cdn.sample.example/html/yszc-xy/yhxy.html", shadowOf(a.webView).getLastLoadedUrl());
        click(a.ivBack);
        assertTrue(auth.isFinishing());
    }

    @Test
    public void pullDownReloadsTokenAndMineShowsIt() throws Exception {
        // Logs in by phone through the server directly and saves the token, so the app runs as
        // that user.
        call("user/sendVerifyCode", "{\"phone\":\"13800000006\"}", null);
        String code = server.sentCode("13800000006");
        String token = call("user/loginByPhone", "{\"phone\":\"13800000006\",\"verifyCode\":\"" + code + "\"}", null);
        UserUtils.saveToken(token);
        FragmentHomeBinding b = home();
        FragmentMineBinding mine = page(MineFragment.class).getBinding();
        // The nickname is changed on another device.
        call("user/updateUserInfo", "{\"nickname\":\"远方的我\"}", token);
        // The refresh loads the user with the saved token and updates Mine and the stored token
        // user.
        pullDown(b);
        assertEquals("远方的我", mine.nicknameText.getText().toString());
        assertEquals("远方的我", UserUtils.getTokenUser().getUser().getNickname());
    }

    @Test
    public void failedRefreshStopsSpinnerAndKeepsToken() throws Exception {
        // A token the server no longer accepts (its signature does not match).
        String token = call("user/tempLogin", "{\"androidId\":\"t2\"}", null);
        // Replaces the last dot-separated part of the token, its signature, so the server refuses
        // it.
        String stale = token.substring(0, token.lastIndexOf('.')) + ".AAAA";
        UserUtils.saveToken(stale);
        pullDown(home());
        // A failed refresh still ends the spinner, and the stale token stays saved.
        assertEquals(stale, UserUtils.getToken());
    }

    @Test
    public void specialPracticeListsClassifiesOfTheCarTypeAndOpensOne() {
        CommonUtils.getStorage().putInt("car_type", 2);
        click(home().zxlxLayout);
        ClassifyActivity classify = Robolectric.buildActivity(ClassifyActivity.class, next()).setup().get();
        RecyclerView list = classify.getBinding().recyclerView;
        // Car type 2 has five classifies, loaded from the server.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        list.measure(1000, 3000);
        list.layout(0, 0, 1000, 3000);
        String[] titles = {"交通信号", "法规与记分", "安全行车", "事故处理", "客车专项"};
        String[] counts = {"8", "11", "10", "7", "3"};
        for (int i = 0; i < 5; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Rows are numbered from 1.
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.tv_position)).getText().toString());
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tv_classify)).getText().toString());
            assertEquals(counts[i], ((TextView) row.findViewById(R.id.tv_question_count)).getText().toString());
        }
        click(list.findViewHolderForAdapterPosition(2).itemView);
        Intent learn = shadowOf(classify).getNextStartedActivity();
        assertEquals(LearnActivity.class.getName(), learn.getComponent().getClassName());
        // The opened classify's id goes to LearnActivity in the classifyId extra.
        assertEquals(203, learn.getLongExtra("classifyId", 0));
    }
}
