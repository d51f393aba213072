/*
 * Resolves data binding objects for two layouts of this module. A layout resource id is first
 * translated through a sparse table into a small local index, then the root view's tag is checked
 * against an expected string before the matching binding class is constructed. String keys resolve
 * to layout resource ids through the nested lookup. The mapper also lists other modules' mappers
 * so lookups it cannot answer can be tried elsewhere.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.feature.kits.ColorRes;

import app.ui.binding.MainTabBinding;
import app.ui.binding.PagerBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_KITS_ITEM_TAB = 2;

  private static final int LAYOUT_KITS__LAYOUT_TAB_HOME = 1;

  // Maps layout resource ids to the local layout indexes used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ColorRes.kits__layout_tab_home, LAYOUT_KITS__LAYOUT_TAB_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ColorRes.kits_item_tab, LAYOUT_KITS_ITEM_TAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // For example, a layoutId absent from the table yields 0, and 0 <= 0 returns null; an empty or
    // null view array also returns null.
    if ((view == null || view.length == 0) || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if (view[0].getTag() == null) {
      throw new RuntimeException(app.cipher.strings.text.bytes.StringDecoder.decodeText(new byte[]{}, 79));
    }
    // Even when the tag is present this overload builds nothing and returns null; bindings are
    // only created by the single-view overload.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails
      // with an exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException(oOOOooo0.cipher.text.bytes.TextDecoder.decodeText(new byte[]{}, 139));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KITS__LAYOUT_TAB_HOME: {
          // The tag must equal the expected text exactly; a tag of another type or value falls
          // through to the exception below.
          if (app.cipher.strings.text.bytes.StringDecoder.decodeText(new byte[]{}, 13).equals(tag)) {
            return new PagerBinding(component, view);
          }
          // The actual tag is handed to the message builder so the error reports what was found.
          throw new IllegalArgumentException(app.cipher.messages.text.builder.BuilderTextDecoder.describeMismatch(new byte[]{}, 87, new StringBuilder(), tag));
        }
        case  LAYOUT_KITS_ITEM_TAB: {
          if (app.cipher.strings.text.bytes.StringDecoder.decodeText(new byte[]{}, 30).equals(tag)) {
            return new MainTabBinding(component, view);
          }
          throw new IllegalArgumentException(app.cipher.messages.text.builder.BuilderTextDecoder.describeMismatchAlt(new byte[]{}, 121, new StringBuilder(), tag));
        }
      }
    }
    // Unknown ids reach here and return null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String key) {
    // A null key or an unknown key both give 0, the same value the id table uses for "not found".
    if (key == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl.LayoutIdLookup.layoutIdsByName.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids
  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

    static {
      layoutIdsByName.put(app.cipher.strings.text.bytes.StringDecoder.decodeText(new byte[]{}, 94), ColorRes.kits__layout_tab_home);
      layoutIdsByName.put(oOOOooo0.cipher.text.bytes.TextDecoder.decodeText(new byte[]{}, 152), ColorRes.kits_item_tab);
    }
  }
}
