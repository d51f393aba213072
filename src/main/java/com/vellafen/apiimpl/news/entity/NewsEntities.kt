package com.vellafen.apiimpl.news.entity

/** A news server reply: a status code, a message and the payload. */
class HttpResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
)

/** A news server reply whose payload is itself a wrapped reply (as the message and list APIs answer). */
class HttpResponseWarp<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: HttpResponse<T>? = null
)

/** A news category (tab): its name, its channel code and whether it is offered. */
class NewsCate(
    val name: String = "",
    val c: String = "",
    val available: Boolean = false
)

/** A news item: title, source, time, images and the page address. */
class News(
    val title: String? = null,
    val from: String? = null,
    val timestamp: String? = null,
    val imageUrls: List<String>? = null,
    val url: String? = null
)
