// Stand-in for the CameraX camera, which is not served here: a device stand-in whose camera sees
// the picture named by System property "camera.picture" (a file path), else a plain white frame.
package androidx.camera.core;

/** One job bound to the camera: a preview or a capture. */
public abstract class UseCase {

    /** Called when the camera is bound with this use case. */
    public void onBind() {
    }
}
