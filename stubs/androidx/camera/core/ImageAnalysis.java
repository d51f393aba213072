// Stand-in for CameraX (androidx.camera.core.ImageAnalysis, pre-1.0 alpha API), which is not served:
// an analysis use case built from its config; with no camera device it is handed no frames.
package androidx.camera.core;

public class ImageAnalysis extends UseCase {

    public enum ImageReaderMode {
        ACQUIRE_LATEST_IMAGE,
        ACQUIRE_NEXT_IMAGE
    }

    private final ImageReaderMode imageReaderMode;

    public ImageAnalysis(ImageAnalysisConfig config) {
        super(config.lensFacing, config.targetResolution);
        this.imageReaderMode = config.imageReaderMode;
    }

    public ImageReaderMode getImageReaderMode() {
        return imageReaderMode;
    }
}
