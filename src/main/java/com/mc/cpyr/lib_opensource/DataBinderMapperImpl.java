package com.mc.cpyr.lib_opensource;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oOOOooo0.Ooooo.ooO0oOoO;
import oOOOooo0.Ooooo.o0Oo0O00_2;

public class DataBinderMapperImpl extends ooO0oOoO {

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding oO0O0OoO(o0Oo0O00_2 mapper, View view, int layoutId) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException(core.text.codec.impl.TextCipher.decodeText(new byte[]{}, 239));
        }
      }
      return null;
    }

    @Override
    public ViewDataBinding o0000oO(o0Oo0O00_2 mapper, View[] views, int layoutId) {
      if(views == null || views.length == 0) {
        return null;
      }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException(core.text.codec.impl.TextCipher.decodeText(new byte[]{}, 163));
          }
        }
      return null;
    }

    @Override
    public int ooO0oOoO(String tag) {
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = IdLookup.idsByName.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }

    public static class IdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }
      @Override
      public List<ooO0oOoO> oOOooOoo() {
        ArrayList<ooO0oOoO> result = new ArrayList<ooO0oOoO>(13);
          result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
          result.add(new com.chad.library.DataBinderMapperImpl());
          result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
          result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
          result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
