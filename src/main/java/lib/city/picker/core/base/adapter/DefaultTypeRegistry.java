package lib.city.picker.core.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lib.city.picker.core.base.R;
import lib.city.picker.core.base.db.CityDbHelper;
import lib.city.picker.core.base.model.City;

/**
 * The search box's suggestions: the cities whose name, spelling or index letter starts with the typed
 * text; one row saying that nothing was found when none does.
 */
public class DefaultTypeRegistry extends BaseAdapter implements Filterable {

    public final Context context;
    public final List<City> cities;
    public final CityDbHelper cityLoader;
    private List<City> results = new ArrayList<>();
    private boolean nothingFound;

    public DefaultTypeRegistry(Context context, List<City> cities, CityDbHelper cityLoader) {
        this.context = context;
        this.cities = cities == null ? new ArrayList<City>() : cities;
        this.cityLoader = cityLoader;
    }

    @Override
    public int getCount() {
        return nothingFound ? 1 : results.size();
    }

    @Override
    public City getItem(int position) {
        return nothingFound ? null : results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return !nothingFound;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.city_picker_item, parent, false));
        row.setText(nothingFound ? context.getString(R.string.city_picker_not_found) : getItem(position).name);
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<City> found = new ArrayList<>();
                String typed = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                if (!typed.isEmpty()) {
                    for (City city : cities) {
                        if (startsWith(city.name, typed) || startsWith(city.pinyin, typed) || startsWith(city.initial, typed)) {
                            found.add(city);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                filterResults.count = typed.isEmpty() ? -1 : found.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                results = (List<City>) filterResults.values;
                nothingFound = filterResults.count == 0;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return resultValue == null ? "" : ((City) resultValue).name;
            }
        };
    }

    private static boolean startsWith(String value, String typed) {
        return value != null && value.toLowerCase(Locale.ROOT).startsWith(typed);
    }
}
