// Stand-in for the CameraX camera, which is not served here: a device stand-in whose camera sees
// the picture named by System property "camera.picture" (a file path), else a plain white frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/**
 * Takes pictures into files. The picture named by "camera.picture" is copied as it is; otherwise a
 * plain white frame of the resolution asked for is written as JPEG at the JPEG quality.
 */
public class ImageCapture extends UseCase {

    private ResolutionSelector resolutionSelector;
    private int jpegQuality = 95;

    /** Where a capture goes. */
    public static class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** What a saved capture gave. */
    public static class OutputFileResults {
    }

    /** Told, on the given executor, whether the capture was saved. */
    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            try {
                write(options.file);
                callback.onImageSaved(new OutputFileResults());
            } catch (IOException e) {
                callback.onError(new ImageCaptureException("capture failed: " + e.getMessage(), e));
            }
        });
    }

    private void write(File file) throws IOException {
        String path = CameraFrame.picturePath();
        if (path != null) {
            Files.copy(Paths.get(path), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return;
        }
        Size size = resolutionSelector != null && resolutionSelector.getResolutionStrategy() != null
                ? resolutionSelector.getResolutionStrategy().getBoundSize() : new Size(640, 480);
        Bitmap frame = CameraFrame.read(size.getWidth(), size.getHeight());
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);
        }
    }

    public static class Builder {
        private final ImageCapture capture = new ImageCapture();

        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            capture.resolutionSelector = resolutionSelector;
            return this;
        }

        public Builder setJpegQuality(int jpegQuality) {
            capture.jpegQuality = jpegQuality;
            return this;
        }

        public ImageCapture build() {
            return capture;
        }
    }
}
