package app.search.ui.data

import com.google.gson.annotations.SerializedName

/** One hot search word as the server sends it. */
class HotwordBean(
    @SerializedName("word") val word: String = "",
)

/** The payload of the hot-words answer: the list of words. */
class HotwordData(
    @SerializedName("hotwords") val hotwords: List<HotwordBean>? = null,
)
