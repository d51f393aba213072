/*
 * Click callback that finds the holder's current position in the adapter and passes the click,
 * with the item's album, to the adapter's listener.
 */
package app.model.size

import android.view.View
import app.face.model.ShotInfo

internal class ItemClickLambda(
    private val adapter: WallpaperShowAdapter,
    private val holder: BgItemViewHolder,
    private val item: ShotInfo
) : kotlin.jvm.functions.Function1<View, Unit> {
    override fun invoke(view: View) {
        val position = adapter.getPosition(holder)
        // A negative position drops the click.
        if (position >= 0)
            adapter.listener.onItemClick(view, position, item.album)
    }
}
