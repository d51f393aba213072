/*
 * Holds a book's seven text fields as mutable strings that start empty.
 */
package app.book.model

data class BookInfo(
    var title: String = "",
    var subtitle: String = "",
    var author: String = "",
    var summary: String = "",
    var category: String = "",
    var tag: String = "",
    var link: String = ""
)
