// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// the call that the client makes: it runs an okhttp3.Call and keeps whether it was canceled.
package app.sdk.base.net.http.client;

import java.io.IOException;

public final class RealCall implements Call {

    /** Holds the canceled state of the call. */
    public static final class CancelState {
        public volatile boolean canceled;
    }

    public final CancelState interceptor = new CancelState();

    private final okhttp3.Call call;

    RealCall(okhttp3.Call call) {
        this.call = call;
    }

    public void cancel() {
        interceptor.canceled = true;
        call.cancel();
    }

    @Override
    public void enqueue(final Callback callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.onFailure(RealCall.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) throws IOException {
                callback.onResponse(RealCall.this, new Response(response));
            }
        });
    }
}
