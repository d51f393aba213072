// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// the headers of a request or response, as okhttp3.Headers.
package app.sdk.base.net.http.client;

public final class Headers {

    public final okhttp3.Headers headers;

    public Headers(Builder builder) {
        this.headers = builder.builder.build();
    }

    Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    public String name(int index) {
        return headers.name(index);
    }

    public String value(int index) {
        return headers.value(index);
    }

    public static final class Builder {
        final okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

        public Builder add(String name, String value) {
            builder.add(name, value);
            return this;
        }
    }
}
