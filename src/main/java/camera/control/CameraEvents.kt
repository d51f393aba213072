/*
 * Declares a listener type for camera events; it has no members.
 */
package camera.control

interface CameraEvents {
}
