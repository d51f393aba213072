// Stand-in for CameraX (androidx.camera.core.Preview, pre-1.0 alpha API plus the 1.x Builder and surface provider), which is not served:
// a preview use case built from its config; with no camera device it produces no output, so the
// output listener is kept but never called, and the torch state is only remembered.
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.util.Size;

public class Preview extends UseCase {

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    /** What a running preview hands its listener: the texture frames are drawn to and its size. */
    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;
        private final Size textureSize;
        private final int rotationDegrees;

        public PreviewOutput(SurfaceTexture surfaceTexture, Size textureSize, int rotationDegrees) {
            this.surfaceTexture = surfaceTexture;
            this.textureSize = textureSize;
            this.rotationDegrees = rotationDegrees;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        public Size getTextureSize() {
            return textureSize;
        }

        public int getRotationDegrees() {
            return rotationDegrees;
        }
    }

    private OnPreviewOutputUpdateListener listener;
    private boolean torchOn;

    public Preview(PreviewConfig config) {
        super(config.lensFacing, config.targetResolution);
    }

    private Preview() {
        super(null, null);
    }

    /** Where a 1.x preview draws its frames (a PreviewView's provider). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    /** Sets where the frames are drawn; with no camera device none are drawn. */
    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The 1.x way to make the use case. */
    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    public OnPreviewOutputUpdateListener getOnPreviewOutputUpdateListener() {
        return listener;
    }

    public void enableTorch(boolean torch) {
        this.torchOn = torch;
    }

    public boolean isTorchOn() {
        return torchOn;
    }
}
