// Stand-in for CameraX (androidx.camera.lifecycle.ProcessCameraProvider), which is not served: binds
// use cases to a lifecycle. No camera device is driven: the bound camera only remembers its controls
// (zoom within 1x..4x, torch) and reports them through its info.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** Binds [useCases] (null entries are skipped) to [owner] on the camera picked by [selector]. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // The owner and the selector are ignored here: use cases stay bound until unbindAll.
        // CameraX also unbinds them when the owner is destroyed.
        for (UseCase useCase : Arrays.asList(useCases)) {
            if (useCase != null && !bound.contains(useCase)) {
                bound.add(useCase);
            }
        }
        return new BoundCamera();
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbindAll() {
        bound.clear();
    }

    private static final class Zoom implements ZoomState {
        static final float MIN = 1f;
        /**
         * The zoom range is fixed at 1x to 4x for every camera in this stub, whereas CameraX
         * reports each device's own range.
         */
        static final float MAX = 4f;
        final float ratio;

        Zoom(float ratio) {
            this.ratio = Math.max(MIN, Math.min(MAX, ratio));
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMaxZoomRatio() {
            return MAX;
        }

        @Override
        public float getMinZoomRatio() {
            return MIN;
        }

        @Override
        public float getLinearZoom() {
            return (ratio - MIN) / (MAX - MIN);
        }
    }

    private static final class BoundCamera implements Camera, CameraControl, CameraInfo {
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(new Zoom(Zoom.MIN));
        private final MutableLiveData<Integer> torch = new MutableLiveData<>(0);

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            torch.postValue(on ? 1 : 0);
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            zoom.postValue(new Zoom(ratio));
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            float linear = Math.max(0f, Math.min(1f, linearZoom));
            zoom.postValue(new Zoom(Zoom.MIN + linear * (Zoom.MAX - Zoom.MIN)));
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFuture(null);
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoom;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torch;
        }

        @Override
        public boolean hasFlashUnit() {
            // Always true in this stub; CameraX reports whether the bound camera has a flash.
            return true;
        }
    }
}
