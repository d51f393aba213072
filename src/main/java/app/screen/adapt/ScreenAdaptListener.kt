/*
 * Before AutoSize adapts an activity, this listener gives it the activity's current screen size
 * and a design size of 360 by 640 dp whose long side follows the orientation; nothing is reset
 * afterwards.
 */
package app.screen.adapt

import android.app.Activity
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

/**
 * Bilddarstellungsanpassungslistener
 *
 */
class ScreenAdaptListener : onAdaptListener {

    /**
     * 用于设置适配参数；此方法在核心适配逻辑执行之前被调用
     *
     * 如在此方法中设置了 AutoSizeConfig 参数，则核心适配逻辑将会使用新设置的参数进行适配
     */
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        // Index 0 of the returned array is used as the width and index 1 as the height.
        AutoSizeConfig.getInstance().screenWidth  = ScreenUtils.getScreenSize(activity)[0]
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]
        // Any orientation other than landscape, including portrait or undefined, takes the 360
        // wide by 640 high design.
        if (activity.resources.configuration.orientation ==  ORIENTATION_LANDSCAPE) {
            // 横向 双精版分辨率
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            // 竖向 双精版分辨率
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    /**
     * 用于适配后收尾，一般用于重置 AutoSizeConfig 的一些特殊参数以保证下一次不需要适配的界面不会发生适配行为
     */
    override fun onAdaptAfter(target: Any?, activity: Activity) {
        // do nothing
    }
}
