// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// reads a response body.
package app.sdk.base.net.http.util;

import java.io.IOException;

import app.sdk.base.net.http.client.ResponseBody;

public final class Util {

    private Util() {
    }

    /** The body as text. */
    public static String readString(ResponseBody body) throws IOException {
        return body.string();
    }
}
