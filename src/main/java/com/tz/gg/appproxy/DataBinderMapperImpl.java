/*
 * Does the same job for four console layouts. The static block gives each layout id an index from
 * 1 to 4, getDataBinder picks the binding class by that index after checking the root view's tag,
 * and getLayoutId maps tag strings back to layout ids through the lazily built LayoutTagLookup.
 * The two maps must stay in step, since a layout in only one of them is either never bound or
 * never found by tag. collectDependencies returns six mappers, the tellanix list without this
 * module's own mapper.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cipher.flags.text.BuilderTextDecoder;
import app.strings.StringDecoder;
import app.bootstrap.ConsoleLayoutIds;
import app.feature.bootstrap.ui.databinding.ConsoleBinding;
import app.feature.bootstrap.ui.databinding.ConsoleListBinding;
import app.feature.bootstrap.ui.databinding.ConsolePppBinding;
import app.feature.bootstrap.ui.databinding.LayoutRes;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import lib.text.codec.impl.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id -> binding index used when inflating.
    public static final SparseIntArray layoutCodes = new SparseIntArray(4);

    public static class LayoutTagLookup {
        /**
         * The static block below fills this map on the first getLayoutId call, when the nested
         * class is initialized.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(4);

        static {
            tagToLayoutId.put(StringDecoder.decode(new byte[0], 123), Integer.valueOf(ConsoleLayoutIds.nqdt_layout_console));
            tagToLayoutId.put(TextDecoder.decodeText(new byte[0], 171), Integer.valueOf(ConsoleLayoutIds.ppp_item_console));
            tagToLayoutId.put(TextDecoder.decodeText(new byte[0], 46), Integer.valueOf(ConsoleLayoutIds.ppp_layout_console));
            tagToLayoutId.put(TextDecoder.decodeText(new byte[0], 78), Integer.valueOf(ConsoleLayoutIds.ppp_layout_console_list));
        }
    }

    static {
        // Each index must match one branch in getDataBinder, e.g. ppp_item_console gets 2 and is
        // built as LayoutRes.
        layoutCodes.put(ConsoleLayoutIds.nqdt_layout_console, 1);
        layoutCodes.put(ConsoleLayoutIds.ppp_item_console, 2);
        layoutCodes.put(ConsoleLayoutIds.ppp_layout_console, 3);
        layoutCodes.put(ConsoleLayoutIds.ppp_layout_console_list, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // Null is returned unless the array is non-empty, the layout is registered and the first
        // view has no tag. That last case throws instead.
        if (viewArr == null || viewArr.length == 0 || layoutCodes.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[0], 42));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // For ppp_layout_console this is 3, so the tag is checked against the third expected
        // string and a ConsolePppBinding is returned. An unregistered id gives 0 and the method
        // returns null.
        int i2 = layoutCodes.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A registered layout whose root view has no tag fails here rather than returning
            // null.
            if (tag == null) {
                throw new RuntimeException(TextDecoder.decodeText(new byte[0], 201));
            } else if (i2 == 1) {
                if (TextDecoder.decodeText(new byte[0], 70).equals(tag)) {
                    return new ConsoleBinding(bindingComponent, view);
                }
                // This branch builds its message with buildMessageFor, the others with
                // buildMessage. Each is passed the mismatched tag.
                throw new IllegalArgumentException(BuilderTextDecoder.buildMessageFor(new byte[0], 238, new StringBuilder(), tag));
            } else if (i2 == 2) {
                if (StringDecoder.decode(new byte[0], 1).equals(tag)) {
                    return new LayoutRes(bindingComponent, view);
                }
                throw new IllegalArgumentException(BuilderTextDecoder.buildMessage(new byte[0], 99, new StringBuilder(), tag));
            } else if (i2 == 3) {
                if (StringDecoder.decode(new byte[0], 200).equals(tag)) {
                    return new ConsolePppBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BuilderTextDecoder.buildMessage(new byte[0], 242, new StringBuilder(), tag));
            } else if (i2 == 4) {
                if (StringDecoder.decode(new byte[0], 52).equals(tag)) {
                    return new ConsoleListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(BuilderTextDecoder.buildMessage(new byte[0], 116, new StringBuilder(), tag));
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds fresh instances of the six dependency mappers.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.admodule.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.api.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null or unmapped tag returns 0 rather than throwing.
        if (str == null || (num = LayoutTagLookup.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
