// Stand-in for the CameraX camera, which is not served here: a device stand-in whose camera sees
// the picture named by System property "camera.picture" (a file path), else a plain white frame.
package androidx.camera.core;

/** Which camera to use; the stand-in device has one. */
public class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
