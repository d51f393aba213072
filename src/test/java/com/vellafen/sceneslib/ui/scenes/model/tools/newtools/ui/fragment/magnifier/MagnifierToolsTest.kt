package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import base.tool.ToolMode
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.CameraXPreviewViewTouchListener2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MagnifierToolsTest {

    @Test
    fun zoomModeFlashlightAndSaveActOnTheCamera() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val fragment = MagnifierFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val views = MagnifierFragment.bindingOf(fragment)

        // pinch to half of the largest zoom
        val touch = shadowOf(views.previewView).onTouchListener as CameraXPreviewViewTouchListener2
        touch.touchCallback!!.onZoom(0.5f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2f, fragment.camera!!.zoomState.value!!.zoomRatio)
        assertEquals(2, views.seekBar.progress)

        views.flashlightButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.torchEnabled)
        assertEquals(1, fragment.camera!!.torchState.value)

        views.switchCameraButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ToolMode.SECONDARY, fragment.cameraSelector)
        assertTrue(fragment.isSecondaryMode)

        // no camera device here: the save reports its failure
        views.captureButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowToast.getLatestToast())
    }
}
