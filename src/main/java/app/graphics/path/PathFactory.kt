package app.graphics.path

import android.graphics.Path

/** Returns a fresh [Path]. */
object PathFactory : Function0<Path> {
    override fun invoke(): Path {
        return Path()
    }
}
