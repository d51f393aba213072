package oOOOooo0.oOOooOoo

import androidx.activity.OnBackPressedCallback

/**
 * androidx.activity.OnBackPressedCallback under the names the callers use: [oOOooOoo] is
 * handleOnBackPressed.
 */
abstract class oO0O0OoO(enabled: Boolean) : OnBackPressedCallback(enabled) {

    /** handleOnBackPressed. */
    abstract fun oOOooOoo()

    final override fun handleOnBackPressed() {
        oOOooOoo()
    }
}
