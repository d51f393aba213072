package com.mc.cpyr.lib_base.helper

import androidx.fragment.app.Fragment

/** Helper bound to the [fragment] that holds it, for work on that fragment's child pages. */
class FragmentHelper(val fragment: Fragment)
