// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// a request's URL, headers, form params and retry count, and the error it reports on the main thread.
package app.sdk.base.net.http.request;

import java.util.Map;

import app.sdk.base.net.http.callback.RequestListener;
import app.sdk.base.net.http.manager.HttpManager;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    public String url;
    public Map<String, String> headers;
    public Map<String, String> params;
    public int retryCount;

    /** Tells the listener of the error on the main thread. */
    public void notifyError(final RequestListener listener, final int code, final String message, final Throwable error) {
        if (listener == null) {
            return;
        }
        HttpManager.getInstance().mainHandler.post(() -> listener.onError(this, code, message, error));
    }
}
