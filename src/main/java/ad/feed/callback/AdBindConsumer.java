/*
 * Binds one CPU content ad to on-screen views whenever a TransitionPair arrives. It registers the
 * pair's shared view, source views and target views with the ad data, and attaches a status
 * listener that carries the view's context, the pair's name and the captured page info.
 */
package ad.feed.callback;

import android.content.Context;
import android.view.View;

import app.config.PageInfo;
import app.config.TransitionPair;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import app.media.model2.ValueConsumer;
import java.util.List;
import app.util.text.codec.cipher.StringCipher;
import kotlin.jvm.internal.Intrinsics;

public final class AdBindConsumer implements ValueConsumer<TransitionPair> {
    public final IBasicCPUData cpuData;
    public final PageInfo pageInfo;

    @Override
    public final void accept(TransitionPair obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        PageInfo pageInfo = this.pageInfo;
        TransitionPair transitionPair = (TransitionPair) obj;
        Intrinsics.checkNotNullParameter(iBasicCPUData, StringCipher.decode(new byte[]{}, 190));
        Intrinsics.checkNotNullParameter(pageInfo, StringCipher.decode(new byte[]{}, 18));
        View view = transitionPair.getSharedView();
        List<View> clickViews = transitionPair.getFromViews();
        List<View> creativeViews = transitionPair.getToViews();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringCipher.decode(new byte[]{}, 83));
        // The from-views go in as the click list and the to-views as the creative list. A new
        // status listener is built on every accept call, so each registration gets its own.
        iBasicCPUData.registerViewForInteraction(view, clickViews, creativeViews, new CpuAdHelper.CpuNativeStatusListener(context, transitionPair.getName(), pageInfo));
    }

    public AdBindConsumer(IBasicCPUData iBasicCPUData, PageInfo pageInfo) {
        this.cpuData = iBasicCPUData;
        this.pageInfo = pageInfo;
    }

}
