package app.search.ui

/** A search word offered to the user (a hot word); tapping it searches for [word]. */
class SearchQuery(val word: String = "")

/** The hot words list and its first entry hold [SearchQuery] items under this name. */
typealias DefaultTypeRegistry = SearchQuery
