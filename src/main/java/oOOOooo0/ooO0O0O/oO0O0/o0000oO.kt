package oOOOooo0.ooO0O0O.oO0O0

import androidx.room.util.StringUtil

/** Room's StringUtil under the name the generated DAO code calls. */
object o0000oO {

    /** appendPlaceholders: appends [count] comma-separated "?" to [builder] (for an IN list). */
    @JvmStatic
    fun oOOooOoo(builder: StringBuilder, count: Int) {
        StringUtil.appendPlaceholders(builder, count)
    }
}
