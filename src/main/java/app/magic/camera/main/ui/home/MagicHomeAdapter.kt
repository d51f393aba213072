/*
 * Binds each FaceInfo in the home list to a looping Lottie animation. convert runs for each bound
 * row: it picks an animation file and its image folder by the ordinal of the item's type, then
 * plays the animation without end. Taps on the animation view are reported as child clicks,
 * registered once in init.
 */
package app.magic.camera.main.ui.home

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.magic.camera.main.R
import app.camera.face.FaceInfo
import app.strings.ByteStringDecoder
import app.strings.StringDecoder

class MagicHomeAdapter(list: MutableList<FaceInfo>) :
    BaseQuickAdapter<FaceInfo, BaseViewHolder>(R.layout.magic_item_home, list) {
    init {
        // Registering this id lets the adapter's child-click listener receive taps on the
        // animation view itself.
        addChildClickViewIds(R.id.itemLottieView)
    }

    override fun convert(holder: BaseViewHolder, item: FaceInfo) {
        val animationView = holder.getView<LottieAnimationView>(R.id.itemLottieView)

        // The item's type picks the animation and the folder of its images
        when (item.type.ordinal) {
            // An ordinal outside 0 to 3 matches no branch and leaves the view's current animation
            // in place before it is played.
            0 -> {
                animationView.setAnimation(
                    ByteStringDecoder.decode(byteArrayOf(), 37)
                )
                animationView.setImageAssetsFolder(
                    ByteStringDecoder.decode(byteArrayOf(), 92)
                )
            }
            1 -> {
                animationView.setAnimation(
                    ByteStringDecoder.decode(byteArrayOf(), 11)
                )
                animationView.setImageAssetsFolder(
                    StringDecoder.decodeText(byteArrayOf(), 180)
                )
            }
            2 -> {
                animationView.setAnimation(
                    StringDecoder.decodeText(byteArrayOf(), 19)
                )
                animationView.setImageAssetsFolder(
                    StringDecoder.decodeText(byteArrayOf(), 232)
                )
            }
            3 -> {
                animationView.setAnimation(
                    StringDecoder.decodeText(byteArrayOf(), 100)
                )
                animationView.setImageAssetsFolder(
                    ByteStringDecoder.decode(byteArrayOf(), 186)
                )
            }
        }

        // -1 equals ValueAnimator.INFINITE, so the animation repeats until the view stops it.
        animationView.setRepeatCount(-1)
        animationView.playAnimation()
    }


}
