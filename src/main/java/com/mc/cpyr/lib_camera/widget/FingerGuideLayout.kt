/*
 * Full-size overlay that inflates its guide layout into itself at construction and removes itself
 * from viewGroup on the first touch. It consumes that touch so views beneath it never receive it.
 * Callers must set viewGroup for a touch to dismiss it. While viewGroup is null, touches are still
 * swallowed and the overlay stays.
 */
package com.mc.cpyr.lib_camera.widget

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.strings.StringDecoder
import android.inctsyqg.ojctsapple.R.layout as LayoutRes
import app.camera.face.dispatch.databinding.FingerUpDownComponentBinding
import androidx.databinding.DataBindingUtil as AnimationModes
import common.text.TextResources

class FingerGuideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : RelativeLayout(context, attrs, defStyleAttr) {

  var canTouchOtherView = false

  var viewGroup: ViewGroup? = null

  var activity: Activity? = null

  lateinit var binding: FingerUpDownComponentBinding

  lateinit var tranTargetPointF: PointF

  lateinit var highLightRect: Rect

  init {
    Log.d(StringDecoder.decode(byteArrayOf(), 248), TextResources.decodeText(byteArrayOf(), 160))
    // Inflating with attachToRoot true adds the layout as this view's child.
    binding = AnimationModes.inflate(LayoutInflater.from(getContext()), LayoutRes.view_finger_up_down_component, this, true) as FingerUpDownComponentBinding
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // 事件不分发给后面的view
    viewGroup?.removeView(this)
    return true
  }


}
