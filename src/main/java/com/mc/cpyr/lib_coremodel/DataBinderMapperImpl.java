/*
 * Maps layout resource ids and layout tag strings to binding objects for one module, and lists the
 * mappers of other modules. Both lookup tables start empty, so getDataBinder falls through to null
 * and getLayoutId to 0 unless entries are added elsewhere. The actual lookups are carried by the
 * mappers that collectDependencies returns.
 */
package com.mc.cpyr.lib_coremodel;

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
     * Keys are layout resource ids and values are local indexes. SparseIntArray.get yields 0 for
     * an absent key, which the methods below read as "not this module's layout".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
      int localizedLayoutId = layoutIds.get(layoutId);
      // With the table empty, an id such as 42 gives 0, so the tag check is skipped and null is
      // returned.
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException(core.text.codec.impl.TextCipher.decodeText(new byte[]{}, 143));
        }
      }
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
      // A null or empty array returns null before views[0] is read, which would otherwise throw.
      if(views == null || views.length == 0) {
        return null;
      }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException(core.text.codec.impl.TextCipher.decodeText(new byte[]{}, 156));
          }
        }
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = IdLookup.idsByName.get(tag);
      // An unknown tag gives a null Integer, mapped to 0 here so that unboxing does not throw.
      return tmpVal == null ? 0 : tmpVal;
    }

    public static class IdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }
      @Override
      public List<DataBinderMapper> collectDependencies() {
        // Capacity 15 matches the fifteen adds below, and a new list of fresh mapper instances is
        // built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
          result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
          result.add(new com.chad.library.DataBinderMapperImpl());
          result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
          result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
          result.add(new com.dn.vi.ext.DataBinderMapperImpl());
          result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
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
}
