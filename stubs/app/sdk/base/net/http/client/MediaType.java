// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// a content type, as okhttp3.MediaType.
package app.sdk.base.net.http.client;

public final class MediaType {

    public final okhttp3.MediaType type;

    private MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    /** The content type of the text, or null when it can't be read. */
    public static MediaType parse(String text) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(text);
        return type == null ? null : new MediaType(type);
    }
}
