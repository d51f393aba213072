package app.clean.callback

import app.media.model2.Playlist

/**
 * 清理状态监听接口，定义清理过程中的各个状态回调。
 */
interface CleanStateListener {
    /**
     * 数据准备就绪时调用。
     *
     * @param playlist 数据，可为空
     */
    fun onDataReady(playlist: Playlist?)

    /**
     * 清理完成时调用。
     */
    fun onComplete()

    /**
     * 清理状态清除时调用。
     */
    fun onClear()

    /**
     * 数据更新时调用。
     *
     * @param playlist 更新后的数据，可为空
     * @param isExport 附加标志，默认为 false
     */
    fun onDataUpdated(playlist: Playlist?, isExport: Boolean = false)
}
