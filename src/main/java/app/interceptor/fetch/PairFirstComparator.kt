package app.interceptor.fetch

class PairFirstComparator : Comparator<Pair<String, *>?> {
    override fun compare(p0: Pair<String, *>?, p1: Pair<String, *>?): Int {
        if (p0 == null && p1 == null) return 0
        if (p0 == null) return 1
        if (p1 == null) return -1
        val r = p0.first.compareTo(p1.first)
        return r
    }
}
