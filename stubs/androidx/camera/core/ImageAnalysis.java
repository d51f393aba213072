// Stand-in for CameraX (androidx.camera.core.ImageAnalysis, pre-1.0 alpha API plus the 1.x Builder), which is not served:
// an analysis use case built from its config; with no camera device it is handed no frames.
package androidx.camera.core;

public class ImageAnalysis extends UseCase {

    public enum ImageReaderMode {
        ACQUIRE_LATEST_IMAGE,
        ACQUIRE_NEXT_IMAGE
    }

    /** Backpressure strategy of the 1.x builder: analyse only the latest frame. */
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private final ImageReaderMode imageReaderMode;

    public ImageAnalysis(ImageAnalysisConfig config) {
        super(config.lensFacing, config.targetResolution);
        this.imageReaderMode = config.imageReaderMode;
    }

    private ImageAnalysis(android.util.Size targetResolution, int strategy) {
        super(null, targetResolution);
        this.imageReaderMode = strategy == STRATEGY_KEEP_ONLY_LATEST
                ? ImageReaderMode.ACQUIRE_LATEST_IMAGE : ImageReaderMode.ACQUIRE_NEXT_IMAGE;
    }

    /** The 1.x way to make the use case. */
    public static final class Builder {
        private android.util.Size targetResolution;
        private int strategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setTargetResolution(android.util.Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetResolution, strategy);
        }
    }

    public ImageReaderMode getImageReaderMode() {
        return imageReaderMode;
    }
}
