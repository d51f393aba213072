/*
 * Maps this module's single layout resource to its binding object for the data binding framework.
 * getDataBinder turns the resource id into local code 1 through layoutIds, checks that the root
 * view's tag equals an expected string, and then constructs DefaultTypeRegistry. getLayoutId goes
 * from a tag string to a resource id through InnerLayoutIdLookup, and collectDependencies returns
 * the mappers of the sixteen libraries listed.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.game.phrase.ResLayout;
import app.res.game.phrase.binding.DefaultTypeRegistry;
import app.cipher.flags.text.BuilderTextDecoder;
import app.strings.StringDecoder;
import lib.text.codec.impl.TextDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_GAMEPHRASEFRAGMENTPHRASE = 1;

    /**
     * Sized for one entry; any id other than game_phrase_fragment_phrase reads back as 0 from
     * SparseIntArray.get.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(app.res.game.phrase.ResLayout.game_phrase_fragment_phrase, LAYOUT_GAMEPHRASEFRAGMENTPHRASE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a known layout id the only effect is a throw when the first view has no tag;
        // otherwise the result is null, so view arrays never get a binding from this mapper.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.ByteStringDecoderAlt(new byte[] {}, 68));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Zero means the id belongs to none of this module's layouts, and the method goes straight
        // to return null without reading the view's tag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(TextDecoder.decodeText(new byte[] {}, 140));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_GAMEPHRASEFRAGMENTPHRASE: {
                    // equals is called on the decoded string, so a non-string tag or a different
                    // string leads to the IllegalArgumentException below, which has the actual tag
                    // appended to its message.
                    if(StringDecoder.ByteStringDecoderAlt(new byte[] {}, 87).equals(tag)) {
                        return new DefaultTypeRegistry(component, view);
                    }
                    throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[] {}, 43, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sixteen mappers are added, which matches the initial capacity.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for null or unregistered tags, in line with the SparseIntArray convention that
        // 0 means no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Resolves layout resource ids from their binding tags.
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

        static {
            layoutIds.put(StringDecoder.ByteStringDecoderAlt(new byte[] {}, 227), ResLayout.game_phrase_fragment_phrase);
        }
    }
}
