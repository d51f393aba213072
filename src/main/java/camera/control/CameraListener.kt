/*
 * Declares the camera listener type callers register; it has no members.
 */
package camera.control

interface CameraListener {
}
