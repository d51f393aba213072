/*
 * A mutable name, title and url triple whose no-argument constructor sets all three to empty
 * strings.
 */
package app.share.model

data class ShareInfo(var name: String, var title: String, var url: String) {
    constructor() : this("", "", "")
}
