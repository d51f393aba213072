// Stands in for com.libVigame.draw.WbWebDraw, the vendor's H5 "web draw" page SDK (not public):
// it has no page to show, so opening it shows nothing and tells the host that the page closed;
// ad results handed back are not used.
package com.libVigame.draw;

import android.app.Activity;

import java.util.Map;

public class WbWebDraw {

    /** The host's side of the page: ad requests and layout, events, close. */
    public interface oOOooOoo {
        /** Lays out the ad [adId] at the given size and place (all 0: remove it). */
        void o0000oO(String adId, int width, int height, int x, int y);

        /** Whether the ad [adId] is configured. */
        boolean o0Oo0O00(String adId);

        /** An event of the page, with its data. */
        void oO0O0OoO(String event, Map<String, String> data);

        /** Shows the ad [adId]. */
        void oOOooOoo(String adId);

        /** Removes the ad [adId]. */
        void oo00oOo(String adId);

        /** The page closed. */
        void ooO0oOoO();
    }

    private final Activity activity;

    public WbWebDraw(Activity activity) {
        this.activity = activity;
    }

    /** Opens the page in [activity]: there is none, so [callback] is told at once that it closed. */
    public void openWebDraw(Activity activity, boolean debug, oOOooOoo callback) {
        if (callback != null) {
            callback.ooO0oOoO();
        }
    }

    /** Hands an ad result back to the page: there is no page, so it is dropped. */
    public void returnAdResult(String adType, int result, String adId) {
    }
}
