package support.content.res.compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads drawables (vector ones too) for a context. */
object DrawableResources {
    @JvmStatic
    fun getIcon(context: Context, id: Int): Drawable =
        AppCompatResources.getDrawable(context, id) ?: throw IllegalArgumentException("no drawable $id")
}
