package app.ad.load.request;

import ad.settings.ParamEntry;
import com.vellafen.apiimpl.ad.entity.AdStatus;

/** A request for an ad of one slot, as the ad queue and the per-source loaders handle it. */
public interface AdRequestListener {
    /** The ad source (slot) the request loads from. */
    ParamEntry getAdSource();

    /** Weight handed to the SDK's load; 0 for none. */
    int getWeight();

    /** Timeout handed to the SDK's load; 0 for none. */
    int getTimeout();

    /** Tells the request of a status change. */
    void notifyStatus(AdStatus status, String message);

    default void notifyStatus(AdStatus status) {
        notifyStatus(status, "");
    }
}
