// Stand-in for CameraX (androidx.camera.core.UseCase, pre-1.0 alpha API), which is not served:
// a use case that can be bound to a lifecycle through CameraX; no camera device is driven.
package androidx.camera.core;

import android.util.Size;

public abstract class UseCase {

    private final CameraX.LensFacing lensFacing;
    private final Size targetResolution;

    protected UseCase(CameraX.LensFacing lensFacing, Size targetResolution) {
        this.lensFacing = lensFacing;
        this.targetResolution = targetResolution;
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    public Size getTargetResolution() {
        return targetResolution;
    }
}
