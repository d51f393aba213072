package com.vellafen.module.bean

/** The child page the media clean screen shows: pictures, videos or documents. */
enum class ChildFragment {
    IMG,
    VIDEO,
    DOCUMENT
}
