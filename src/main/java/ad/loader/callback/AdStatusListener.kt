package ad.loader.callback

/**
 * Ad lifecycle callbacks; only onError receives data, a message.
 */
interface AdStatusListener {
    fun onLoadSuccess()
    fun onReward()
    fun onLoadEnd()
    fun onClick()

    fun onClose()
    fun onError(msg: String)

    fun onNormal()
}
