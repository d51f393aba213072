/*
 * Binds menu-detail rows of TypedValue2 to the mine_item_menu_detail layout and sizes each row's
 * container by the item's type. Type 1 is an avatar row 60dp tall. Its image is built through
 * GlideApp from item.value, with the local avatar drawable passed twice and rounded corners
 * applied. Every other type gets a 48dp row. Each height comes from converting dp to pixels with
 * the density returned by ResourceCalls.displayMetrics.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.di.AppComponentHolder
import app.modules.feature.mine.R
import app.modules.feature.mine.databinding.MineMenuDetailBinding
import app.wxlogin.model.TypedValue2
import app.ui.mvvm.ItemBindingAdapter
import guard.runtime.display.HiddenCalls as ResourceCalls
import app.base.library.common.core.glide.GlideApp
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class MineMenuDetailViewBinder : ItemBindingAdapter<TypedValue2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mine_item_menu_detail, parent, false)
        return MineMenuDetailViewHolder(view)
    }

    inner class MineMenuDetailViewHolder(itemView: View) : BindingViewHolder<TypedValue2>(itemView) {

        override fun bind(item: TypedValue2) {
            (binding as MineMenuDetailBinding).item = item//数据绑定
            //动态设置高度
            (binding as MineMenuDetailBinding).container.run {
                // The container's existing layout params object is changed in place, so the height
                // set here replaces whatever height a recycled row had before.
                val lp = layoutParams
                if (item.type == 1) {
                    //头像布局
                    lp.height = (ResourceCalls.displayMetrics(byteArrayOf(), 225, AppComponentHolder.baseAppComponent
                        .context().resources).density * 60.0f + 0.5f).toInt()
                    val requests = GlideApp.with((binding as MineMenuDetailBinding).avatar)
                    val avatarIcon = R.drawable.mine_icon_avatar
                    val request = requests.oOo000O0(item.value).oo0OOooo(avatarIcon).o0ooO0o(avatarIcon)
                    val avatarSizePx = (ResourceCalls.displayMetrics(byteArrayOf(), 225, AppComponentHolder.baseAppComponent
                        .context().resources).density * 60.0f + 0.5f).toInt()
                    // The corner radius is the same 60dp pixel value as the row height, so at
                    // density 2.0 the radius is 120 px.
                    request.o00o0oOo(RequestOptions.bitmapTransform(RoundedCorners(avatarSizePx)))
                        .oOoo0oo0((binding as MineMenuDetailBinding).avatar)
                } else {
                    // Non-avatar rows use 48dp. At density 2.0 that is 2.0 * 48 + 0.5 = 96.5,
                    // which truncates to 96 px.
                    lp.height = (ResourceCalls.displayMetrics(byteArrayOf(), 225, AppComponentHolder.baseAppComponent
                        .context().resources).density * 48.0f + 0.5f).toInt()
                }
            }
        }
    }
}
