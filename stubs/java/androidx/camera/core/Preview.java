// Stand-in for the CameraX camera, which is not served here: a device stand-in whose camera sees
// the picture named by System property "camera.picture" (a file path), else a plain white frame.
package androidx.camera.core;

import android.graphics.Bitmap;

/** Shows what the camera sees on a surface provider (e.g. PreviewView's). */
public class Preview extends UseCase {

    /** Gets the frames of the preview. */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public void onBind() {
        if (surfaceProvider != null) {
            surfaceProvider.onFrame(CameraFrame.read(640, 480));
        }
    }

    public static class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
