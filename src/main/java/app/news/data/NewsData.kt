/*
 * Declares an empty class whose companion initializer runs one decode call when the class loads.
 */
package app.news.data

import common.text.TextResources

class NewsData {
    companion object {
        init {
            TextResources.decode(byteArrayOf(), 132)
        }
    }
}
