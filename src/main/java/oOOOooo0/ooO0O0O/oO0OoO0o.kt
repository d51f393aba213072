package oOOOooo0.ooO0O0O

import androidx.room.RoomDatabase
import java.util.concurrent.atomic.AtomicBoolean
import oOOOooo0.oO0oOooO.oOOooOoo.oo00oOo

/**
 * A statement shared by the calls of one DAO method (Room's SharedSQLiteStatement): it is compiled
 * once from [o0000oO] and handed out again while nobody else holds it.
 */
abstract class oO0OoO0o(@JvmField val database: RoomDatabase) {

    /** Whether the cached statement is in use (the caller sets it back to false when done). */
    @JvmField
    val oOOooOoo_4: AtomicBoolean = AtomicBoolean(false)

    /** The cached statement, compiled on first use. */
    @JvmField
    @Volatile
    var o0000oO: oo00oOo? = null

    /** createQuery: the SQL of the statement. */
    abstract fun o0000oO(): String

    private fun createNewStatement(): oo00oOo = oo00oOo(database.compileStatement(o0000oO()))

    /** acquire: the cached statement when it is free, else a fresh one. */
    fun oOOooOoo(): oo00oOo {
        database.assertNotMainThread()
        if (oOOooOoo_4.compareAndSet(false, true)) {
            val cached = o0000oO ?: createNewStatement().also { o0000oO = it }
            return cached
        }
        return createNewStatement()
    }

    /** release: frees the cached statement when [statement] is it. */
    fun ooO0oOoO(statement: oo00oOo) {
        if (statement === o0000oO) {
            oOOooOoo_4.set(false)
        }
    }
}
