/*
 * Wraps the page service's header and body in a new Envelope on every call.
 */
package app.di.factory

import app.phrase.model.util.Envelope

class PhraseFetcher(private val repository: SharedServices) {

    fun fetch(): Envelope? {
        return Envelope(
            header = repository.getPageLazy().header(),
            body = repository.getPageLazy().body()
        )
    }
}
