// Stand-in for CameraX (androidx.camera.core.CameraX, pre-1.0 alpha API), which is not served:
// it keeps the use cases bound to a lifecycle owner and lets them go when that owner is destroyed;
// no camera device is opened, so no frames are produced and no camera id is known.
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CameraX {

    public enum LensFacing {
        FRONT,
        BACK
    }

    private static final List<UseCase> BOUND = new ArrayList<>();

    private CameraX() {
    }

    public static void bindToLifecycle(LifecycleOwner owner, UseCase... useCases) {
        final List<UseCase> cases = Arrays.asList(useCases);
        synchronized (BOUND) {
            BOUND.addAll(cases);
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    synchronized (BOUND) {
                        BOUND.removeAll(cases);
                    }
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    public static void unbindAll() {
        synchronized (BOUND) {
            BOUND.clear();
        }
    }

    public static List<UseCase> getBoundUseCases() {
        synchronized (BOUND) {
            return Collections.unmodifiableList(new ArrayList<>(BOUND));
        }
    }

    /** The id of the camera facing that way; the stand-in drives no device, so there is none (null). */
    public static String getCameraWithLensFacing(LensFacing lensFacing) {
        return null;
    }
}
