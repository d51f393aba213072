// Stand-in for CameraX (androidx.camera.core.CameraControl), which is not served: the controls of a bound camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);

    /** setZoomRatio under the name the magnifier's zoom listener uses. */
    default ListenableFuture<Void> o0000oO(float ratio) {
        return setZoomRatio(ratio);
    }

    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);
}
