/*
 * Declares two no-argument callbacks, one for dismissal and one for cancellation.
 */
package app.ui.callback

interface DismissCallback {
    fun onDismiss()

    fun onCancel()
}
