// Stand-in for the CameraX camera, which is not served here: a device stand-in whose camera sees
// the picture named by System property "camera.picture" (a file path), else a plain white frame.
package androidx.camera.core;

/** Why a capture failed. */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
