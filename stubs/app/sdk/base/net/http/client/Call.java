// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// a call that sends one request, as okhttp3.Call.
package app.sdk.base.net.http.client;

public interface Call {

    void enqueue(Callback callback);
}
