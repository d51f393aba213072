/*
 * Shows a city picker backed by a local database: a full alphabetical list, a header with the
 * located city and buttons for recent and hot cities, a letter side bar and an autocomplete search
 * box. onCreate inflates the layout and calls initView, which reads Options from the launching
 * intent, styles the title bar, runs the database queries, builds the header and wires the
 * listeners. The click handlers for header buttons, the located-city row and search suggestions
 * all end in selectCity. That method records the choice in a history table, posts the City on the
 * default EventBus, returns it as the activity result and finishes. The activity stays registered
 * on EventBus from initView until onDestroy, so a LocationEvent can fill in the located-city row
 * through whenLocationSucc and updateLocation.
 */
package com.tz.gg.zz.citypicker.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.strings.StringDecoder;
import app.ui.base.PhraseHost;

import lib.city.picker.core.base.R;
import lib.city.picker.core.base.adapter.CityListAdapter;
import lib.city.picker.core.base.adapter.DefaultTypeRegistry;
import lib.city.picker.core.base.db.CityDbHelper;
import lib.city.picker.core.base.model.City;
import lib.city.picker.core.base.model.LocationEvent;
import lib.city.picker.core.base.model.PickerClosedEvent;
import common.util.DensityUtil;
import lib.city.picker.core.base.util.DrawableUtil;
import lib.city.picker.core.base.util.ScreenInfo;
import lib.city.picker.core.base.view.refresh.listener.OnRefreshItemClickListener;
import app.util.text.codec.cipher.StringCipher;
import lib.text.concat.util.strings.Concat;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for buttons, list items, the side bar, search suggestions and
 * text changes, so initView passes this to every widget.
 */
public class CityPickerActivity extends PhraseHost implements View.OnClickListener, OnRefreshItemClickListener,
        WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Caps both the number of history rows requested and the number of custom hot city names used;
     * a hotCityCount of 20 becomes 12.
     */
    private static final int HOT_CITY_MAX = 12;
    /**
     * Set in initView before any button is built and read by createCityButton; a button created
     * before it is set would get a width of 0.
     */
    public int buttonWidth;

    public Options options;

    public RefreshRecyclerView recyclerView;
    public View titleRoot;
    public ImageButton backButton;
    public ImageButton clearButton;
    public AutoCompleteTextView searchEdit;
    public WaveSideBar sideBar;
    public View headerView;
    public TextView hotTitle;
    public GridLayout hotGroup;
    public GridLayout historyGroup;
    public TextView historyTitle;
    public TextView locationText;
    public TextView gpsSelectText;
    public FrameLayout gpsLayout;
    public CityDbHelper cityLoader;

    public DefaultTypeRegistry cityAdapter;
    public CityListAdapter headerAdapter;

    public List<City> hotCities;
    public List<City> historyCities;
    public List<String> indexItems;
    public List<City> cityList;

    /**
     * Filled on demand by onSelectIndexItem: maps an index letter to the first cityList index with
     * that initial, without the header offset.
     */
    public HashMap<String, Integer> letterPositions;
    public String[] names;
    public int hotCount;
    public City locatedCity;
    /**
     * Copied from options; when false, updateLocation hides the location text and never stores a
     * located city.
     */
    public boolean showLocation;


    /**
     * Must run after setContentView because it looks views up by id. The order is options, views,
     * styling, EventBus registration, database reads, header, then adapters; the header code needs
     * buttonWidth and the loaded lists.
     */
    public void initView() {

        Intent intent = getIntent();
        options = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, 137));


        // Without an Options extra, defaults built from the application context are used; context
        // is reassigned in both cases because the DrawableUtil calls below read it.
        if (null == options) {
            options = new Options(getApplicationContext());//new options
        }
        options.context = getApplicationContext();

        showLocation = options.showLocation;
        locatedCity = null;
        names = options.hotCityNames;
        hotCount = options.hotCityCount;

        titleRoot = findViewById(R.id.title_root_rl);
        backButton = (ImageButton) findViewById(R.id.title_back_ib);
        clearButton = (ImageButton) findViewById(R.id.title_searchclear_ib);
        recyclerView = findViewById(R.id.c_p_content_rrv);
        sideBar = (WaveSideBar) findViewById(R.id.c_p_content_wsb);
        searchEdit = findViewById(R.id.title_txt_et);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);

        titleRoot.setBackgroundDrawable(DrawableUtil.getDrawable(options.context, options.titleBackground));
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.searchTextSize);
        searchEdit.setTextColor(options.searchTextColor);
        searchEdit.setBackgroundDrawable(DrawableUtil.getDrawable(options.context, options.searchBackground));
        backButton.setImageDrawable(DrawableUtil.getDrawable(options.context, options.backIcon));
        sideBar.setTextColor(options.indexTextColor);
        sideBar.setTextSize(options.indexTextSize);
        // In immersive mode the title bar grows by the status bar height and gets matching top
        // padding, so its content sits below the status bar; a 24px status bar and 48px title bar
        // give a 72px title root.
        if (options.immersiveStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context context = this.getApplicationContext();
            // The height is cached in the static ScreenInfo and looked up reflectively only while
            // it is not positive; if the lookup throws, the trace is printed and the old value is
            // used for the padding below.
            if (ScreenInfo.statusBarHeight <= 0) {
                try {
                    Class<?> c = Class.forName(StringCipher.decode(new byte[]{}, 163));
                    Object obj = c.newInstance();
                    Field field = c.getField(StringCipher.decode(new byte[]{}, 5));
                    int x = Integer.parseInt(field.get(obj).toString());
                    ScreenInfo.statusBarHeight = context.getResources().getDimensionPixelSize(x);

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            int statusBarHeight = ScreenInfo.statusBarHeight;
            int h = statusBarHeight + getApplicationContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h);
            titleRoot.setPadding(0, titleRoot.getPaddingTop() + statusBarHeight, 0, 0);
            titleRoot.setLayoutParams(layoutParams);
        }

        //register location success listener
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // Registration here pairs with the unregister in onDestroy.
        cityLoader = new CityDbHelper(getApplicationContext(), options.databaseName);
        // The full city list is read once and shared by the list adapter, the side bar lookup and
        // the search adapter.
        Cursor cityCursor = cityLoader.getDatabase().query(StringCipher.decode(new byte[]{}, 197));
        cityList = cityLoader.readItems(cityCursor);
        cityCursor.close();

        //side bar index items
        Cursor indexCursor = cityLoader.getDatabase().query(StringCipher.decode(new byte[]{}, 133));
        // Capacity is one more than the row count because a fixed entry is added before the
        // letters read from the cursor.
        List<String> letters = new ArrayList<>(indexCursor.getCount() + 1);
        letters.add(StringDecoder.decode(new byte[]{}, 12));
        while (indexCursor.moveToNext()) {
            letters.add(indexCursor.getString(indexCursor.getColumnIndex(StringCipher.decode(new byte[]{}, 41))));
        }
        indexCursor.close();
        indexItems = letters;
        headerAdapter = new CityListAdapter(getApplicationContext(), options.indexTextColor);
        //recycler view init
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(headerAdapter);


        // headerView is only null on the first call, so the header is built and filled once.
        if (null == headerView) {
            //setting header view
            headerView = LayoutInflater.from(this).inflate(R.layout.city_picker_header, recyclerView.getRecyclerView(), false);
            locationText = (TextView) headerView.findViewById(R.id.c_p_header_gps_tv);
            gpsLayout = (FrameLayout) headerView.findViewById(R.id.ll_gps_location);
            gpsSelectText = (TextView) headerView.findViewById(R.id.gps_location_select);
            historyTitle = (TextView) headerView.findViewById(R.id.c_p_header_historytitle_tv);
            historyGroup = (GridLayout) headerView.findViewById(R.id.c_p_header_historygroup_gl);
            hotTitle = (TextView) headerView.findViewById(R.id.c_p_header_hottitle_tv);
            hotGroup = (GridLayout) headerView.findViewById(R.id.c_p_header_hotgroup_gl);
            //每个button的宽度
            Context applicationContext = getApplicationContext();
            // Screen width is cached statically and taken from the window manager only when the
            // cache is not yet positive.
            int metricsWidth = ScreenInfo.screenWidth;
            if (metricsWidth <= 0) {
                WindowManager wm = (WindowManager) applicationContext.getSystemService(StringDecoder.decode(new byte[]{}, 244));
                int width = wm.getDefaultDisplay().getWidth();
                metricsWidth = width;
                ScreenInfo.screenWidth = width;
            }
            // Fits one button per grid column, minus the 10dp right margin createCityButton adds.
            // With 1080px width, 20px side paddings, 3 columns and 10dp = 30px: (1080 - 40) / 3 -
            // 30 = 346 - 30 = 316px.
            buttonWidth = (metricsWidth - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft()) / historyGroup.getColumnCount() - DensityUtil.dip2px(this, 10);
            //当前定位城市
            updateLocation(locatedCity);
            //历史选择城市
            hotCount = hotCount > HOT_CITY_MAX ? HOT_CITY_MAX : hotCount;
            // The clamped hotCount is passed as a string argument to the history query.
            Cursor historyCursor = cityLoader.getDatabase().query(StringCipher.decode(new byte[]{}, 168), new String[]{hotCount + ""});
            historyCities = cityLoader.readItems(historyCursor);
            historyCursor.close();
            // Each history button carries its City as tag and shares the id header_city_button,
            // which is how onClick finds it and passes the tag to selectCity.
            if (historyCities.size() > 0) {
                historyTitle.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                historyGroup.removeAllViews();
                for (int i = 0; i < historyCities.size(); i++) {
                    City city = historyCities.get(i);
                    Button cityButton = createCityButton();
                    cityButton.setText(city.name);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(city);
                    cityButton.setId(R.id.header_city_button);
                    historyGroup.addView(cityButton);
                }
            } else {
                historyTitle.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }
            //热门城市
            if (names == null || names.length == 0) {
                // Without custom names, the default hot query is run with the literal argument
                // "12", matching HOT_CITY_MAX.
                Cursor hotCursor = cityLoader.getDatabase().query(StringCipher.decode(new byte[]{}, 165), "12");
                hotCities = cityLoader.readItems(hotCursor);
                hotCursor.close();
            } else {
                // With custom names, one placeholder fragment is appended per name up to 12, and
                // substring(1) drops the first character of the joined text; three names give
                // three fragments joined into the query.
                int count = names.length <= HOT_CITY_MAX ? names.length : HOT_CITY_MAX;
                StringBuffer placeholders = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    placeholders.append(StringCipher.decode(new byte[]{}, 194));
                }
                StringBuilder sql = new StringBuilder()
                        .append(StringCipher.decode(new byte[]{}, 7)).append(placeholders.substring(1, placeholders.length()));
                Cursor hotCursor = cityLoader.getDatabase().query(Concat.appendDecoded(new byte[]{85}, 124, sql), names);
                hotCities = cityLoader.readItems(hotCursor);
                hotCursor.close();
            }

            // The hot section is hidden when the query returned null or no rows.
            if (hotCities == null || hotCities.isEmpty()) {
                hotTitle.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);
            } else {
                hotTitle.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);
                hotGroup.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    City city = hotCities.get(i);
                    Button cityButton = createCityButton();
                    cityButton.setText(city.name);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(city);
                    cityButton.setId(R.id.header_city_button);
                    hotGroup.addView(cityButton);
                }
            }
        }

        // Adds the header to the adapter's header map. Header items come before city items, which
        // is why onSelectIndexItem adds getHeaderCount to city indexes.
        if (recyclerView.getAdapter() != null) {
            //header views are keyed from 10000 on
            SimpleBaseAdapter adapter = recyclerView.getAdapter();
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, headerView);
        }
        recyclerView.setOnItemClickListener(this);
        // Pull to refresh is switched off; the list is only loaded here.
        recyclerView.refreshLayout.setEnabled(false);
        //设置全部城市数据
        headerAdapter.items = cityList == null ? new ArrayList<>(0) : cityList;
        headerAdapter.notifyDataSetChanged();

        // Starts empty; entries are added the first time each letter is picked.
        letterPositions = new HashMap<>(indexItems.size());       //保存enName对应城市列表中的位置
        sideBar.setIndexItems(indexItems.toArray(new String[indexItems.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        //city search function
        cityAdapter = new DefaultTypeRegistry(getApplicationContext(), cityList, cityLoader);
        searchEdit.setAdapter(cityAdapter);
        searchEdit.setOnItemClickListener(this);
    }

    /**
     * Builds one grid cell: 42dp tall, buttonWidth wide, 10dp right and bottom margins, 3dp
     * padding and a single ellipsized line of black 15dp text. The caller sets text, tag, listener
     * and id.
     */
    public Button createCityButton() {
        Context context = getApplicationContext();
        int margin = DensityUtil.dip2px(context, 10);
        int padding = DensityUtil.dip2px(context, 3);
        Button cityButton = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtil.dip2px(context, 42);
        params.width = buttonWidth;
        params.rightMargin = margin;
        params.bottomMargin = margin;
        cityButton.setLayoutParams(params);
        cityButton.setPadding(padding, padding,
                padding, padding);
        cityButton.setGravity(Gravity.CENTER);
        cityButton.setBackgroundResource(R.drawable.button_selector);
        cityButton.setEllipsize(TextUtils.TruncateAt.END);
        cityButton.setMaxLines(1);
        cityButton.setTextColor(getResources().getColor(R.color.black));
        cityButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return cityButton;
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id. All header city buttons share one id and carry their City in the
        // tag.
        int id = v.getId();
        if (id == R.id.title_back_ib) {
            onBackPressed();
        } else if (id == R.id.title_searchclear_ib) {
            searchEdit.setText("");
        } else if (id == R.id.ll_gps_location) {
            // The GPS row only has this listener while updateLocation holds a non-null city, so
            // locatedCity is set when this runs.
            selectCity(locatedCity);
        } else if (id == R.id.header_city_button) {
            selectCity((City) v.getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_picker);
        // initView depends on the layout set just above.
        initView();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //post event and unregister
        org.greenrobot.eventbus.EventBus.getDefault().post(new PickerClosedEvent());
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The City comes from the adapter of the list that was clicked; the box shows its name
        // before the selection finishes the activity.
        City city = (City) parent.getAdapter().getItem(position);
        searchEdit.setText(city.name);
        selectCity(city);
    }


    @Override
    public void onSelectIndexItem(String index) {
        // This fixed index entry scrolls to position 0, the top of the header.
        if (StringCipher.decode(new byte[]{}, 60).equals(index)) {
            scrollToPosition(0);
            return;
        }
        // On a cached hit the header count is added because city rows follow the headers; with one
        // header and the first "B" city at index 5, the list scrolls to 6.
        Integer position = letterPositions.get(index);
        if (null != position) {
            scrollToPosition(headerAdapter.getHeaderCount() + position);
            return;
        }
        // On a cache miss, a linear scan finds the first city with that initial, caches it and
        // scrolls; if none matches, nothing moves.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).initial.equals(index)) {
                letterPositions.put(index, i);
                scrollToPosition(headerAdapter.getHeaderCount() + i);
                break;
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the clear button's space, so the search box does not
        // resize as text appears.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }


    public void scrollToPosition(int position) {
        // An offset of 0 puts the target item at the top edge instead of just scrolling it into
        // view.
        LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager());
        manager.scrollToPositionWithOffset(position, 0);
    }


    /**
     * Stores the city in the history table and returns it as the result.
     *
     * @param city selected city
     */
    public void selectCity(City city) {
        // Resolves the history key: city.key when present, otherwise the first row found by name,
        // then by code if the city has one, else by alias. When nothing matches, name stays null
        // and the history is left alone, but the city is still returned.
        String name;
        if (!TextUtils.isEmpty(city.key)) {
            name = city.key;
        } else {
            Cursor cursor = cityLoader.getDatabase().query(StringDecoder.decode(new byte[]{}, 19), city.name);
            if (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 105)));
                cursor.close();
            } else if (!TextUtils.isEmpty(city.code)) {
                Cursor codeCursor = cityLoader.getDatabase().query(StringDecoder.decode(new byte[]{}, 0), city.code);
                if (codeCursor.moveToNext()) {
                    name = codeCursor.getString(codeCursor.getColumnIndex(StringCipher.decode(new byte[]{}, 158)));
                    codeCursor.close();
                } else {
                    name = null;
                }
            } else {
                Cursor aliasCursor = cityLoader.getDatabase().query(StringDecoder.decode(new byte[]{}, 229), city.alias);
                if (aliasCursor.moveToNext()) {
                    name = aliasCursor.getString(aliasCursor.getColumnIndex(StringCipher.decode(new byte[]{}, 172)));
                    aliasCursor.close();
                } else {
                    name = null;
                }
            }
        }
        if(name!=null){
            // Updates the timestamp of an existing history row first; only when no row was updated
            // is the key added and a new row inserted, so a repeated pick refreshes its time
            // instead of adding a second row.
            ContentValues values = new ContentValues(2);
            values.put(StringCipher.decode(new byte[]{}, 168), System.currentTimeMillis() + "");
            int e =cityLoader.getDatabase().update(StringCipher.decode(new byte[]{}, 175),5,values,StringCipher.decode(new byte[]{}, 228),new String[]{name});
            if(e<=0){
                values.put(StringCipher.decode(new byte[]{}, 127),name);
                cityLoader.getDatabase().insert(StringDecoder.decode(new byte[]{}, 29),5,values);
            }
        }
        // The choice goes out both as an EventBus post and as the RESULT_OK intent extra before
        // the activity finishes.
        org.greenrobot.eventbus.EventBus.getDefault().post(city);
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, 215), city);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * update location view
     *
     * @param location located city, or null
     */
    public final void updateLocation(City location) {
        // Returns early when called before the header views exist.
        if (null == locationText) {
            return;
        }
        if (!showLocation) {
            locationText.setVisibility(View.GONE);
            return;
        } else {
            locationText.setVisibility(View.VISIBLE);
        }
        // Keeps the city so onClick can pass it to selectCity when the GPS row is tapped.
        this.locatedCity = location;
        if (null != location) {
            locationText.setText(location.name);
            gpsSelectText.setVisibility(View.VISIBLE);
            gpsLayout.setOnClickListener(this);
        } else {
            locationText.setText(getResources().getString(R.string.location_city_lodding));
            gpsSelectText.setVisibility(View.INVISIBLE);
            gpsLayout.setOnClickListener(null);
        }
    }

    /**
     * updates the location view once the location is known
     *
     * @param event location event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent event) {
        // Runs on the main thread because it changes views. It first looks for the reported name
        // as given.
        String name = event.name;
        Cursor cursor = cityLoader.getDatabase().query(StringDecoder.decode(new byte[]{}, 227), name);
        List<City> cityList = cityLoader.readItems(cursor);
        cursor.close();
        if (cityList.size() <= 0) {
            //retry with the last two characters replaced
            StringBuilder builder = new StringBuilder(name);
            // When the exact name finds nothing, the last two characters are replaced and the
            // query is retried.
            builder.replace(name.length() - 2, name.length(), StringDecoder.decode(new byte[]{}, 206));
            Cursor fallbackCursor = cityLoader.getDatabase().query(StringCipher.decode(new byte[]{}, 79), builder.toString());
            cityList = cityLoader.readItems(fallbackCursor);
            fallbackCursor.close();
        }
        // Only exactly one match sets the located city; zero or several matches leave the row in
        // its loading state.
        updateLocation(cityList.size() == 1 ? cityList.get(0) : null);
    }

    /**
     * Empty because only afterTextChanged is used from TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

}
