/*
 * Tests the home screen of MagicCameraFragment in a Robolectric FragmentActivity. The first test
 * expects the fragment's items in the order BACK_CHILDHOOD, SWAP_GENDER, CARTOON, AGE_CHANGE, and
 * four rows in the faces adapter. The second drives loadState from LoadingState to ErrorState and
 * expects the progress bar and the loading text to be GONE.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import com.mc.cpyr.lib_base.base.ErrorState
import com.mc.cpyr.lib_base.base.LoadingState
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MagicCameraFragmentTest {

    @Test
    fun theHomeListsTheFourFaceEffects() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MagicCameraFragment()
        // the rows name their Lottie files by hidden strings, so the test stops before they are laid out
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(
            listOf(FaceType.BACK_CHILDHOOD, FaceType.SWAP_GENDER, FaceType.CARTOON, FaceType.AGE_CHANGE),
            fragment.items.map { it.type }
        )
        // binding is exposed under a more general type, so it is cast to MagicFragmentMainBinding
        // to reach homeContent.
        assertEquals(4, (fragment.binding as MagicFragmentMainBinding).homeContent.rvFaces.adapter!!.itemCount)
    }

    @Test
    fun whenTheTemplatesFailToLoadTheLoadingViewsHide() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MagicCameraFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // the load failed; the rows are not laid out, as above
        fragment.viewModel.loadState.value = LoadingState
        fragment.viewModel.loadState.value = ErrorState(null)

        val binding = fragment.binding as MagicFragmentMainBinding
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.GONE, binding.tvLoading.visibility)
    }
}
