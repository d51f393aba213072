/*
 * Gets a system service by a decoded name and, via reflection, invokes its public no-argument
 * method with a decoded name. Any failure is caught and printed, including a null service, because
 * !! turns that into an exception.
 */
package app.device.util

import android.content.Context

object ServiceMethodInvoker {
    @JvmStatic
    fun callServiceMethod(context: Context) {
        try {
            val service = context.getSystemService(common.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 180))
            val serviceClass = service!!.javaClass
            val method = serviceClass.getMethod(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 155))
            method.invoke(service)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
