/*
 * Holds the city picker's settings as public fields with defaults, and carries them through an
 * intent as a Parcelable. writeToParcel writes every field except context in a fixed order, and
 * the Parcel constructor reads them back in that same order. A field added to one of the two must
 * be added to the other at the same place, or every later value is read into the wrong field. An
 * Options rebuilt by CREATOR always has a null context, because context is never written.
 */
package com.tz.gg.zz.citypicker.bean;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import lib.city.picker.core.base.R;

/** How the city picker looks and where it reads its cities; a caller may hand one in the picker's intent. */
public class Options implements Parcelable {

    /**
     * Not parceled, so it is null in any copy made from a parcel.
     */
    public transient Context context;
    public boolean showLocation = true;
    public String[] hotCityNames;
    public int hotCityCount = 12;
    public int titleBackground = R.drawable.city_picker_title_bg;
    public float searchTextSize = 14;
    public int searchTextColor = Color.BLACK;
    public int searchBackground = R.drawable.city_picker_search_bg;
    public int backIcon = R.drawable.city_picker_back;
    public int indexTextColor = Color.DKGRAY;
    public float indexTextSize = 12;
    public boolean immersiveStatusBar;
    public String databaseName = "city_picker.db";

    public Options(Context context) {
        this.context = context;
    }

    protected Options(Parcel in) {
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        showLocation = in.readByte() != 0;
        // A null array written by writeStringArray comes back as null here, so hotCityNames can
        // stay null after the trip.
        hotCityNames = in.createStringArray();
        hotCityCount = in.readInt();
        titleBackground = in.readInt();
        searchTextSize = in.readFloat();
        searchTextColor = in.readInt();
        searchBackground = in.readInt();
        backIcon = in.readInt();
        indexTextColor = in.readInt();
        indexTextSize = in.readFloat();
        immersiveStatusBar = in.readByte() != 0;
        databaseName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showLocation ? 1 : 0));
        dest.writeStringArray(hotCityNames);
        dest.writeInt(hotCityCount);
        dest.writeInt(titleBackground);
        dest.writeFloat(searchTextSize);
        dest.writeInt(searchTextColor);
        dest.writeInt(searchBackground);
        dest.writeInt(backIcon);
        dest.writeInt(indexTextColor);
        dest.writeFloat(indexTextSize);
        dest.writeByte((byte) (immersiveStatusBar ? 1 : 0));
        dest.writeString(databaseName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the parceled fields.
        return 0;
    }

    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel in) {
            return new Options(in);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };
}
