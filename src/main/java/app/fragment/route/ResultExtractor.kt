/*
 * Casts each item to FragmentFactory and returns what its create() produces; any other item throws
 * ClassCastException.
 */
package app.fragment.route

import app.share.listener.FragmentFactory
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.oo00oOo

object ResultExtractor : oo00oOo<Any, Any> {
    override fun apply(item: Any): Any {
        return (item as FragmentFactory).create()
    }
}
