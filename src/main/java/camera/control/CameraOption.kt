/*
 * Declares a type for camera options; it has no members at all.
 */
package camera.control

interface CameraOption {
}
