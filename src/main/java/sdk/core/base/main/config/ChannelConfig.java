package sdk.core.base.main.config;

import org.json.JSONException;
import org.json.JSONObject;

/** The MM channel config: the key/value pairs of its JSON text. */
public final class ChannelConfig {

    private final JSONObject values;

    private ChannelConfig(JSONObject values) {
        this.values = values;
    }

    /** Returns the parsed config, or null when the text is not a JSON object. */
    public static ChannelConfig parse(String text) {
        try {
            return new ChannelConfig(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }
}
