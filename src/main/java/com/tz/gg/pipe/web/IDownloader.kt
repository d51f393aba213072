/*
 * Routable provider contract for navigating to a URL, with a code-name key.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {

    fun navigateTo(url: String)

    data class DownloadKey(
        val code: Int,
        val name: String
    )
}
