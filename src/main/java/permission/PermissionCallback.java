/*
 * Called with the granted permissions; all is true when none were denied.
 */
package permission;

import java.util.List;

/**
 * Told which of the requested permissions were granted and whether that is all of them.
 */
public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
