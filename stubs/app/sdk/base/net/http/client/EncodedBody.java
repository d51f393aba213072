// Stand-in for the vendor SDK's HTTP layer (app.sdk.base.net.http, a repackaged OkHttp; the SDK is not to be had):
// a form body from names and values already percent-encoded, as okhttp3.FormBody.
package app.sdk.base.net.http.client;

import java.util.List;

import okhttp3.FormBody;

public final class EncodedBody {

    public final FormBody body;

    public EncodedBody(List<String> encodedNames, List<String> encodedValues) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < encodedNames.size(); i++) {
            builder.addEncoded(encodedNames.get(i), encodedValues.get(i));
        }
        body = builder.build();
    }
}
