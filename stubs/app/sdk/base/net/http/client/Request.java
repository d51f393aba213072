// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// one HTTP request, as okhttp3.Request.
package app.sdk.base.net.http.client;

public final class Request {

    public final okhttp3.Request request;

    Request(okhttp3.Request request) {
        this.request = request;
    }

    public static final class Builder {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Builder headers(Headers headers) {
            builder.headers(headers.headers);
            return this;
        }

        public Builder method(String method, EncodedBody body) {
            builder.method(method, body == null ? null : body.body);
            return this;
        }

        public Request build() {
            return new Request(builder.build());
        }
    }
}
