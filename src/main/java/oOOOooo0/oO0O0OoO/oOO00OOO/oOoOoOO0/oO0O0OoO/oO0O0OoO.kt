package oOOOooo0.oO0O0OoO.oOO00OOO.oOoOoOO0.oO0O0OoO

/**
 * Looked up once when PopupRegistry is made; the caller discards the value it reads, and nothing
 * else names this class, so it holds only that value: the time the lookup was made.
 */
class oO0O0OoO {
    val oOOooOoo_4: Long = System.currentTimeMillis()
}
