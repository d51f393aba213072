// Stand-in for CameraX (androidx.camera.core.MeteringPoint), which is not served: a point of the preview, in 0..1.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
