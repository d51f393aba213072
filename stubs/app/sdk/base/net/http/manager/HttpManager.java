// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// the shared client and the main-thread handler that results are posted to.
package app.sdk.base.net.http.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import app.sdk.base.net.http.client.HttpClient;
import okhttp3.OkHttpClient;

public final class HttpManager {

    private static volatile HttpManager instance;

    public final HttpClient httpClient;
    public final Handler mainHandler;

    private HttpManager() {
        httpClient = new HttpClient(new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }
}
