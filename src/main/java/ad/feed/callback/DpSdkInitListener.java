/*
 * A single shared listener for the SDK init callback: it logs the success flag, then stores it in
 * DpInitHelper's init result for other code to read.
 */
package ad.feed.callback;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.ads.fragment.DefaultTag;
import app.logging.core.Logger;
import app.util.text.codec.cipher.StringCipher;
import kotlin.jvm.internal.Intrinsics;

public final class DpSdkInitListener implements DPSdkConfig.InitListener {
    public static final DpSdkInitListener INSTANCE = new DpSdkInitListener();

    @Override // com.bytedance.sdk.dp.DPSdkConfig.InitListener
    public final void onInitComplete(boolean z) {
        DpInitHelper dpInitHelper = DpInitHelper.INSTANCE;
        Logger.info(DefaultTag.INSTANCE, StringCipher.decode(new byte[]{}, 70),
                Intrinsics.stringPlus(StringCipher.decode(new byte[]{}, 119), z));
        // The flag is stored even when z is false, so a failed init is recorded too.
        DpInitHelper.INSTANCE.getInitResult().setValue(z);
    }

}
