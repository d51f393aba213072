/*
 * Creates a fragment synchronously, and create may throw a RuntimeException.
 */
package app.share.listener

import androidx.fragment.app.Fragment

interface FragmentFactory {
    @Throws(RuntimeException::class)
    fun create(): Fragment
}
