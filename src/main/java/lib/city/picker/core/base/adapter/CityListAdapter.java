package lib.city.picker.core.base.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import app.ui.pull.adapter.ItemHolder;
import lib.city.picker.core.base.R;
import lib.city.picker.core.base.model.City;

/** The picker's list of all cities, one name a row, below the picker's header. */
public class CityListAdapter extends SimpleBaseAdapter {

    public final Context context;
    public final int indexTextColor;

    public CityListAdapter(Context context, int indexTextColor) {
        this.context = context;
        this.indexTextColor = indexTextColor;
    }

    @Override
    protected ItemHolder createItemHolder(ViewGroup parent) {
        return new ItemHolder<City>(parent, R.layout.city_picker_item) {
            @Override
            public void bind(City item, int position) {
                super.bind(item, position);
                ((TextView) itemView).setText(item.name);
            }
        };
    }
}
