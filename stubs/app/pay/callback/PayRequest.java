// Stand-in for the vimedia social SDK's user-info result (imported here as app.pay.callback.PayRequest;
// the SDK is not to be had): the signed-in user's fields, copied into a map by fill.
package app.pay.callback;

import java.util.HashMap;
import java.util.Map;

public class PayRequest {

    private final Map<String, String> fields = new HashMap<>();

    public void fill(Map<String, String> target) {
        target.putAll(fields);
    }
}
