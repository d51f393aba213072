/*
 * Sends a request asynchronously through the client shared from HttpManager, copying the inherited
 * headers and encoding the inherited params as a form body. postAsync builds the Request, posts
 * the listener's start time to the main thread and enqueues the call. The Callback then reports a
 * transport failure, a cancellation or an HTTP error through notifyError, or reads the body as a
 * String and posts onSuccess on the main-thread Handler. After a response is handled, the response
 * body is closed, including when the error report itself throws.
 */
package app.http.post;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.sdk.base.net.http.callback.RequestListener;
import app.sdk.base.net.http.client.EncodedBody;
import app.sdk.base.net.http.client.Headers;
import app.sdk.base.net.http.client.HttpClient;
import app.sdk.base.net.http.client.HttpUrl;
import app.sdk.base.net.http.client.Call;
import app.sdk.base.net.http.client.MediaType;
import app.sdk.base.net.http.client.Request;
import app.sdk.base.net.http.client.RealCall;
import app.sdk.base.net.http.client.Response;
import app.sdk.base.net.http.client.ResponseBody;
import app.sdk.base.net.http.client.Callback;
import app.sdk.base.net.http.manager.HttpManager;
import app.sdk.base.net.http.request.BaseRequest;
import app.sdk.base.net.http.request.HttpResult;
import app.sdk.base.net.http.util.Util;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostRequest extends BaseRequest<PostRequest> {
    /**
     * Taken from the HttpManager singleton in the constructor, so every PostRequest shares one
     * client and one main-thread handler.
     */
    public HttpClient httpClient;
    public Handler mainHandler;

    public PostRequest() {
        MediaType.parse("application/json;charset=utf-8");
        httpClient = HttpManager.getInstance().httpClient;
        mainHandler = HttpManager.getInstance().mainHandler;
    }

    /**
     * The url, headers and params inherited from BaseRequest are read only here, so they must be
     * set before this is called.
     */
    public void postAsync(final RequestListener listener) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);

        // Request headers
        if (headers != null && !headers.isEmpty()) {
            // Each header entry is added once; a null or empty header map leaves the builder's own
            // headers unchanged.
            Headers.Builder headersBuilder = new Headers.Builder();
            for (String name : headers.keySet()) {
                headersBuilder.add(name, headers.get(name));
            }
            builder.headers(new Headers(headersBuilder));
        }

        // Form-Urlcoded Body
        EncodedBody formBody = null;
        // Entries with a null or empty name are dropped, and a null value becomes an empty string
        // so its key is still sent; for example {"a": null, "": "x"} yields just one pair, a with
        // an empty value.
        if (params != null && !params.isEmpty()) {
            try {
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> values = new ArrayList<>();
                for (String name : params.keySet()) {
                    if (!TextUtils.isEmpty(name)) {
                        String value = params.get(name);
                        if (value == null) {
                            value = "";
                        }
                        // Names and values go through the same encode set and flags, so both sides
                        // of each pair are escaped the same way.
                        names.add(HttpUrl.canonicalize(name, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                        values.add(HttpUrl.canonicalize(value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                    }
                }
                formBody = new EncodedBody(names, values);
            } catch (Throwable e) {
                // The body is left out when encoding fails
            }
        }
        // With no usable params, or when encoding threw, no method or body is set and the builder
        // keeps its default.
        if (formBody != null) {
            builder.method("POST", formBody);
        }

        final Request request = builder.build();

        // The start time is written on the main thread, so it may be recorded after the call below
        // has already been enqueued.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.startTime = SystemClock.elapsedRealtime();
                }
            }
        });
        Call call = httpClient.newCall(request);
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (!(e instanceof SocketException)) {
                    if (PostRequest.this.retryCount < 0) {
                        Objects.requireNonNull(PostRequest.this);
                    }
                }
                // The prefix "unknown:" and code -1 separate transport failures, which have no
                // HTTP status, from the "known:" errors raised while handling a response.
                String msg = new StringBuilder().append("unknown").append(":").append(e.toString()).toString();
                notifyError(listener, -1, msg, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                try {
                    // Cancellation is checked first, so a canceled call reports "cancel" even if
                    // the server replied with success.
                    if (((RealCall) call).interceptor.canceled) {
                        notifyError(listener, -1, "cancel", new IOException("Canceled!"));
                    } else if (!response.isSuccessful()) {
                        // A non-success status passes the server's code and message on with no
                        // exception.
                        notifyError(listener, response.code, response.message, null);
                    } else if (listener != null) {
                        Object data = null;
                        // The response data type is fixed to String
                        Class<?> dataType = String.class;
                        ResponseBody value = response.body;
                        if (dataType == JSONObject.class) {
                            if (value != null) {
                                try {
                                    data = new JSONObject(Util.readString(value));
                                } catch (Throwable e) {
                                    // Unparsable data is delivered as null
                                }
                            }
                        } else if (dataType == JSONArray.class) {
                            if (value != null) {
                                try {
                                    data = new JSONArray(Util.readString(value));
                                } catch (Throwable e) {
                                    // Unparsable data is delivered as null
                                }
                            }
                        } else {
                            // The whole body is read into one String and becomes the result's
                            // data; when the listener is null this branch is skipped and the body
                            // is only closed below.
                            data = Util.readString(response.body);
                        }
                        final HttpResult result = new HttpResult<>(PostRequest.this, data);

                        Headers responseHeaders = response.headers;
                        if (responseHeaders != null) {
                            Map<String, String> map = new HashMap<>();
                            int size = responseHeaders.size();
                            for (int i = 0; i < size; i++) {
                                map.put(responseHeaders.name(i), responseHeaders.value(i));
                            }
                        }

                        // Success is delivered on the main thread, and the listener is checked
                        // again inside the Runnable.
                        PostRequest.this.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSuccess(PostRequest.this, result);
                                }
                            }
                        });
                    }
                } catch (Throwable e5) {
                    // Any throwable from reading the body or building the result is reported with
                    // code -1 and a "known:" prefix.
                    try {
                        String msg = new StringBuilder().append("known").append(":").append(e5.toString()).toString();
                        notifyError(listener, -1, msg, e5);
                    } catch (Throwable e1) {
                        // If reporting the error itself throws, the body is closed first so the
                        // response is released before the exception propagates.
                        try {
                            response.body.close();
                        } catch (Throwable e) {
                            // Ignore exceptions
                        }
                        throw e1;
                    }
                }
                // On the normal path the body is closed after handling, and a failure while
                // closing is ignored because the outcome has already been reported.
                try {
                    response.body.close();
                } catch (Throwable e) {
                    // Ignore exceptions
                }
            }
        };
        ((RealCall) call).enqueue(callback);
    }
}
