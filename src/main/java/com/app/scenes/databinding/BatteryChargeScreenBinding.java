/*
 * Holds the charging screen's eight views and writes the clock ticker's time text into timeView.
 * inflate builds the root and hands it to bind, which looks up each view by id, casts it to its
 * widget type and passes all of them to the constructor. setVm stores the ticker and, only when
 * the binding already has a lifecycle owner, observes its time text.
 */
package com.app.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.clock.ticker.DateTimeTicker;
import com.app.scenes.R;

/**
 * Binding of layout battery_charge_screen: the charging screen's title, settings icon, battery
 * level, weather, clock of its view model and the container of the embedded page.
 */
public class BatteryChargeScreenBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView levelView;
    public final TextView timeView;
    public final FrameLayout container;
    public final LinearLayout weatherGroup;
    public final ImageView weatherIcon;
    public final TextView weatherText;
    /**
     * Null until setVm is called; getVm returns it as stored.
     */
    private DateTimeTicker vm;

    protected BatteryChargeScreenBinding(Object component, View root, TextView titleView, ImageView iconView,
                                         TextView levelView, TextView timeView, FrameLayout container,
                                         LinearLayout weatherGroup, ImageView weatherIcon, TextView weatherText) {
        // Zero observed fields: the ticker is followed by the observer in setVm, not by field
        // tracking.
        super(component, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.levelView = levelView;
        this.timeView = timeView;
        this.container = container;
        this.weatherGroup = weatherGroup;
        this.weatherIcon = weatherIcon;
        this.weatherText = weatherText;
    }

    public static BatteryChargeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.battery_charge_screen, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Going through bind keeps one lookup path for inflated and for existing views.
        return bind(root);
    }

    public static BatteryChargeScreenBinding bind(View view) {
        // A cast throws ClassCastException when the view under its id has another type; an absent
        // id passes null on.
        return new BatteryChargeScreenBinding(null, view,
                (TextView) view.findViewById(R.id.title_view),
                (ImageView) view.findViewById(R.id.icon_view),
                (TextView) view.findViewById(R.id.level_view),
                (TextView) view.findViewById(R.id.time_view),
                (FrameLayout) view.findViewById(R.id.container),
                (LinearLayout) view.findViewById(R.id.weather_group),
                (ImageView) view.findViewById(R.id.weather_icon),
                (TextView) view.findViewById(R.id.weather_text));
    }

    public DateTimeTicker getVm() {
        return vm;
    }

    /** The clock shown on the screen: its time text is shown as it changes. */
    public void setVm(DateTimeTicker vm) {
        this.vm = vm;
        // setLifecycleOwner has to come first: without an owner the ticker is only stored and
        // timeView is never updated. Each call that does observe adds another observer, and those
        // of earlier calls stay.
        if (vm != null && getLifecycleOwner() != null) {
            vm.getTimeText().observe(getLifecycleOwner(), text -> timeView.setText(text));
        }
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
