/*
 * Maps layout resource ids and layout tag strings to generated binding classes for the data
 * binding framework, with one layout registered. The static block fills layoutCodes so
 * getDataBinder can turn a layout id into a small index. The nested LayoutTagLookup map serves
 * getLayoutId for the reverse lookup from a tag string. getDataBinder checks the root view's tag
 * against the expected decoded tag before building a TellaNixBinding, and collectDependencies
 * lists mappers of other modules, including the appproxy one.
 */
package com.tz.dln.tellanix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cipher.flags.text.BuilderTextDecoder;
import app.strings.StringDecoder;
import app.tellanix.H5LayoutIds;
import app.feature.tellanix.ui.databinding.TellaNixBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import lib.text.codec.impl.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id -> binding index used when inflating.
    public static final SparseIntArray layoutCodes = new SparseIntArray(1);

    public static class LayoutTagLookup {
        /**
         * The nested class is initialized only when getLayoutId first touches it, so the decoding
         * in its static block runs then, not when the mapper is created.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(1);

        static {
            tagToLayoutId.put(StringDecoder.decode(new byte[0], 133), Integer.valueOf(H5LayoutIds.layout_h5_draw_ep));
        }
    }

    static {
        // Index 1 is the only value getDataBinder handles. SparseIntArray.get returns 0 for ids
        // never put here, and callers read 0 as not handled.
        layoutCodes.put(H5LayoutIds.layout_h5_draw_ep, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // A null or empty array, an unregistered layout or a tagged first view all give null. Only
        // an untagged first view of a registered layout reaches the throw.
        if (viewArr == null || viewArr.length == 0 || layoutCodes.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(TextDecoder.decodeText(new byte[0], 249));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // This is 0 for any layout id missing from the static block, so such ids fall through to
        // null.
        int i2 = layoutCodes.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[0], 120));
            } else if (i2 == 1) {
                // The tag is compared with equals on the decoded string, so a tag that is not that
                // exact string goes to the IllegalArgumentException, whose message is built with
                // the tag.
                if (TextDecoder.decodeText(new byte[0], 28).equals(tag)) {
                    return new TellaNixBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BuilderTextDecoder.buildMessage(new byte[0], 127, new StringBuilder(), tag));
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds fresh instances of the seven dependency mappers.
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.admodule.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.api.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // Null and unknown tags both give 0.
        if (str == null || (num = LayoutTagLookup.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
