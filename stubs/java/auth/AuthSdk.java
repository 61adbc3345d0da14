// Stand-in for the number sign-in SDK's set-up, which is not served here: it keeps the settings;
// sign-in itself answers as a device without a usable SIM card (com.mobile.auth.gatewayauth).
package auth;

import android.app.Activity;
import android.content.Context;

import settings.AuthConfig;

/** Sets up the sign-in SDK once, with the app's settings. */
public class AuthSdk {

    public static final AuthSdk instance = new AuthSdk();

    private AuthConfig config;

    public void init(Context context, AuthConfig config, Activity activity) {
        this.config = config;
    }
}
