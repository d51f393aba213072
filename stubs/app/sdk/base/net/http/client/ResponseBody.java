// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// the body of an answer, as okhttp3.ResponseBody.
package app.sdk.base.net.http.client;

import java.io.IOException;

public final class ResponseBody {

    public final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        return body.string();
    }

    public void close() {
        body.close();
    }
}
