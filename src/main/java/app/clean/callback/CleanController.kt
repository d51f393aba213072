/*
 * Clean-flow hooks; every body is empty, so implementers override only what they need.
 */
package app.clean.callback

/**
 * 清理流程控制器接口。
 */
interface CleanController {
    fun onScanStart() {}
    fun onScanFinish() {}
    fun onCleanStart() {}

    /**
     * 停止当前清理任务。
     */
    fun stop() {}
}
