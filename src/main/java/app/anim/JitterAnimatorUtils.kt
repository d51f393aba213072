/*
 * Builds an endlessly repeating jitter animation on a view, bound to the given lifecycle, then
 * binds it to its own controller and starts it at once.
 */
package app.anim

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

/**
 * 抖动动画工具类
 * 提供抖动动画创建功能
 */
object JitterAnimatorUtils {

  /**
   * 创建抖动动画
   * @param targetView 目标视图
   * @param lifecycle 生命周期对象，用于绑定动画生命周期
   * @return 返回创建的动画实例
   */
  fun createJitterAnimator(targetView: View, lifecycle: Lifecycle): BaseAnimator {
    return JitterAnimator(lifecycle, targetView).apply {
      infinite.set(true)
      // A zero start delay means the animation begins as soon as the controller starts it.
      getAnimator().startDelay = 0L
      controller.bind(this)
      controller.start(this)
    }
  }
}
