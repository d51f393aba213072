/*
 * Composite button that shows a text label and a play image over a progress bar, inflated through
 * data binding. Construction reads the label and the maximum from XML attributes and fills the
 * bar, so it looks complete until setProgress moves it.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.strings.StringDecoder
import android.inctsyqg.ojctsapple.R.layout as LayoutRes
import android.inctsyqg.ojctsapple.R.styleable as StyleableRes
import app.camera.face.dispatch.databinding.ThumbnailFragmentBinding
import androidx.databinding.DataBindingUtil as AnimationModes
import common.text.TextResources

class PreviewProgressBtn @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) : ConstraintLayout(context, attrs, defAttr) {

  private var progressMax = 100
  private var defaultContent = ""
  private lateinit var binding: ThumbnailFragmentBinding

  init {
    binding = AnimationModes.inflate(LayoutInflater.from(context), LayoutRes.preview_view_progress_btn, this, true) as ThumbnailFragmentBinding
    // 默认文字和最大进度获取
    val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.PreviewProgressBtn)
    defaultContent = typedArray.getString(StyleableRes.PreviewProgressBtn_progress_default_content) ?: StringDecoder.decode(byteArrayOf(), 53)
    // Falls back to 100 when the attribute is absent. recycle must come after all reads.
    progressMax = typedArray.getInt(StyleableRes.PreviewProgressBtn_progress_max, 100)
    typedArray.recycle()

    binding.progressText.text = defaultContent
    binding.progressBar.max = progressMax
    binding.progressBar.secondaryProgress = progressMax
    binding.progressBar.progress = progressMax
  }

  // Returns the label as it is shown now, not defaultContent, so after setProgress it holds the
  // percentage text.
  fun getDefaultContent(): String {
    return binding.progressText.text.toString()
  }

  fun setContent(content: String) {
    binding.progressText.text = content
  }

  fun setPlayImgVisible(visible: Boolean) {
    // INVISIBLE keeps the image's space in the layout, so the label does not shift.
    if (visible) binding.playImg.visibility = View.VISIBLE
    else binding.playImg.visibility = View.INVISIBLE
  }

  // The value is not clamped here. For example, 45 with max 100 fills the bar to 45 and ends the
  // label with 45%.
  fun setProgress(progress: Int) {
    binding.progressText.text = TextResources.decodeText(byteArrayOf(), 86) + progress + "%"
    binding.progressBar.progress = progress
  }

}
