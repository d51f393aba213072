package lib.media.photo.base.camera;

/** Preview settings of the GL camera path: the preview size and which lens it uses. */
public class CameraConfig {
    /** A 1280x720 preview from the back lens. */
    public static final CameraConfig DEFAULT = new CameraConfig(1280, 720, false);

    public final int previewWidth;
    public final int previewHeight;
    public final boolean frontFacing;

    public CameraConfig(int previewWidth, int previewHeight, boolean frontFacing) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.frontFacing = frontFacing;
    }
}
