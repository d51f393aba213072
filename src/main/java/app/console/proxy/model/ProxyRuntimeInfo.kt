package app.console.proxy.model

import android.os.Process

/** What the console shows of the running process: its id and the memory it uses. */
class ProxyRuntimeInfo {
    private val pid = Process.myPid()
    private val usedMemory = Runtime.getRuntime().let { it.totalMemory() - it.freeMemory() }

    override fun toString(): String = "pid=$pid, mem=${usedMemory / 1024}K"
}
