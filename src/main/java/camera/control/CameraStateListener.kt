/*
 * Declares a listener type for camera state changes; it has no members.
 */
package camera.control

interface CameraStateListener {
}
