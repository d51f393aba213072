package com.game.app.common.utils.anim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.utils.anim.PropertyAnim

/** Fades the target view through the given alpha values (the alpha form of the games' property animations). */
class AlphaAnimStrategy(owner: LifecycleOwner, onValues: (MutableLiveData<Float>) -> Unit) :
    PropertyAnim(owner, onValues, "alpha")
