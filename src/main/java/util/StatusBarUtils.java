/*
 * setStatusBar rebuilds the decor view's system UI flags from their current value, setting or
 * clearing only the layout and light-bar bits, so other flags stay as they were. setStatusBarMode
 * is the same call under another name, and the image-view helper adds top padding on top of a
 * transparent bar.
 */
package util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look: light mode gives dark icons on a light bar; transparent lets the content draw
 * under a see-through bar.
 */
public class StatusBarUtils {

    public static void setStatusBar(Activity activity, boolean lightMode, boolean transparent) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // LAYOUT_FULLSCREEN lets content lay out under the status bar, and LAYOUT_STABLE keeps the
        // insets unchanged when bars show or hide. The non-transparent branch clears both, so
        // content starts below the bar again.
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparent) {
            // The translucent flag must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= layoutFlags;
        } else {
            flags &= ~layoutFlags;
        }
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static void setStatusBarMode(Activity activity, boolean lightMode, boolean transparent) {
        setStatusBar(activity, lightMode, transparent);
    }

    /**
     * Transparent bar over the content; topView (e.g. a header image) is padded down by the bar's
     * height so that its content stays below the bar while its background fills it.
     */
    public static void setStatusBarTranslucentForImageView(Activity activity, View topView, boolean lightMode) {
        setStatusBar(activity, lightMode, true);
        if (topView != null) {
            // This adds to the existing top padding rather than setting it, so each call moves the
            // content down by another bar height.
            topView.setPadding(topView.getPaddingLeft(), topView.getPaddingTop() + getStatusBarHeight(activity),
                    topView.getPaddingRight(), topView.getPaddingBottom());
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, and the padding then grows by
        // nothing.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
