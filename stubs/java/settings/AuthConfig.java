// Stand-in for the number sign-in SDK's settings, which are not served here (see auth.AuthSdk).
package settings;

/** What the sign-in SDK may do: log, read location, phone state and storage. */
public class AuthConfig {
    private boolean showLog;
    private boolean allowLocation;
    private boolean allowPhoneState;
    private boolean allowStorage;

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    public void setAllowLocation(boolean allowLocation) {
        this.allowLocation = allowLocation;
    }

    public void setAllowPhoneState(boolean allowPhoneState) {
        this.allowPhoneState = allowPhoneState;
    }

    public void setAllowStorage(boolean allowStorage) {
        this.allowStorage = allowStorage;
    }
}
