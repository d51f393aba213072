// Stand-in for CameraX (androidx.camera.core.ImageCapture), which is not served: a photo use case;
// with no camera device a capture fails through the callback it is given.
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    private final int targetAspectRatio;
    private int flashMode;
    private final int captureMode;
    private int targetRotation;

    private ImageCapture(int targetAspectRatio, int flashMode, int captureMode) {
        super(null, null);
        this.targetAspectRatio = targetAspectRatio;
        this.flashMode = flashMode;
        this.captureMode = captureMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public int getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    /** Takes a photo into [options]' file; with no camera device [callback] is told of the error. */
    public void takePicture(OutputFileOptions options, Executor executor, final OnImageSavedCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Every capture ends here, so onImageSaved is never called in this stub, even with
                // a camera bound through ProcessCameraProvider. CameraX instead writes the photo
                // and reports success through onImageSaved.
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED,
                        "No camera device", null));
            }
        });
    }

    /** takePicture under the name the magnifier's save button uses (its options as lib.camera.ImageSaver.SaveRequest). */
    public void save(lib.camera.ImageSaver.SaveRequest request, Executor executor, OnImageSavedCallback callback) {
        takePicture(new OutputFileOptions.Builder(request.file).build(), executor, callback);
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int targetAspectRatio;
        private int flashMode = FLASH_MODE_OFF;
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(targetAspectRatio, flashMode, captureMode);
        }
    }
}
