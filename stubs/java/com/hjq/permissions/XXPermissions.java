// Small working replacement for the XXPermissions library, which is not served here: it is the
// app's own permission.PermissionUtils (runtime permissions on the platform's calls) under the
// library's names.
package com.hjq.permissions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import permission.PermissionInterceptor;
import permission.PermissionRationale;
import permission.PermissionUtils;

/** with(activity).permission(..).interceptor(..).h(rationale).request(callback), as PermissionUtils. */
public final class XXPermissions {

    private final PermissionUtils request;

    private XXPermissions(PermissionUtils request) {
        this.request = request;
    }

    public static boolean isGranted(Context context, String permission) {
        return PermissionUtils.hasPermission(context, permission);
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(PermissionUtils.with(activity));
    }

    public XXPermissions permission(String... permissions) {
        request.permission(permissions);
        return this;
    }

    public XXPermissions interceptor(PermissionInterceptor interceptor) {
        request.interceptor(interceptor);
        return this;
    }

    /** The rationale shown while the platform asks (PermissionUtils.description). */
    public XXPermissions h(PermissionRationale rationale) {
        request.description(rationale);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        request.request(callback);
    }
}
