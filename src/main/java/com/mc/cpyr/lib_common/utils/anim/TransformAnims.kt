package com.mc.cpyr.lib_common.utils.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Animates the given properties of the target view through the given values; each animated value is also
 * put into a live value that [onValues] receives once, at creation. The animation is cancelled when
 * [owner] is destroyed.
 */
abstract class PropertyAnim(
    owner: LifecycleOwner,
    onValues: (MutableLiveData<Float>) -> Unit,
    private vararg val properties: String
) : BaseAnim {

    private val values = MutableLiveData<Float>()
    private var animator: ObjectAnimator? = null

    init {
        onValues(values)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator?.cancel()
                animator = null
            }
        })
    }

    override fun start(target: View, duration: Long, vararg values: Float) {
        animator?.cancel()
        val holders = properties.map { PropertyValuesHolder.ofFloat(it, *values) }.toTypedArray()
        animator = ObjectAnimator.ofPropertyValuesHolder(target, *holders).apply {
            this.duration = duration
            addUpdateListener { this@PropertyAnim.values.value = it.getAnimatedValue(properties[0]) as Float }
            start()
        }
    }
}

/** Turns the target (degrees). */
class RotationAnim(owner: LifecycleOwner, onValues: (MutableLiveData<Float>) -> Unit) :
    PropertyAnim(owner, onValues, "rotation")

/** Zooms the target (both axes). */
class ScaleAnim(owner: LifecycleOwner, onValues: (MutableLiveData<Float>) -> Unit) :
    PropertyAnim(owner, onValues, "scaleX", "scaleY")

/** Moves the target along x (pixels). */
class TranslationAnim(owner: LifecycleOwner, onValues: (MutableLiveData<Float>) -> Unit) :
    PropertyAnim(owner, onValues, "translationX")
