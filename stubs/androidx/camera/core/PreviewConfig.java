// Stand-in for CameraX (androidx.camera.core.PreviewConfig, pre-1.0 alpha API), which is not served:
// the lens facing and target resolution asked for a preview.
package androidx.camera.core;

import android.util.Size;

public final class PreviewConfig {

    final CameraX.LensFacing lensFacing;
    final Size targetResolution;

    private PreviewConfig(CameraX.LensFacing lensFacing, Size targetResolution) {
        this.lensFacing = lensFacing;
        this.targetResolution = targetResolution;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Size targetResolution;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(lensFacing, targetResolution);
        }
    }
}
