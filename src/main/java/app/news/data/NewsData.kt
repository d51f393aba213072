package app.news.data

import res.text.strings.codec.TextResources

class NewsData {
    companion object {
        init {
            TextResources.decode(byteArrayOf(), 132)
        }
    }
}
