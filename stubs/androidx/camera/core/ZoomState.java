// Stand-in for CameraX (androidx.camera.core.ZoomState), which is not served: the zoom of a camera.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();

    /** getMaxZoomRatio under the name the magnifier's zoom listener uses. */
    default float o0000oO() {
        return getMaxZoomRatio();
    }
}
