/*
 * Always reports true to its consumer once the result has been cast to a Number.
 */
package app.network.session

import app.media.model2.ValueConsumer

class GrantedLambda(private val callback: ValueConsumer<Boolean>) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        (result as Number).toInt()
        callback.accept(true)
    }
}
