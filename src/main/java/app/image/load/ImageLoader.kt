package app.image.load

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Gives the Glide request manager bound to a page, e.g. to pause its image requests while a list scrolls. */
object ImageLoader {

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}
