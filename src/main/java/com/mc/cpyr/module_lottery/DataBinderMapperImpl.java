/*
 * Turns an inflated lottery layout into its generated binding. layoutIds maps each layout resource
 * id to a local index from 1 to 3; getDataBinder switches on that index, checks the root view's
 * tag against the expected string and constructs the matching binding class. IdLookup gives the
 * reverse path, from a tag string to a resource id, for getLayoutId. collectDependencies returns
 * sixteen other module mappers, including the core and open-source ones, and the multi-view
 * getDataBinder builds nothing and returns null.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.ui.res.LayoutRes;
import app.feature.ui.res.databinding.GameLotteryFragmentDialBinding;
import app.feature.ui.res.databinding.LotteryLayoutLotteryFootBinding;
import app.feature.ui.res.databinding.GameLotteryLayoutLotteryBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Layout resource id -> local index used to pick the binding class.
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
      // Indexes must be positive and distinct: SparseIntArray.get returns 0 for absent ids, and
      // each value selects exactly one switch case.
      layoutIds.put(LayoutRes.game_lottery_fragment_dial, 1);
      layoutIds.put(LayoutRes.game_lottery_layout_lottery, 2);
      layoutIds.put(LayoutRes.lottery_layout_lottery_foot, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        // A known layout whose root view carries no tag cannot be matched, so this throws rather
        // than picking a binding blindly.
        if(tag == null) {
          throw new RuntimeException(app.util.strings.codec.impl.StringDecoder.decodeText(new byte[]{}, 221));
        }
        // For example, an id equal to LayoutRes.game_lottery_layout_lottery gives index 2, so case
        // 2 runs and, when the tag matches, a GameLotteryLayoutLotteryBinding wraps the view.
        switch(localizedLayoutId) {
          case  1: {
            if (app.util.strings.codec.impl.StringDecoder.decodeText(new byte[]{}, 28).equals(tag)) {
              return new GameLotteryFragmentDialBinding(mapper, view);
            }
            // A tag that differs from the expected string ends in IllegalArgumentException, and
            // the tag is passed in to build its message.
            throw new IllegalArgumentException(app.util.format.codec.MessageDecoder.decodeInto(new byte[]{}, 243, new StringBuilder(), tag));
          }
          case  2: {
            if (core.text.codec.impl.TextCipher.decodeText(new byte[]{}, 174).equals(tag)) {
              return new GameLotteryLayoutLotteryBinding(mapper, view);
            }
            throw new IllegalArgumentException(app.util.format.codec.MessageDecoder.decodeInto(new byte[]{}, 165, new StringBuilder(), tag));
          }
          case  3: {
            if (core.text.codec.impl.TextCipher.decodeText(new byte[]{}, 130).equals(tag)) {
              return new LotteryLayoutLotteryFootBinding(mapper, view);
            }
            throw new IllegalArgumentException(app.util.format.codec.MessageDecoder.decodeInto(new byte[]{}, 235, new StringBuilder(), tag));
          }
        }
      }
      // Reached for ids not present in layoutIds, whose index is 0.
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
      if(views == null || views.length == 0) {
        return null;
      }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
          // Only the first view's tag is checked. Even with a tag present, no binding is created
          // for several root views, so null follows.
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException(core.text.codec.impl.TextCipher.decodeText(new byte[]{}, 117));
          }
        }
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      // Tag strings registered in IdLookup resolve to their LayoutRes id, and anything else yields
      // 0.
      Integer tmpVal = IdLookup.idsByName.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }

    public static class IdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(3);

        static {
          // Each key is paired with a resource id that also appears in layoutIds, so an id found
          // through getLayoutId can be passed on to getDataBinder.
          idsByName.put(app.util.strings.codec.impl.StringDecoder.decodeText(new byte[]{}, 62),LayoutRes.game_lottery_fragment_dial);
          idsByName.put(app.util.strings.codec.impl.StringDecoder.decodeText(new byte[]{}, 182),LayoutRes.game_lottery_layout_lottery);
          idsByName.put(core.text.codec.impl.TextCipher.decodeText(new byte[]{}, 115),LayoutRes.lottery_layout_lottery_foot);
        }
    }
      @Override
      public List<DataBinderMapper> collectDependencies() {
        // Capacity 16 equals the number of adds, and the list and its mappers are new on each
        // call.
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
}
