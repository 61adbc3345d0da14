/*
 * Shows a splash ad through the ad SDK's mediation layer and then opens MainActivity. onCreate
 * first makes sure the mediation SDK is set up, then starts TTAdSdk once per process, tracked by
 * the static initialized flag, and then calls loadSplashAd. loadSplashAd builds the ad slot and
 * calls initListeners before it sends the request. When a render succeeds, the ad is stored in
 * splashAd and its view is put into splashContainer. Load or render failure, any close of the ad,
 * or coming back after the screen was stopped all lead to openMainActivity, which finishes this
 * screen.
 */
package com.belnolio.xfjf.ad.csj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.login.SdkInitializer;

import util.LogUtils;
import util.StatusBarUtils;

import com.android.baselib.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.belnolio.xfjf.ui.activity.MainActivity;

import ui.UiUtils;

/**
 * 穿山甲聚合SDK开屏广告聚合
 */
public class MediationSplashActivity extends Activity {
    public static final String TAG = MediationSplashActivity.class.getSimpleName();
    public static final String pangleSplashCodeId = "YOUR_SPLASH_CODE_ID";
    /**
     * Passed to loadSplashAd as the request timeout; 3500 means 3.5 seconds if the unit is
     * milliseconds as the name suggests.
     */
    public final static int timeoutMs = 3500;// 超时时间
    /**
     * Static, so it is shared by every launch of this screen in the process; only the success
     * callback sets it true, and once it is true later launches skip TTAdSdk.start.
     */
    public static boolean initialized; //穿山甲SDK是否初始化成功
    // 启动页广告代码位ID
    public static final String splashCodeId = "YOUR_MEDIATION_CODE_ID";
    public FrameLayout splashContainer;
    /**
     * Stays null until onSplashRenderSuccess; onSplashAdShow and onDestroy read it through
     * getMediationManager.
     */
    public CSJSplashAd splashAd;
    /**
     * Both listeners are created in initListeners; splashListener must exist before a render
     * succeeds because it is attached there.
     */
    public TTAdNative.CSJSplashAdListener loadListener;
    public CSJSplashAd.SplashAdListener splashListener;
    /**
     * Set in onStop and checked in onResume, so returning to this screen after it left the
     * foreground goes straight to the main page.
     */
    public boolean stopped;//开屏页是否已进入停止状态

    public static void start(Activity context, String adPlaceId){
        Intent intent = new Intent(context, MediationSplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // onCreate reads this extra back and uses it as the ad code id for the request.
        intent.putExtra("adPlaceId", adPlaceId);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that this close uses the custom exit animation.
        overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit);
    }

    //跳过开屏页面进入到主页面
    public final void openMainActivity(){
        // This is reached from initialization failure, load failure, render failure, ad close and
        // resume-after-stop.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, false, true);
        setContentView(com.belnolio.xfjf.R.layout.activity_mediation_splash);
        splashContainer = findViewById(com.belnolio.xfjf.R.id.splash_container);
        final String adPlaceId = getIntent().getStringExtra("adPlaceId");
        LogUtils.i(TAG, "是否已初始化融合SDK："+ SdkInitializer.initialized);
        // The mediation SDK is set up only while its own flag is false; the splash SDK start below
        // is tracked separately by this class's initialized.
        if(!SdkInitializer.initialized) SdkInitializer.initAdSdk(this); //初始化融合SDK
        if(initialized){
            loadSplashAd(adPlaceId);
        }else{
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    initialized = true; //初始化成功后，需要记录下初始化成功的状态，避免重复调用start方法
                    loadSplashAd(adPlaceId);
                }

                @Override
                public void fail(int code, String msg) {
                    LogUtils.i(TAG, "穿山甲SDK初始化失败："+code+"==="+msg);
                    initialized = false; //初始化失败后，可以重新调用start方法
                    // Without a started SDK no ad can load, so the user goes straight to the main
                    // page.
                    openMainActivity();
                }
            });
        }
    }

    /**
     * The code id comes from the launching intent, and the requested image size is the full screen
     * in pixels. The mediation slot is given a pangle request info built from pangleSplashCodeId
     * and the app id.
     */
    public final void loadSplashAd(String adPlaceId){
        //创建 SDK 广告位参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adPlaceId) //广告代码位ID
                .setImageAcceptedSize(UiUtils.getScreenWidth(this), UiUtils.getScreenHeight(this)) //广告图片期望的宽高(单位：px)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(new MediationSplashRequestInfo("pangle", pangleSplashCodeId, SdkInitializer.TT_APP_ID, "") {})
                        .build())
                .build();
        //创建TTAdNative对象，用于调用广告请求接口
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        //请求开屏广告信息，在回调里处理开屏广告显示的逻辑
        initListeners();
        // initListeners has already run, so loadListener is not null when it is handed to the SDK.
        adNative.loadSplashAd(adSlot, loadListener, timeoutMs);
    }

    public final void initListeners(){
        loadListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Nothing is shown here; the view is added only in onSplashRenderSuccess.
                LogUtils.i(TAG, "广告加载成功");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogUtils.i(TAG, "穿山甲广告加载失败, errorCode: "+ csjAdError.getCode()+", errorMsg: "+ csjAdError.getMsg());
                openMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogUtils.i(TAG, "穿山甲广告渲染成功");
                //设置开屏广告缓存
                splashAd = csjSplashAd;
                //设置SplashAdListener
                csjSplashAd.setSplashAdListener(splashListener);
                //获取SplashView
                View splashView = csjSplashAd.getSplashView();
                //把SplashView 添加到ViewGroup中
                UiUtils.removeFromParent(splashView);
                splashContainer.removeAllViews();
                splashContainer.addView(splashView);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                LogUtils.i(TAG, "穿山甲广告渲染失败, errorCode: "+ csjAdError.getCode()+", errorMsg: "+ csjAdError.getMsg());
                openMainActivity();
            }
        };

        splashListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                LogUtils.i(TAG, "onSplashAdShow");
                // Uses the splashAd field, which onSplashRenderSuccess sets before the ad can be
                // shown.
                MediationBaseManager mediationBaseManager = splashAd.getMediationManager();
                // getShowEcpm is checked for null before its price, ad network name and slot id
                // are read for the log.
                if (null != mediationBaseManager && mediationBaseManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationBaseManager.getShowEcpm();
                    //展示广告的ecpm
                    String ecpm = showEcpm.getEcpm();
                    //展示广告的adn名称
                    String sdkName = showEcpm.getSdkName();
                    //展示广告的代码位ID
                    String slotId = showEcpm.getSlotId();
                    LogUtils.i(TAG, "展示广告的价格："+ecpm+"，展示广告的adn名称："+sdkName+"，展示广告的代码位ID："+slotId);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                LogUtils.i(TAG, "onSplashAdClick");

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                if (closeType == 1) {
                    //开屏广告点击跳过
                    LogUtils.i(TAG, "开屏广告点击跳过");
                } else if (closeType == 2) {
                    //开屏广告点击倒计时结束
                    LogUtils.i(TAG, "开屏广告点击倒计时结束");
                }
                else if(closeType == 3){
                    LogUtils.i(TAG, "点击跳转");
                }
                // Every close type, including values other than 1 to 3, ends by opening the main
                // page.
                openMainActivity();
            }
        };
    }

    @Override
    public void onBackPressed() {
        //不允许用户通过点击返回按键跳过广告
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁广告
        if (null != splashAd && null != splashAd.getMediationManager()) {
            splashAd.getMediationManager().destroy();
        }
    }

    @Override
    public void onResume() {
        // This runs before super.onResume: for example, an ad click that leaves the app triggers
        // onStop, and coming back opens the main page instead of showing the ad again.
        if(stopped)openMainActivity();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }
}
