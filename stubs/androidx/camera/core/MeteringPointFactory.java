// Stand-in for CameraX (androidx.camera.core.MeteringPointFactory), which is not served: turns view
// coordinates into preview points, relative to the view's size.
package androidx.camera.core;

public class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public MeteringPoint createPoint(float x, float y) {
        float px = width > 0 ? x / width : 0f;
        float py = height > 0 ? y / height : 0f;
        return new MeteringPoint(Math.max(0f, Math.min(1f, px)), Math.max(0f, Math.min(1f, py)));
    }
}
