/*
 * One instance, made when Holder is first loaded, holds the latest values. Its receiver updates
 * level and charging only once something registers it for the battery-changed broadcast. Both
 * fields are volatile, so readers on other threads see the last values written.
 */
package sdk.support.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/** Keeps the latest battery level and charging state from the battery-changed broadcast. */
public final class BatteryHolder {

    public static final class Holder {
        public static final BatteryHolder instance = new BatteryHolder();
    }

    /** Battery level in percent, or -1 before the first broadcast. */
    public volatile int level = -1;
    public volatile boolean charging = false;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Integer percent, truncated: raw 45 and scale 50 give 90, and raw 1 and scale 3 give
            // 33; a negative raw or a scale of 0 or less gives -1.
            level = raw < 0 || scale <= 0 ? -1 : raw * 100 / scale;
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery counts as charging too.
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
    };

    private BatteryHolder() {
    }
}
