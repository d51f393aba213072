// Stand-in for CameraX (androidx.camera.core.ImageAnalysisConfig, pre-1.0 alpha API), which is not served:
// the lens facing, target resolution and reader mode asked for an image analysis.
package androidx.camera.core;

import android.util.Size;

/**
 * Carries only the lens facing, target resolution and reader mode in this stub, while the CameraX
 * alpha config also holds further options such as image queue depth and target rotation.
 */
public final class ImageAnalysisConfig {

    final CameraX.LensFacing lensFacing;
    final Size targetResolution;
    final ImageAnalysis.ImageReaderMode imageReaderMode;

    private ImageAnalysisConfig(CameraX.LensFacing lensFacing, Size targetResolution,
                                ImageAnalysis.ImageReaderMode imageReaderMode) {
        this.lensFacing = lensFacing;
        this.targetResolution = targetResolution;
        this.imageReaderMode = imageReaderMode;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution;
        private ImageAnalysis.ImageReaderMode imageReaderMode = ImageAnalysis.ImageReaderMode.ACQUIRE_NEXT_IMAGE;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode mode) {
            this.imageReaderMode = mode;
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig(lensFacing, targetResolution, imageReaderMode);
        }
    }
}
