// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// the listener of one request: told when it started, then its result or its error.
package app.sdk.base.net.http.callback;

import app.sdk.base.net.http.request.HttpResult;

public abstract class RequestListener {

    /** When the request was sent (SystemClock.elapsedRealtime()). */
    public long startTime;

    /** The answer of a request that succeeded, on the main thread. */
    public abstract void onSuccess(Object request, HttpResult result);

    /** A failed request: the HTTP status or -1, a message and the cause when there is one. */
    public abstract void onError(Object request, int code, String message, Throwable error);
}
