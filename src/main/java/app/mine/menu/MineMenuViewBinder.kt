/*
 * Binds the main menu rows of ParcelItem to mine_item_menu and forwards debounced row clicks to
 * bucketListener together with the clicked item. Each bind picks the row's visual from item.type.
 * Types 0 and 2 play a Lottie animation whose name and image folder come from cipher decrypt
 * calls, while types 1, 3, 4 and 5 show a fixed drawable. showIcon and showLottie each hide the
 * other view, so only one of the two is visible after a matching bind.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.session.onDebouncedClick
import app.modules.feature.mine.R
import app.modules.feature.mine.databinding.MineMenuBinding
import app.wxlogin.model.ParcelItem
import app.ui.mvvm.ItemBindingAdapter
import app.util.text.codec.cipher.StringCipher
import app.text.cipher.bytes.codec.TextCipher

/**
 * 类型
 * <p>
 *     0 Lottie
 *     1 图片
 *     2 Lottie
 *     3 图片
 *     4 图片
 *     5 图片
 * </p>
 */
class MineMenuViewBinder : ItemBindingAdapter<ParcelItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mine_item_menu, parent, false)
        return MineMenuViewHolder(view)
    }

    inner class MineMenuViewHolder(itemView: View) : BindingViewHolder<ParcelItem>(itemView) {
        init {
            // The listener is attached once per holder and reads layoutPosition at click time,
            // fetching the item from viewModel().items() instead of keeping it from bind. When
            // bucketListener is null, a click does nothing.
            itemView.onDebouncedClick {
                bucketListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(it, position, viewModel().items()[position] as ParcelItem)
                }
            }
        }

        override fun bind(item: ParcelItem) {
            (binding as MineMenuBinding).item = item
            // A type outside 0 to 5 calls neither helper, so the icon and Lottie views stay as the
            // recycled holder last set them.
            when (item.type) {
                0 -> {//Lottie
                    showLottie(StringCipher.decrypt(byteArrayOf(), 141), StringCipher.decrypt(byteArrayOf(), 245))
                }
                1 -> {//图片

                    showIcon(R.drawable.mine_icon_lottery_card)
                }
                2 -> {//Lottie

                    showLottie(TextCipher.decrypt(byteArrayOf(), 121), TextCipher.decrypt(byteArrayOf(), 115))
                }

                3 -> {//图片

                    showIcon(R.drawable.mine_icon_phrase)
                }
                4 -> {//图片

                    showIcon(R.drawable.mine_icon_setting)
                }
                5 -> {//图片

                    showIcon(R.drawable.mine_icon_about)
                }
            }
        }

        fun showIcon(resId: Int) {
            (binding as MineMenuBinding).run {
                lottieView.visibility = View.GONE
                iconImage.visibility = View.VISIBLE
                iconImage.setImageResource(resId)
            }
        }

        fun showLottie(resourceName: String?, imageFolder: String?) {
            (binding as MineMenuBinding).run {
                iconImage.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                // The image folder is set before the animation so that the animation's images are
                // looked up in that folder.
                lottieView.imageAssetsFolder = imageFolder
                lottieView.setAnimation(resourceName)
            }
        }
    }
}
