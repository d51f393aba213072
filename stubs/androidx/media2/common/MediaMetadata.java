// Stand-in for androidx.media2's MediaMetadata (media2 is not served from Maven Central): holds the string values put in it.
package androidx.media2.common;

import android.os.Bundle;

public final class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";

    private final Bundle values;

    MediaMetadata(Bundle values) {
        this.values = values;
    }

    public String getString(String key) {
        return values.getString(key);
    }

    public static final class Builder {
        private final Bundle values = new Bundle();

        public Builder putString(String key, String value) {
            values.putString(key, value);
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(new Bundle(values));
        }
    }
}
