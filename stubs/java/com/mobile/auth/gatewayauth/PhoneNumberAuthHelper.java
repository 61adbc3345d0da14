// Stand-in for the one-key number sign-in SDK, which is not served here: it answers as a device
// without a usable SIM card does.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One-key sign-in with the SIM card's number. This device has no usable SIM card: checking the
 * environment and asking for a token both end in onTokenFailed with code {@link #CODE_NO_SIM}, so
 * no sign-in page is ever shown. The page settings are kept as they were given.
 */
public class PhoneNumberAuthHelper {

    /** The answer code for "no usable SIM card". */
    public static final String CODE_NO_SIM = "600007";

    /** Told when the custom page layout has been inflated, to bind its views. */
    public interface PageViewListener {
        void onViewCreated(View view);
    }

    /** Opens an agreement of the page; name is shown in book-title brackets, e.g. 《用户协议》. */
    public interface PrivacyOpener {
        void open(String name, String url);
    }

    /** Switches the SDK's own logging. */
    public static class Reporter {
        private boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            loggerEnable = enable;
        }
    }

    private static PhoneNumberAuthHelper instance;

    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;
    private String authSdkInfo;
    private int pageLayoutId;
    private PageViewListener pageViewListener;
    private final Map<String, String> privacies = new LinkedHashMap<>();
    private PrivacyOpener privacyOpener;

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Checks whether one-key sign-in can run here: it cannot, there is no usable SIM card. */
    public void checkEnvAvailable(int type) {
        answerNoSim();
    }

    /** Asks for a sign-in token: there is no usable SIM card, so none is given. */
    public void getLoginToken(Context context, int timeout) {
        // context and timeout are ignored and onTokenFailed arrives before this returns; the real
        // SDK asks the carrier network for the token within timeout and answers later.
        answerNoSim();
    }

    /** Sets the layout of the sign-in page and who binds its views. */
    public void setPageLayout(int layoutId, PageViewListener listener) {
        pageLayoutId = layoutId;
        pageViewListener = listener;
    }

    /** Adds an agreement that the sign-in page links to. */
    public void addPrivacy(String name, String url) {
        privacies.put(name, url);
    }

    /** Sets who opens the page's agreement links. */
    public void setPrivacyOpener(PrivacyOpener opener) {
        privacyOpener = opener;
    }

    /** There is no loading shown, nothing to hide. */
    public void hideLoginLoading() {
    }

    /** There is no page shown, nothing to close. */
    public void quitLoginPage() {
    }

    private void answerNoSim() {
        if (listener == null) {
            return;
        }
        try {
            listener.onTokenFailed(new JSONObject()
                    .put("code", CODE_NO_SIM)
                    .put("msg", "no usable SIM card")
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
