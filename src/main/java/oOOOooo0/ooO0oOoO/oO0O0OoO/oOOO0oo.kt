package oOOOooo0.ooO0oOoO.oO0O0OoO

/** CameraX's ZoomState under the name the magnifier's zoom listener uses. */
typealias oOOO0oo = androidx.camera.core.ZoomState
