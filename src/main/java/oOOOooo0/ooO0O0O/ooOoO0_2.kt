package oOOOooo0.ooO0O0O

import androidx.room.RoomDatabase
import oOOOooo0.oO0oOooO.oOOooOoo.oo00oOo

/**
 * Inserts entities through a shared statement (Room's EntityInsertionAdapter): subclasses give the
 * INSERT SQL ([o0000oO]) and bind one entity's values ([o0Oo0O00]).
 */
abstract class ooOoO0_2<T>(database: RoomDatabase) : oO0OoO0o(database) {

    /** bind: binds the values of [value] to [statement]. */
    abstract fun o0Oo0O00(statement: oo00oOo, value: T)
}
