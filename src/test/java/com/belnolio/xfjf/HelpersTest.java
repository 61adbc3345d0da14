/*
 * Holds the shared helpers to their promised results: version comparison, price and duration
 * formats, keyword spans, stored config and goods, the market link, the error-question book, the
 * event bus, the loading spinner, and the photo grid lines. Tests set values through
 * CommonUtils.getStorage() or the helper itself and read the helper's answer back. The bus is a
 * shared instance, so its test unregisters the keys it used.
 */
package com.belnolio.xfjf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.drawable.LoadingDrawable;
import app.login.AppUtils;
import app.login.ErrorQuestionUtils;
import app.rxbus.RxBus;
import app.rxbus.RxBusHelper;
import app.rxbus.RxEvent;
import app.rxbus.SubscriptionHolder;

import com.belnolio.xfjf.model.vo.QuestionVO;
import com.belnolio.xfjf.widget.photo.PhotoPreviewGridView;

import common.CommonUtils;
import io.reactivex.schedulers.Schedulers;
import loading.LoadingDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The public helpers, each held to what its comments promise. */
public class HelpersTest extends AppTestBase {

    @Test
    public void appUtilsVersionsPricesDurationsAndHighlights() {
        // Parts compare as numbers, so 1.10 is newer than 1.2. An extra part makes a version
        // newer, and equal versions or an empty current one give false.
        assertTrue(AppUtils.isNewerVersion("1.2", "1.10"));
        assertTrue(AppUtils.isNewerVersion("1.2", "1.2.1"));
        assertFalse(AppUtils.isNewerVersion("1.10", "1.2"));
        assertFalse(AppUtils.isNewerVersion("1.2", "1.2"));
        assertFalse(AppUtils.isNewerVersion("", "2.0"));
        assertTrue(AppUtils.isNewerVersion("1.x.0", "1.y.1"));
        // Trailing zeros are dropped and the value is cut to two decimals: 1.125 gives 1.12.
        assertEquals("12.5", AppUtils.formatPrice(new BigDecimal("12.50")));
        assertEquals("3", AppUtils.formatPrice(new BigDecimal("3.00")));
        assertEquals("1.12", AppUtils.formatPrice(new BigDecimal("1.125")));
        // 125 s is 2 minutes 5 s. A zero seconds part is left out, and a negative duration gives
        // an empty string.
        assertEquals("2分钟5秒", AppUtils.formatDuration(125));
        assertEquals("2分钟", AppUtils.formatDuration(120));
        assertEquals("45秒", AppUtils.formatDuration(45));
        assertEquals("", AppUtils.formatDuration(-1));
        // Matches may overlap: "aa" is found at 0 and 1 in "aaa". An empty keyword finds nothing.
        assertEquals(Arrays.asList(0, 1), AppUtils.indexesOf("aaa", "aa"));
        assertEquals(Collections.emptyList(), AppUtils.indexesOf("aaa", ""));
        // The empty keyword is skipped and "搜题" occurs twice, so there are two spans, the second
        // covering 7 to 9.
        SpannableString s = AppUtils.highlightKeywords("搜题50次，再搜题", Arrays.asList("搜题", ""), 0xFFFD2E3A);
        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(7, s.getSpanStart(spans[1]));
        assertEquals(9, s.getSpanEnd(spans[1]));
    }

    @Test
    public void appUtilsStoredConfigAndGoods() {
        // With no stored config list, every key gives an empty string.
        assertEquals("", AppUtils.getAppConfig("pay_no_login"));
        CommonUtils.getStorage().putString("app_config_list", "[{\"configKey\":\"pay_no_login\",\"configValue\":\"N\"},"
                + "{\"configKey\":\"pay_no_login\",\"configValue\":\"Y\"}]");
        assertEquals("N", AppUtils.getAppConfig("pay_no_login"));
        assertEquals("", AppUtils.getAppConfig("first_startup_show_ad"));
        String goods = "{\"goodsCode\":\"UN_LIMIT_VIP\"},{\"goodsCode\":\"LIMIT50_VIP\"}";
        CommonUtils.getStorage().putString("vip_goods", "[" + goods + "]");
        // A stored list of two goods comes back empty. With a third added, all three come back in
        // order.
        assertTrue(AppUtils.getVipGoods().isEmpty());
        CommonUtils.getStorage().putString("vip_goods", "[" + goods + ",{\"goodsCode\":\"LIMIT20_VIP\"}]");
        assertEquals("LIMIT20_VIP", AppUtils.getVipGoods().get(2).getGoodsCode());
    }

    @Test
    public void openMarketFallsBackToTheWebPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Nothing on the device handles the market intent, so the web page for the package opens
        // instead.
        AppUtils.openMarket(activity);
        assertEquals(Uri.parse("https://sj.qq.com/appdetail/" + activity.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // Once a handler is registered for the market intent, the market URI is the one opened.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        AppUtils.openMarket(activity);
        assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    private static QuestionVO.Question question(long id) {
        return new QuestionVO.Question(id, 1, "q" + id, 0, "", "A", "B", "C", "D", 32, "", true, 16);
    }

    /**
     * Ids in the order the error book returns them.
     */
    private static List<Long> errorIds() {
        List<Long> ids = new ArrayList<>();
        for (QuestionVO.Question q : ErrorQuestionUtils.getErrorQuestions()) ids.add(q.getQuestionId());
        return ids;
    }

    @Test
    public void errorQuestionsPerCarTypeNewestFirstAndAnswerTexts() {
        // 48 is 16 + 32, giving indexes 0,1 and letters AB. 144 is 16 + 128, giving 0,3. 49 sets a
        // bit below the option bits, and 272 sets 256, above D, so both give an empty string.
        assertEquals("0,1", ErrorQuestionUtils.toDigitString(48));
        assertEquals("0,3", ErrorQuestionUtils.toDigitString(144));
        assertEquals("", ErrorQuestionUtils.toDigitString(49));
        assertEquals("AB", ErrorQuestionUtils.toLetterString(48));
        assertEquals("", ErrorQuestionUtils.toLetterString(256 + 16));

        assertTrue(ErrorQuestionUtils.getErrorQuestions().isEmpty());
        QuestionVO.Question first = question(1);
        ErrorQuestionUtils.addErrorQuestion(first);
        // After adding, the question's selected flag reads false.
        assertFalse(first.isSelected());
        ErrorQuestionUtils.addErrorQuestion(question(2));
        // Adding id 1 again moves it to the front instead of adding a duplicate, so the newest
        // comes first.
        ErrorQuestionUtils.addErrorQuestion(question(1));
        assertEquals(Arrays.asList(1L, 2L), errorIds());

        // The book is kept per stored car_type: type 2 sees nothing, and switching back to 1
        // brings the list back.
        CommonUtils.getStorage().putInt("car_type", 2);
        assertTrue(ErrorQuestionUtils.getErrorQuestions().isEmpty());
        CommonUtils.getStorage().putInt("car_type", 1);
        ErrorQuestionUtils.removeErrorQuestion(question(1));
        assertEquals(Collections.singletonList(2L), errorIds());
    }

    @Test
    public void rxBusDeliversByKeyAndType() {
        RxBusHelper bus = RxBusHelper.getInstance();
        List<Object> a = new ArrayList<>();
        List<Object> b = new ArrayList<>();
        // A post with no subscriber is lost. Both subscribers get "x", the Integer is filtered out
        // by type, another key is ignored, and post(key) sends the key string itself.
        bus.post("k", "lost");    // nobody listens yet: dropped
        SubscriptionHolder<String> ha = bus.subscribeTyped("k", String.class, a::add);
        bus.subscribeTyped("k", String.class, b::add);
        bus.post("k", "x");
        bus.post("k", 7);          // not a String
        bus.post("other", "y");
        bus.post("k");             // the key itself, as an event
        assertEquals(Arrays.asList("x", "k"), a);
        assertEquals(Arrays.asList("x", "k"), b);

        bus.unsubscribe("k", ha);
        // Removing one holder leaves one subscriber stored under "k".
        assertEquals(1, RxBus.getInstance().subjectMap.get("k").size());
        bus.post("k", "z");
        assertEquals(Arrays.asList("x", "k"), a);
        assertEquals(Arrays.asList("x", "k", "z"), b);
        bus.unregisterAll("k");
        bus.post("k", "w");
        // After unregisterAll, later posts reach nobody, so b keeps its three events.
        assertEquals(3, b.size());

        List<RxEvent> events = new ArrayList<>();
        bus.subscribeEvent("login", events::add);
        // Both values travel in one RxEvent, read back with getValue and getValue2.
        bus.postTagWithValues("login", "phone", 2);
        assertEquals("phone", events.get(0).getValue());
        assertEquals(2, events.get(0).getValue2());

        List<Thread> threads = new ArrayList<>();
        bus.subscribeTypedMain("main", String.class, s -> threads.add(Thread.currentThread()));
        // Posted from an io thread. The main-typed subscriber must run on the main looper's
        // thread, which waitFor idles.
        Schedulers.io().scheduleDirect(() -> bus.post("main", "m"));
        waitFor(() -> !threads.isEmpty());
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
        // The bus outlives the test, so the keys it used are cleared.
        bus.unregisterAll("login");
        bus.unregisterAll("main");
    }

    @Test
    public void loadingDialogSpinnerTurnsInStepsWhileShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = LoadingDialog.create(activity);
        // An empty message hides the text view, the content's second child.
        dialog.showMessage("");
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        LoadingDrawable spinner = (LoadingDrawable) ((ImageView) content.getChildAt(0)).getDrawable();
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
        assertTrue(spinner.isRunning());
        // After 1250 ms the angle has moved on, always in 30-degree steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        assertTrue(spinner.rotationAngle > 0);
        assertEquals(0, spinner.rotationAngle % 30);
        // the twelve spokes fade in, the last one opaque
        List<Integer> alphas = new ArrayList<>();
        // A Canvas that records each spoke's paint alpha instead of drawing.
        spinner.draw(new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                alphas.add(paint.getAlpha());
            }
        });
        // Alphas rise by 17 from 85: 85 + 17 × 10 = 255.
        assertEquals(Arrays.asList(85, 102, 119, 136, 153, 170, 187, 204, 221, 238, 255, 255), alphas);
        dialog.dismiss();
        // Dismissing stops the spinner. Showing again restarts it, and with a message the text
        // shows.
        assertFalse(spinner.isRunning());
        dialog.showMessage("加载中");
        assertTrue(spinner.isRunning());
        assertEquals(View.VISIBLE, content.getChildAt(1).getVisibility());
    }

    @Test
    public void photoGridSplitsThePreviewInThree() {
        PhotoPreviewGridView grid = new PhotoPreviewGridView(RuntimeEnvironment.getApplication());
        // A 300 × 600 grid gets lines at thirds: y = 200 and 400, x = 100 and 200, drawn as pairs.
        grid.layout(0, 0, 300, 600);
        List<String> lines = new ArrayList<>();
        grid.draw(new Canvas() {
            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                lines.add((int) x0 + "," + (int) y0 + "-" + (int) x1 + "," + (int) y1);
            }
        });
        assertEquals(Arrays.asList("0,200-300,200", "100,0-100,600", "0,400-300,400", "200,0-200,600"), lines);
    }
}
