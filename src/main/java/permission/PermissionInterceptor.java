/*
 * Receives the answer from PermissionUtils.RequestFragment. The callback runs only when at least
 * one permission was granted, so a request where everything was denied gets just the toast.
 */
package permission;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

/**
 * Decides what happens after the answer: granted permissions go to the callback, a denial is told
 * to the user.
 */
public class PermissionInterceptor {

    void onResult(Context context, List<String> granted, List<String> denied, PermissionCallback callback) {
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            Toast.makeText(context, "授权失败，请在系统设置中开启权限", Toast.LENGTH_SHORT).show();
        }
    }
}
