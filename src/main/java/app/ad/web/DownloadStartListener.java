/*
 * Handles web view download requests by building an intent from the download URL and starting it
 * from the shared application context. Only the URL argument is used; the user agent, content
 * disposition, mime type and length are ignored.
 */
package app.ad.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.strings.StringDecoder;
import app.storage.AppContext;
import common.text.TextResources;

public final class DownloadStartListener implements DownloadListener {
    /**
     * The listener keeps no state, so one shared instance can serve every web view.
     */
    public static final DownloadStartListener INSTANCE = new DownloadStartListener();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int flag = AdWebViewModel.DEFAULT_FLAG;
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 29), Uri.parse(str));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed because the activity is
            // started from an application context rather than from an activity.
            intent.addFlags(268435456);
            intent.addCategory(TextResources.decodeText(new byte[]{}, 38));
            AppContext.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
