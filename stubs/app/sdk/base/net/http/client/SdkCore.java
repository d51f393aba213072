// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// the answer of an enqueued call, as okhttp3.Callback.
package app.sdk.base.net.http.client;

import java.io.IOException;

public interface SdkCore {

    void onFailure(ItemType call, IOException e);

    void onResponse(ItemType call, Response response) throws IOException;
}
