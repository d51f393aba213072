/*
 * Supplies a data-binding mapper that produces no bindings of its own and hands lookups to the
 * base-adapters mapper listed as its dependency. Both getDataBinder overloads throw when a
 * registered layout id meets a root view without a tag, and otherwise return null. getLayoutId
 * answers from the static IdLookup map and falls back to 0.
 */
package com.mc.cpyr.txapi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so only ids stored here with a positive
     * value can trigger the tag checks below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    /**
     * Lookup table used by {@link #getLayoutId(String)}.
     */
    public static class IdLookup {
        public static final HashMap<String, Integer> idMap = new HashMap<>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int n) {
        // The null and length tests run first so that views[0] is read only when at least one root
        // view exists.
        if (views != null && views.length != 0 && layoutIds.get(n) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(app.common.text.codec.bytes.StringCodec.decode(new byte[]{}, 79));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int n) {
        if (layoutIds.get(n) > 0 && view.getTag() == null) {
            throw new RuntimeException(app.common.text.codec.bytes.StringCodec.decode(new byte[]{}, 146));
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // The framework merges the mappers returned here, so lookups this class cannot answer are
        // passed to the base-adapters mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String string) {
        if (string == null) {
            return 0;
        }
        Integer n = IdLookup.idMap.get(string);
        return n != null ? n : 0;
    }
}
