/*
 * Runs a suspending block, printing and swallowing any Throwable it throws.
 */
package app.net.api

suspend fun LaunchCoroutine(block:suspend () -> Unit){
    try {
        block()
    }catch (err:Throwable){
        err.printStackTrace()
    }
}
