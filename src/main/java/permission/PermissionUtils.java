/*
 * Builds a permission request with a fluent chain whose steps only record state. request then
 * filters the list down to permissions not yet held. If all are held, the callback gets the full
 * list at once. Otherwise the rationale is shown and a RequestFragment with no UI is added to the
 * host's fragment manager, carrying the missing list, the already-held ones, the interceptor and
 * the callback. The fragment asks the system in its onCreate, merges the answer into its granted
 * list and passes the result to the interceptor, which decides what the callback sees.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions on the platform's API: hasPermission checks, and
 * with(host).permission(..).interceptor(..).description(..).request(callback) asks through a
 * headless fragment added to the host, which hands the answer to the interceptor.
 */
public class PermissionUtils {

    private final FragmentManager fragmentManager;
    private final Context context;
    /**
     * Kept in call order. Calling permission more than once adds to the list, duplicates included.
     */
    private final List<String> permissions = new ArrayList<>();
    private PermissionInterceptor interceptor = new PermissionInterceptor();
    private PermissionRationale rationale;

    private PermissionUtils(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static PermissionUtils with(Fragment fragment) {
        // With a fragment host, its child fragment manager is used, so the request fragment lives
        // and dies with that fragment. requireContext throws when the fragment is not attached, so
        // with must be called while it is attached.
        return new PermissionUtils(fragment.getChildFragmentManager(), fragment.requireContext());
    }

    public static PermissionUtils with(FragmentActivity activity) {
        return new PermissionUtils(activity.getSupportFragmentManager(), activity);
    }

    public PermissionUtils permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionUtils interceptor(PermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public PermissionUtils description(PermissionRationale rationale) {
        this.rationale = rationale;
        return this;
    }

    /**
     * Permissions already held are not asked again; when all are held the callback runs at once.
     */
    public void request(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (rationale != null) {
            rationale.show(context);
        }
        RequestFragment fragment = new RequestFragment();
        // Only the missing permissions are asked for, and granted starts with the ones already
        // held. For example, asking for CAMERA and RECORD_AUDIO with CAMERA held gives permissions
        // [RECORD_AUDIO] and granted [CAMERA], so the callback later sees the whole set.
        fragment.permissions = missing.toArray(new String[0]);
        fragment.granted.addAll(permissions);
        fragment.granted.removeAll(missing);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        // commitAllowingStateLoss lets the request start even after the host has saved its state;
        // the fragment is then not part of that saved state.
        fragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
    }

    /**
     * Asks once when added and removes itself when the answer comes.
     */
    public static class RequestFragment extends Fragment {
        static final String TAG = "permission.request";
        private static final int REQUEST_CODE = 1024;

        String[] permissions;
        final List<String> granted = new ArrayList<>();
        PermissionInterceptor interceptor;
        PermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The answer comes back to onRequestPermissionsResult below, tagged with REQUEST_CODE.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
            // The removal is only committed here, not executed, so the fragment is still attached
            // and requireContext on the next line still works.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            interceptor.onResult(requireContext(), granted, denied, callback);
        }
    }
}
