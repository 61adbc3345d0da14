// Stand-in for the CameraX camera, which is not served here: a device stand-in whose camera sees
// the picture named by System property "camera.picture" (a file path), else a plain white frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

/** What the stand-in camera sees. */
final class CameraFrame {

    /** The System property naming the picture file the camera sees. */
    static final String PICTURE_PROPERTY = "camera.picture";

    private CameraFrame() {
    }

    /** The picture file the camera sees, or null for a plain frame. */
    static String picturePath() {
        return System.getProperty(PICTURE_PROPERTY);
    }

    /** The picture the camera sees, or a plain white frame of the given size. */
    static Bitmap read(int width, int height) {
        String path = picturePath();
        if (path != null) {
            return BitmapFactory.decodeFile(path);
        }
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        return frame;
    }
}
