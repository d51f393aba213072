/*
 * Forwards each non-null AuthEvent to ConnectionSession and ignores null values.
 */
package app.network.session

import androidx.lifecycle.Observer
import com.feature.account.data.auth.model.AuthEvent
import app.strings.StringDecoder

/**
 * 会话观察者
 * 收到非空的 AuthEvent 时更新 ConnectionSession
 */
class SessionObserver<T>(
    @JvmField val session: ConnectionSession
) : Observer<T> {

    override fun onChanged(value: T) {
        if ((value as AuthEvent?) != null) {
            // isStarting defaults to false, so the user and auth checks apply.
            session.updateViewModelRefreshState(
                StringDecoder.decode(byteArrayOf(), 91)
            )
        }
    }
}
