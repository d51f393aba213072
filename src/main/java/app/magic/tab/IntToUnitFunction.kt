package app.magic.tab

// Accepts a selected index and ignores it.
object IntToUnitFunction : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
