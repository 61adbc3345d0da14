/*
 * Holds a message that PermissionUtils.request shows as a long toast just before it adds the
 * request fragment, and only when some permission is missing.
 */
package permission;

import android.content.Context;
import android.widget.Toast;

/**
 * Why the app asks: the text is shown to the user while the system permission prompt is up.
 */
public class PermissionRationale {

    private final String message;

    public PermissionRationale(String message) {
        this.message = message;
    }

    void show(Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
