package app.store.sql

import lib.runtime.base.functions.Mapper

/** The defaults that a database wrapper ([AppDatabase]) is built with. */
object DatabaseDefaults {

    /** Whether the wrapper logs its statements. */
    class Config(@JvmField val logStatements: Boolean)

    @JvmField
    val config = Config(false)

    /** Hands query results on unchanged. */
    @JvmField
    val mapper: Mapper<Any?, Any?> = Mapper { it }
}
