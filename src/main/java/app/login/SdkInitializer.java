/*
 * Sets up the third-party SDKs: Umeng analytics, AuthSdk, and TTAdSdk with mediation enabled.
 * initAllSdks runs them in that fixed order on one Activity. preInitUmeng is a lighter Umeng step
 * that passes only the key and channel. Both Umeng calls take their channel from
 * AppUtils.getChannel, and the ad SDK's init result is kept in the shared initialized flag.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import auth.AuthSdk;
import settings.AuthConfig;
import util.LogUtils;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK 初始化器
 *
 */
public class SdkInitializer {

    /**
     * 友盟 APP_KEY
     */
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * 字节跳动广告应用ID
     */
    public static final String TT_APP_ID = "YOUR_PANGLE_APP_ID";

    /**
     * 字节跳动应用名称
     */
    public static final String APP_NAME = "秒拍学法减分";

    /**
     * Stays false until initAdSdk runs. It then holds the boolean returned by TTAdSdk.init, and
     * nothing else here writes it.
     */
    public static boolean initialized;

    /**
     * 初始化所有 SDK
     *
     * @param activity Activity 上下文
     */
    public static void initAllSdks(Activity activity) {
        // 第一步：初始化友盟
        initUmeng(activity);

        // 第二步：初始化认证 SDK
        initAuthSdk(activity);

        // 第三步：初始化广告 SDK
        initAdSdk(activity);
    }

    /**
     * 初始化广告 SDK
     *
     * @param context Context
     */
    public static void initAdSdk(Context context) {
        LogUtils.info("开始初始化穿山甲融合SDK");
        // 初始化广告SDK
        final TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                // 应用 ID
                .appId(TT_APP_ID)
                // 应用名称
                .appName(APP_NAME)
                // 开启融合能力
                .useMediation(true)
                // 允许直接下载的网络类型
                .directDownloadNetworkType(4, 5, 6)
                // 关闭调试模式
                .debug(false)
                // 自定义控制类
                .customController(new TTCustomController() {
                    // Apart from this method, isCanUseAndroidId and userPrivacyConfig, each
                    // override only returns the superclass value, so the SDK's own defaults apply.
                    @Override
                    public boolean alist() {
                        return false;
                    }

                    @Nullable
                    @Override
                    public String getAndroidId() {
                        return super.getAndroidId();
                    }

                    @Nullable
                    @Override
                    public String getDevImei() {
                        return super.getDevImei();
                    }

                    @Nullable
                    @Override
                    public String getDevOaid() {
                        return super.getDevOaid();
                    }

                    @Nullable
                    @Override
                    public String getMacAddress() {
                        return super.getMacAddress();
                    }

                    @Override
                    public IMediationPrivacyConfig getMediationPrivacyConfig() {
                        // The mediation privacy config likewise keeps both of its defaults.
                        return new MediationPrivacyConfig() {

                            @Override
                            public boolean isLimitPersonalAds() {
                                return super.isLimitPersonalAds();
                            }

                            @Override
                            public boolean isProgrammaticRecommend() {
                                return super.isProgrammaticRecommend();
                            }
                        };
                    }

                    @Nullable
                    @Override
                    public LocationProvider getTTLocation() {
                        return super.getTTLocation();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        // 禁止 SDK 使用 androidId
                        return false;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return super.isCanUseLocation();
                    }

                    @Override
                    public boolean isCanUsePermissionRecordAudio() {
                        return super.isCanUsePermissionRecordAudio();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return super.isCanUsePhoneState();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return super.isCanUseWifiState();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return super.isCanUseWriteExternal();
                    }

                    @Override
                    public Map<String, Object> userPrivacyConfig() {
                        // 自定义用户隐私配置，key-value 形式
                        Map<String, Object> config = new HashMap<>();
                        // Both entries go to the SDK as the string "0" in this key-value map.
                        config.put("installUninstallListen", "0");
                        config.put("mcod", "0");
                        return config;
                    }

                }).build();

        // The finished config is handed to TTAdSdk.init. Its result is stored rather than checked,
        // so callers must read initialized.
        initialized = TTAdSdk.init(context, ttAdConfig);
    }

    /**
     * 初始化友盟
     *
     * @param context Context
     */
    public static void initUmeng(Context context) {
        LogUtils.info("初始化友盟SDK==开始");

        UMConfigure.setLogEnabled(false);
        // Logging is turned off before init. The channel may be null when the manifest meta-data
        // lacks APP_CHANNEL, because getChannel passes that through.
        UMConfigure.init(context, UMENG_APP_KEY, AppUtils.getChannel(context), 1, null);
        // 设置页面收集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        LogUtils.info("初始化友盟SDK==结束");
    }

    /**
     * 预初始化友盟
     *
     * @param context Context
     */
    public static void preInitUmeng(Context context) {
        LogUtils.info("预初始化友盟SDK==开始");
        // Passes only the context, app key and channel; initUmeng adds the log switch and the page
        // collection mode.
        UMConfigure.preInit(context, UMENG_APP_KEY, AppUtils.getChannel(context));
        LogUtils.info("预初始化友盟SDK==结束");
    }

    /**
     * 初始化认证 SDK
     *
     * @param activity Activity
     */
    public static void initAuthSdk(Activity activity) {
        AuthConfig authConfig = new AuthConfig();
        authConfig.setShowLog(true);
        authConfig.setAllowLocation(false);
        authConfig.setAllowPhoneState(true);
        authConfig.setAllowStorage(true);
        // The Activity is passed both as the context and as the third argument. The config turns
        // logging, phone state and storage on and location off.
        AuthSdk.instance.init(activity, authConfig, activity);
    }
}
