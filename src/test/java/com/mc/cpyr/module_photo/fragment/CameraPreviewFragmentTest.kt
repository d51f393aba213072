/*
 * Robolectric tests of how CameraPreviewFragment handles the camera permission. Both tests start
 * through open(), which adds the fragment to a FragmentActivity and drains the main looper. With
 * CAMERA granted beforehand, the fragment must place its CainTextureView as the first child of the
 * camera frame and set its surface texture listener. Its render manager's texture must be 720 wide
 * and 1280 high, and the page must stay open. When the RxPermissions fragment reports CAMERA as
 * denied, the activity must finish and the frame must have no children.
 */
package com.mc.cpyr.module_photo.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import app.ui.binding2.CameraMeasureBaseBinding
import com.mc.cpyr.module_photo.widget.CainTextureView
import com.tbruyelle.rxpermissions3.RxPermissionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CameraPreviewFragmentTest {

    private fun open(): Pair<FragmentActivity, CameraPreviewFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CameraPreviewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun aGrantedCameraOpensThePreviewAndItsTextureView() {
        // The permission is granted before open(), so the fragment finds it already held as it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (activity, fragment) = open()

        val frame = (fragment.binding as CameraMeasureBaseBinding).cameraFrame
        assertSame(fragment.textureView, frame.getChildAt(0) as CainTextureView)
        assertSame(fragment.surfaceTextureListener, fragment.textureView.surfaceTextureListener)
        // the controller's portrait preview, turned by its 90° orientation
        assertEquals(720, fragment.cameraRenderer.renderManager.textureWidth)
        assertEquals(1280, fragment.cameraRenderer.renderManager.textureHeight)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aRefusedCameraClosesThePage() {
        val (activity, fragment) = open()
        // single() fails the test unless exactly one RxPermissionsFragment was added as a child.
        // The denied result is delivered to it directly, as the system would deliver it after the
        // dialog.
        fragment.childFragmentManager.fragments.filterIsInstance<RxPermissionsFragment>().single()
            .onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))

        assertTrue(activity.isFinishing)
        // No preview view may be added once the permission is refused.
        assertEquals(0, (fragment.binding as CameraMeasureBaseBinding).cameraFrame.childCount)
    }
}
