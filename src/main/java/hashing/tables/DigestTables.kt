package hashing.tables

/** Lookup tables for writing digests as text. */
object DigestTables {
    /** The hexadecimal digits, lower case. */
    @JvmField
    val TABLE: CharArray = "0123456789abcdef".toCharArray()
}
