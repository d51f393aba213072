// Stand-in for CameraX (androidx.camera.core.CameraInfo), which is not served: what a bound camera reports.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    LiveData<Integer> getTorchState();

    boolean hasFlashUnit();
}
