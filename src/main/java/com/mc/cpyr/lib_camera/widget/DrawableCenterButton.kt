package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class DrawableCenterButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
  override fun onDraw(canvas: Canvas?) {
    val drawables: Array<Drawable?>? = compoundDrawables
    if (drawables != null) {
      // 1、获得 drawleft 或者 drawright
      var drawable: Drawable? = drawables[0] // drawleft
      if (drawable == null) {
        drawable = drawables[2] // drawright
      }

      // 2、文字的宽 + 图片宽 + 间距 = 真实内容总宽度
      val textWidth = paint.measureText(text.toString())
      val drawableWidth = drawable?.intrinsicWidth ?: 0
      val bodyWidth: Float = textWidth + drawableWidth + compoundDrawablePadding
      // 3、控件真实的宽度 - 内容的宽度 = 剩下的空间
      val s: Int = ((width - bodyWidth).toInt()) // 注意 pading
      setPadding(0, 0, s, 0)
      // 4、 （控件真实的宽度 - 内容的宽度）/ 2 = 几倍的距离  dx
      val dx = (width - bodyWidth) / 2

      // 5、canvas 画笔 画布 画纸 画板 画笔移动
      if (canvas != null) {
        canvas.translate(dx, 0f)
      }
    }
    super.onDraw(canvas)
  }
}
