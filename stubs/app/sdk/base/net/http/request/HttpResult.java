// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// the answer of a request: the request and its data.
package app.sdk.base.net.http.request;

public final class HttpResult<T> {

    public final Object request;
    public final T data;

    public HttpResult(Object request, T data) {
        this.request = request;
        this.data = data;
    }
}
