/*
 * Static helpers whose only field is the shared PRICE_FORMAT. Several of them read JSON or strings
 * saved through CommonUtils.getStorage() (the app config list, the VIP goods list, the OAID) and
 * fall back to empty results when nothing usable is stored. indexesOf feeds highlightKeywords and
 * getChannel feeds buildLoginDTO. The rest compare version strings, format prices and durations,
 * and open the app's store page.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebSettings;

import common.CommonUtils;
import util.JsonUtils;
import util.LogUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.reflect.TypeToken;
import com.belnolio.xfjf.model.dto.TempLoginDTO;
import com.belnolio.xfjf.model.vo.AppConfigVO;
import com.belnolio.xfjf.model.vo.GoodsVO;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /**
     * Allows up to two fraction digits and drops trailing zeros, so 12.50 prints as "12.5" and
     * 3.00 as "3". One instance is shared by every caller.
     */
    public static final DecimalFormat PRICE_FORMAT = new DecimalFormat("0.##");

    /**
     * True only when checkVersion is later. "1.2" against "1.10" is true, "1.2" against "1.2.1" is
     * true, and equal strings are false. The result is false whenever StringUtils.isEmpty returns true for
     * either argument.
     */
    public static boolean isNewerVersion(String currentVersion, String checkVersion) {
        if (StringUtils.isEmpty(currentVersion)) {
            return false;
        }
        if (StringUtils.isEmpty(checkVersion)) {
            return false;
        }
        String[] currentParts = currentVersion.split("\\.");
        String[] checkParts = checkVersion.split("\\.");
        int min = Math.min(currentParts.length, checkParts.length);
        for (int i = 0; i < min; i++) {
            // Empty segments, as in "1..2", are skipped. When either segment is non-numeric, the
            // catch path leaves both values at -1, so the segments count as equal and "1.a"
            // against "1.b" is false.
            if (StringUtils.isEmpty(currentParts[i]) || StringUtils.isEmpty(checkParts[i])) {
                continue;
            }

            int aVer = -1;
            int bVer = -1;
            try {
                aVer = Integer.parseInt(currentParts[i]);
                bVer = Integer.parseInt(checkParts[i]);
            } catch (Exception e) {
                // 版本号不是数字, 不比较
                aVer = -1;
            }

            if (bVer > aVer) {    // 比当前版本更新 则返回 true
                return true;
            } else if (bVer < aVer) {    // 比当前版本更旧 则返回 false
                return false;
            }
        }

        // 多一段版本号, 则视为更新
        return checkParts.length > min;
    }

    /**
     * Rounding uses DecimalFormat's default HALF_EVEN mode, so 2.345 becomes "2.34".
     */
    public static String formatPrice(BigDecimal price) {
        return PRICE_FORMAT.format(price);
    }

    /**
     * 格式化 0分钟0秒 格式的文本
     *
     * @param durationSec 耗时秒数
     * @return 格式化结果
     */
    public static String formatDuration(int durationSec) {
        // Negative input yields an empty string. Otherwise zero parts are left out, so 60 gives
        // "1分钟", 45 gives "45秒" and 125 gives "2分钟5秒".
        if (durationSec < 0) {
            return "";
        } else if (durationSec == 0) {
            return "0秒";
        }

        int min = durationSec / 60;
        int sec = durationSec % 60;
        if (min == 0) {
            return sec + "秒";
        } else if (sec == 0) {
            return min + "分钟";
        } else {
            return min + "分钟" + sec + "秒";
        }
    }

    public static List<Integer> indexesOf(String source, String sub) {
        List<Integer> indexes = new ArrayList<>();
        // 空串会在末尾反复命中
        if (sub.isEmpty()) {
            return indexes;
        }
        int index = source.indexOf(sub);
        while (index != -1) {
            indexes.add(index);
            // The search resumes at index + 1 rather than after the whole match, so overlapping
            // hits are reported: "aaa" with "aa" gives [0, 1]. A null sub throws
            // NullPointerException at the isEmpty check.
            index = source.indexOf(sub, index + 1);
        }
        return indexes;
    }

    public static String getChannel(Context context) {
        try {
            // Reads the APP_CHANNEL meta-data value from the manifest. "default" is returned only
            // when there is no meta-data bundle or the package lookup fails, so a bundle without
            // that key yields null.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                return applicationInfo.metaData.getString("APP_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.error(AppUtils.class.getName(), e.getMessage(), e);
        }
        return "default";
    }

    public static String getAppConfig(String key) {
        if (StringUtils.isEmpty(key)) {
            return "";
        }
        // 如果没有配置列表 则返回空
        String appConfigListJson = CommonUtils.getStorage().getString("app_config_list", "");
        if (StringUtils.isEmpty(appConfigListJson)) {
            return "";
        }

        // The stored JSON is parsed again on every call, and the first item whose configKey equals
        // key wins. A missing key, list or match gives "".
        List<AppConfigVO> configList = JsonUtils.fromJson(appConfigListJson, new TypeToken<ArrayList<AppConfigVO>>() {
        }.getType());
        if (CollectionUtils.isEmpty(configList)) {
            return "";
        }

        for (AppConfigVO item : configList) {
            if (key.equals(item.getConfigKey())) {
                return item.getConfigValue();
            }
        }

        return "";
    }

    /**
     * 获取会员商品列表
     */
    public static List<GoodsVO> getVipGoods() {
        String vipGoodsJson = CommonUtils.getStorage().getString("vip_goods", "");
        if (StringUtils.isEmpty(vipGoodsJson)) {
            return new ArrayList<>();
        }

        List<GoodsVO> goodsList = JsonUtils.fromJson(vipGoodsJson, new TypeToken<ArrayList<GoodsVO>>() {
        }.getType());
        // The list is used only when it holds exactly three goods. Any other count, like a missing
        // value, gives a new empty list.
        if (CollectionUtils.isEmpty(goodsList) || goodsList.size() != 3) {
            return new ArrayList<>();
        }

        return goodsList;
    }

    /**
     * Collects device and install details: the Android ID, the fixed app version "1.0.0", the
     * build brand, model and OS release, the MAC address, the channel from getChannel as the
     * source, the default WebView user agent, and the stored OAID, which is empty when none was
     * saved.
     */
    public static TempLoginDTO buildLoginDTO(Context context) {
        TempLoginDTO dto = new TempLoginDTO();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        dto.setAndroidId(androidId);
        dto.setAppVersion("1.0.0");
        dto.setBrand(Build.BRAND);
        dto.setDeviceModel(Build.MODEL);
        dto.setMac(DeviceUtils.getMacAddress());
        dto.setOsName("Android");
        dto.setOsVersion(Build.VERSION.RELEASE);
        dto.setSource(getChannel(context));
        dto.setUserAgent(WebSettings.getDefaultUserAgent(context));
        dto.setOaid(CommonUtils.getStorage().getString("oaid", ""));
        return dto;
    }

    /**
     * 跳转到应用商店
     *
     * @param context Context
     */
    public static void openMarket(Context context) {
        String packageName = context.getPackageName();

        // 先尝试直接跳转应用商店
        Uri marketUri = Uri.parse("market://details?id=" + packageName);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);

        if (context.getPackageManager().resolveActivity(marketIntent, 0) != null) {
            // 跳转应用商店
            context.startActivity(marketIntent);
        } else {
            // 若未安装应用商店，打开网页版
            Uri webUri = Uri.parse("https://sj.qq.com/appdetail/" + packageName);
            Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
            context.startActivity(webIntent);
        }
    }

    public static SpannableString highlightKeywords(String str, List<String> keywordList, int color) {
        SpannableString spannableString = new SpannableString(str);
        if (keywordList == null || keywordList.size() == 0) {
            return spannableString;
        }

        for (String keyword : keywordList) {
            // Each keyword is searched in the original text, so repeated or overlapping matches
            // each get their own span. An empty keyword adds none, because indexesOf returns an
            // empty list for it.
            List<Integer> keywordIndexes = AppUtils.indexesOf(spannableString.toString(), keyword);
            for (int keywordStart : keywordIndexes) {
                int keywordEnd = keywordStart + keyword.length();
                spannableString.setSpan(new ForegroundColorSpan(color), keywordStart, keywordEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }
}
