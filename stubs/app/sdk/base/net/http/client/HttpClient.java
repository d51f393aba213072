// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// makes calls, as okhttp3.OkHttpClient.
package app.sdk.base.net.http.client;

import okhttp3.OkHttpClient;

public final class HttpClient {

    private final OkHttpClient client;

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public Call newCall(Request request) {
        return new RealCall(client.newCall(request.request));
    }
}
