// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// the answer to one request, as okhttp3.Response.
package app.sdk.base.net.http.client;

public final class Response {

    public final int code;
    public final String message;
    public final ResponseBody body;
    public final Headers headers;

    Response(okhttp3.Response response) {
        code = response.code();
        message = response.message();
        body = response.body() == null ? null : new ResponseBody(response.body());
        headers = new Headers(response.headers());
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
