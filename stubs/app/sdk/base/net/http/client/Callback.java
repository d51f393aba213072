// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// the answer of an enqueued call, as okhttp3.Callback.
package app.sdk.base.net.http.client;

import java.io.IOException;

public interface Callback {

    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
