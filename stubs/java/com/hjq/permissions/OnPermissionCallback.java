// Small working replacement for the XXPermissions library, which is not served here: it is the
// app's own permission.PermissionUtils (runtime permissions on the platform's calls) under the
// library's names.
package com.hjq.permissions;

import permission.PermissionCallback;

/** permission.PermissionCallback: told which asked permissions were granted, and if all were. */
public interface OnPermissionCallback extends PermissionCallback {
}
