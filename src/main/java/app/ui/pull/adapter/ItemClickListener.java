/*
 * Click listener for one adapter row that hands the City at its position to the hosting
 * CityPickerActivity.
 */
package app.ui.pull.adapter;

import android.view.View;

import lib.city.picker.core.base.model.City;

import com.tz.gg.zz.citypicker.ui.CityPickerActivity;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

/**
 * 描述：点击监听
 * <p> ItemClickListener
 * implements View.OnClickListener
 */

public class ItemClickListener implements View.OnClickListener {

    public final SimpleBaseAdapter adapter;
    public final int position;

    public ItemClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no activity attached the click is dropped.
        if (adapter.activity == null) return;
        // position is fixed at construction, so the item read is whatever sits at that index when
        // clicked; the activity and item casts fail if they are not CityPickerActivity and City.
        Object bean = adapter.items.get(position);
        ((CityPickerActivity) adapter.activity).selectCity((City) bean);
    }
}
