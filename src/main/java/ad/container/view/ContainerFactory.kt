/*
 * Wraps a ViewGroup in a new ViewGroupContainer, callable statically from Java.
 */
package ad.container.view

import android.view.ViewGroup

object ContainerFactory {

    @JvmStatic
    fun create(group: ViewGroup) = ViewGroupContainer(group)
}
