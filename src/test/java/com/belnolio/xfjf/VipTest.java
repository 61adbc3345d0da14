/*
 * Checks buying searches through OpenVipDialog opened from Home, Mine and the photo screen, using
 * PhotoSearchTest's helpers to reach a guest on the main screen and work the dialog. Before and
 * after each test the EventBus is replaced, BillingStandIn is set unpaid and the server's
 * pay_no_login config is set to "Y". Each test sets the paid flag or config before mainAsGuest,
 * since LaunchActivity caches the config at start. A paid order is confirmed by waiting for the
 * PaySuccessDialog and reading the count it shows.
 */
package com.belnolio.xfjf;

import static com.belnolio.xfjf.PhotoSearchTest.click;
import static com.belnolio.xfjf.PhotoSearchTest.fragment;
import static com.belnolio.xfjf.PhotoSearchTest.mainAsGuest;
import static com.belnolio.xfjf.PhotoSearchTest.tapOpenVip;
import static com.belnolio.xfjf.PhotoSearchTest.vip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.login.AppUtils;
import billing.BillingStandIn;
import com.android.baselib.util.user.UserUtils;
import com.belnolio.xfjf.databinding.DialogOpenVipBinding;
import com.belnolio.xfjf.dialog.PaySuccessDialog;
import com.belnolio.xfjf.model.vo.GoodsVO;
import com.belnolio.xfjf.ui.activity.MainActivity;
import com.belnolio.xfjf.ui.activity.home.LoginCodeActivity;
import com.belnolio.xfjf.ui.activity.home.PhotoActivity;
import com.belnolio.xfjf.ui.fragment.HomeFragment;
import com.belnolio.xfjf.ui.fragment.MineFragment;

import common.CommonUtils;
import util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VipTest extends AppTestBase {

    @Before
    @After
    public void reset() throws Exception {
        PhotoSearchTest.newEventBus();
        BillingStandIn.setPaidForTest(false);
        // With "Y" a guest may pay without logging in; only payNoLoginSendsGuestToLogin sets "N".
        server.setConfig("pay_no_login", "Y");
    }

    /** The PaySuccessDialog the paid order brings, with the number of searches it shows. */
    static String paidNumber() {
        // Requires the latest dialog to be a PaySuccessDialog that is still showing, so an earlier
        // dismissed one does not count.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_remain_times)).getText().toString();
    }

    @Test
    public void homeOffersCachedGoodsAndPaysThroughBilling() throws Exception {
        MainActivity main = mainAsGuest();
        HomeFragment home = fragment(main, HomeFragment.class);
        click(home.getBinding().getNumberRelative);
        DialogOpenVipBinding v = vip(ShadowDialog.getLatestDialog());
        // Cached goods keyed by goods code, so each card title can be checked against the goods it
        // stands for.
        Map<String, GoodsVO> goods = new HashMap<>();
        for (GoodsVO g : AppUtils.getVipGoods()) goods.put(g.getGoodsCode(), g);
        assertEquals(5, v.llVipGoods.getChildCount()); // three cards and the two spaces between them
        assertEquals(goods.get("UN_LIMIT_VIP").getGoodsName(), v.tvUnLimitTitle.getText().toString());
        assertEquals(goods.get("LIMIT50_VIP").getGoodsName(), v.tvLimit50Title.getText().toString());
        assertEquals(goods.get("LIMIT20_VIP").getGoodsName(), v.tvLimit20Title.getText().toString());
        // The preselected card's price shows before any click; selecting the 50-search card
        // changes price and benefits text together.
        assertEquals("29.9", v.tvSubmitPrice.getText().toString());
        click(v.llLimit50);
        assertEquals("19.9", v.tvSubmitPrice.getText().toString());
        assertEquals(goods.get("LIMIT50_VIP").getBenefitsDesc(), v.tvBenefitsDesc.getText().toString());

        // The 推荐 badge starts nothing; Alipay through the bar: the order is made, the billing stand-in answers unpaid.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.u2));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(v.llZfbPay);
        tapOpenVip();
        // The unpaid result only shows as this toast, and the user must stay non-VIP.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserUtils.isVip());

        // WeChat pay, paid: Home reloads the token and shows what was bought; Mine follows.
        BillingStandIn.setPaidForTest(true);
        click(home.getBinding().getNumberRelative);
        v = vip(ShadowDialog.getLatestDialog());
        click(v.llLimit50);
        tapOpenVip();
        // The stored token user's remaining times and Mine's header must both say 50.
        assertEquals("50", paidNumber());
        assertEquals(50, UserUtils.getTokenUser().getUser().getUserVipObj().getRemainTimes());
        assertEquals("剩余次数：50次", fragment(main, MineFragment.class).getBinding().remainTimesText.getText().toString());

        // A later purchase on Mine is Mine's alone: Home, which paid before, shows no second dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btv_iknow));
        click(fragment(main, MineFragment.class).getBinding().vipBenefitLayout);
        click(vip(ShadowDialog.getLatestDialog()).llLimit20);
        tapOpenVip();
        assertEquals("20", paidNumber());
        // A one-element array, since the lambda can only change state held in an effectively final
        // variable.
        int[] rounds = {0};
        // The condition turns true only on its 51st evaluation, which lets a wrongly shown second
        // PaySuccessDialog appear before the count.
        waitFor(() -> ++rounds[0] > 50);
        // Exactly one showing PaySuccessDialog means only the screen that bought answered this
        // payment.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PaySuccessDialog && d.isShowing()).count());
    }

    @Test
    public void oneGoodsCardIsTheChoice() throws Exception {
        BillingStandIn.setPaidForTest(true);
        MainActivity main = mainAsGuest();
        // three goods, of which only the 50 searches is a VIP goods
        CommonUtils.getStorage().putString("vip_goods", JsonUtils.toJson(AppUtils.getVipGoods())
                .replace("\"UN_LIMIT_VIP\"", "\"TRIAL\"").replace("\"LIMIT20_VIP\"", "\"GIFT\""));
        click(fragment(main, HomeFragment.class).getBinding().getNumberRelative);
        DialogOpenVipBinding v = vip(ShadowDialog.getLatestDialog());
        // The only VIP card comes first in the row and is the one preselected, so paying without a
        // click buys 50.
        assertSame(v.llLimit50, v.llVipGoods.getChildAt(0));
        assertEquals("19.9", v.tvSubmitPrice.getText().toString());
        tapOpenVip();
        assertEquals("50", paidNumber());
    }

    @Test
    public void unlimitedBoughtOnPhotoScreenEndsTheOffers() throws Exception {
        BillingStandIn.setPaidForTest(true);
        MainActivity main = mainAsGuest();
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        click(photo.getBinding().btvGetNumber);
        DialogOpenVipBinding v = vip(ShadowDialog.getLatestDialog());
        // No card is clicked, so the preselected unlimited goods is bought.
        click(v.llZfbPay);
        tapOpenVip();
        assertEquals("无限", paidNumber());
        Dialog paid = ShadowDialog.getLatestDialog();
        click(paid.findViewById(R.id.btv_iknow));
        assertEquals("无限次", photo.getBinding().tvRemainTimes.getText().toString());

        // Once unlimited, the photo screen only shows a toast, and Mine's benefit row opens no new
        // dialog: the latest dialog is still the paid one.
        click(photo.getBinding().btvGetNumber);
        assertEquals("您已是无限次会员", ShadowToast.getTextOfLatestToast());
        click(fragment(main, MineFragment.class).getBinding().vipBenefitLayout);
        assertSame(paid, ShadowDialog.getLatestDialog());
    }

    @Test
    public void payNoLoginSendsGuestToLogin() throws Exception {
        // Set before mainAsGuest so LaunchActivity caches "N".
        server.setConfig("pay_no_login", "N");
        MainActivity main = mainAsGuest();
        click(fragment(main, MineFragment.class).getBinding().vipBenefitLayout);
        tapOpenVip();
        Intent next;
        // Other activities may be started before the login screen, so intents are taken until
        // LoginCodeActivity or none remains; reaching null fails the test.
        do next = shadowOf(main).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(LoginCodeActivity.class.getName()));
        assertTrue(next != null);
        assertFalse(UserUtils.isVip());
    }
}
