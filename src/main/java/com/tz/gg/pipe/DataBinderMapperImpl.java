/*
 * Resolves data binding objects for four web-related layouts of this module. A layout resource id
 * maps through a sparse table to a local index from 1 to 4, the root view's tag is compared with
 * that layout's expected string, and only on an exact match is the corresponding binding class
 * constructed. Unknown ids return null, while a missing or mismatched tag on a known id throws.
 * String keys map back to the same four resource ids through the nested lookup, and three
 * dependency mappers are reported for lookups this one cannot answer.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.feature.impl.binding.ActivityWebBinding;
import app.ui.feature.impl.binding.WebToolbarBinding;
import app.ui.feature.impl.binding.EmbedWebBinding;
import app.ui.feature.impl.binding.LayoutWebBinding;
import app.ui.feature.impl.ThumbnailAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes 1 to 4 are never 0, so a 0 from the sparse table can only mean the id is unregistered.
   */
  private static final int LAYOUT_PI__ACTIVITY_TOOLBAR_WEB = 1;

  private static final int LAYOUT_PI__LAYOUT_WEB = 2;

  private static final int LAYOUT_PI__LAYOUT_WEB_EMBED = 3;

  private static final int LAYOUT_PI__LAYOUT_WEB_TOOLBAR = 4;

  // Maps layout resource ids to the local layout indexes used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ThumbnailAdapter.pi__activity_toolbar_web, LAYOUT_PI__ACTIVITY_TOOLBAR_WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ThumbnailAdapter.pi__layout_web, LAYOUT_PI__LAYOUT_WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ThumbnailAdapter.pi__layout_web_embed, LAYOUT_PI__LAYOUT_WEB_EMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ThumbnailAdapter.pi__layout_web_toolbar, LAYOUT_PI__LAYOUT_WEB_TOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array, or an id not registered here, returns null immediately.
    if ((view == null || view.length == 0) || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if (view[0].getTag() == null) {
      throw new RuntimeException(app.cipher.strings.text.bytes.StringDecoder.decodeText(new byte[]{}, 119));
    }
    // Past the tag check this overload still returns null; it constructs no binding for any of the
    // four layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For an unregistered id, get returns 0, the if below is skipped, and the method ends at the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag is treated as an error, not as "not
      // mine".
      if(tag == null) {
        throw new RuntimeException(app.cipher.strings.text.bytes.StringDecoder.decodeText(new byte[]{}, 80));
      }
      // Each case pairs one local index with one expected tag and one binding class; adding a
      // layout needs a new constant, a table entry, a case here and a name entry below.
      switch(localizedLayoutId) {
        case  LAYOUT_PI__ACTIVITY_TOOLBAR_WEB: {
          // equals is called on the expected string, so the comparison works for any tag object
          // and matches only an equal String.
          if (app.cipher.strings.text.bytes.StringDecoder.decodeText(new byte[]{}, 170).equals(tag)) {
            return new ActivityWebBinding(component, view);
          }
          // Wrong tag for a known layout: the actual tag is passed to the message builder and an
          // IllegalArgumentException is thrown.
          throw new IllegalArgumentException(app.cipher.messages.text.builder.BuilderTextDecoder.describeMismatchAlt(new byte[]{}, 231, new StringBuilder(), tag));
        }
        case  LAYOUT_PI__LAYOUT_WEB: {
          if (oOOOooo0.cipher.text.bytes.TextDecoder.decodeText(new byte[]{}, 248).equals(tag)) {
            return new LayoutWebBinding(component, view);
          }
          throw new IllegalArgumentException(app.cipher.messages.text.builder.BuilderTextDecoder.describeMismatchAlt(new byte[]{}, 180, new StringBuilder(), tag));
        }
        case  LAYOUT_PI__LAYOUT_WEB_EMBED: {
          if (oOOOooo0.cipher.text.bytes.TextDecoder.decodeText(new byte[]{}, 34).equals(tag)) {
            return new EmbedWebBinding(component, view);
          }
          throw new IllegalArgumentException(app.cipher.messages.text.builder.BuilderTextDecoder.describeMismatch(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_PI__LAYOUT_WEB_TOOLBAR: {
          if (app.cipher.strings.text.bytes.StringDecoder.decodeText(new byte[]{}, 185).equals(tag)) {
            return new WebToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(app.cipher.messages.text.builder.BuilderTextDecoder.describeMismatchAlt(new byte[]{}, 205, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the id is not in the table; every registered index either returns a
    // binding or throws.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String key) {
    // Null and unmatched keys both give 0.
    if (key == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl.WebLayoutIdLookup.layoutIdsByName.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids
  public static class WebLayoutIdLookup {

    /**
     * Holds one entry for each of the four layouts, so it stays in step with
     * INTERNAL_LAYOUT_ID_LOOKUP above.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(4);

    static {
      layoutIdsByName.put(oOOOooo0.cipher.text.bytes.TextDecoder.decodeText(new byte[]{}, 24), ThumbnailAdapter.pi__activity_toolbar_web);
      layoutIdsByName.put(oOOOooo0.cipher.text.bytes.TextDecoder.decodeText(new byte[]{}, 176), ThumbnailAdapter.pi__layout_web);
      layoutIdsByName.put(oOOOooo0.cipher.text.bytes.TextDecoder.decodeText(new byte[]{}, 1), ThumbnailAdapter.pi__layout_web_embed);
      layoutIdsByName.put(oOOOooo0.cipher.text.bytes.TextDecoder.decodeText(new byte[]{}, 161), ThumbnailAdapter.pi__layout_web_toolbar);
    }
  }
}
