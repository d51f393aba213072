/*
 * Turns layout ids and root-view tags into binding objects for seven layouts of this module.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each layout id to a local constant from 1 to 7. The single-view
 * getDataBinder switches on that constant, checks the root view's tag against a decoded expected
 * string and builds the matching binding class, or throws. getLayoutId works the other way, from
 * tag to layout id, through the map in AnimationBase. collectDependencies hands the data binding
 * library mapper instances for the other listed modules.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.cleanup.ui.ColorRes;
import app.module.cleanup.ui.databinding.SdkCore;
import app.module.cleanup.ui.databinding.PhraseHost;
import app.module.cleanup.ui.databinding.DefaultTypeRegistry;
import app.module.cleanup.ui.databinding.BaseBindingFragment;
import app.module.cleanup.ui.databinding.ViewBinder;
import app.module.cleanup.ui.databinding.LayoutRes;
import app.module.cleanup.ui.databinding.ClassMapper;
import lib.text.codec.impl.TextDecoder;
import app.cipher.flags.text.BuilderTextDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  /**
   * Holds one entry per constant above (capacity 7). It is public and mutable, so any put from
   * outside changes which binding a layout id reaches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ColorRes.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ColorRes.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ColorRes.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ColorRes.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ColorRes.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ColorRes.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ColorRes.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  /**
   * Handles layouts that inflate to several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
      int layoutId) {
    // Check for a valid array of views.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the tag is validated here; no binding is built from several root views.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is inspected; a null tag there raises an exception whose message
    // comes from StringDecoder.
    final Object tag = views[0].getTag();
    if (tag == null) {
      final byte[] dataBuf = {};
      throw new RuntimeException(StringDecoder.decodeText(dataBuf, 99));
    }
    // Once the first view has a tag, a known layout id still yields null.
    return null;
  }

  /**
   * Example: ColorRes.cleanup_fragment_point looks up to 2, picks the LAYOUT_CLEANUPFRAGMENTPOINT
   * case, and returns a LayoutRes when the view's tag equals the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // A layout id from another module gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any binding, so this fails before the switch.
      if(tag == null) {
        final byte[] dataBuf = {};
        throw new RuntimeException(StringDecoder.decodeText(dataBuf, 135));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          final byte[] dataBuf = {};
          // The tag must equal the expected string exactly. That string is decoded here separately
          // from the key that AnimationBase stores for the same layout, so changing one must be
          // mirrored in the other.
          if (StringDecoder.decodeText(dataBuf, 255).equals(tag)) {
            return new DefaultTypeRegistry(mapper, view);
          }
          // On mismatch, the message is built in a fresh StringBuilder from the actual tag. Each
          // case throws instead of returning null, so a wrong tag never passes silently.
          final StringBuilder builder = new StringBuilder();
          final byte[] dataBuf3 = {};
          throw new IllegalArgumentException(BuilderTextDecoder.formatTagMismatch(dataBuf3, 85, builder, tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          final byte[] dataBuf = {};
          if (StringDecoder.decodeText(dataBuf, 229).equals(tag)) {
            return new LayoutRes(mapper, view);
          }
          final StringBuilder builder = new StringBuilder();
          final byte[] dataBuf3 = {};
          throw new IllegalArgumentException(BuilderTextDecoder.formatTagError(dataBuf3, 17, builder, tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          final byte[] dataBuf = {};
          if (StringDecoder.decodeText(dataBuf, 46).equals(tag)) {
            return new ViewBinder(mapper, view);
          }
          final StringBuilder builder = new StringBuilder();
          final byte[] dataBuf3 = {};
          throw new IllegalArgumentException(BuilderTextDecoder.formatTagError(dataBuf3, 62, builder, tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          final byte[] dataBuf = {};
          if (StringDecoder.decodeText(dataBuf, 67).equals(tag)) {
            return new BaseBindingFragment(mapper, view);
          }
          final StringBuilder builder = new StringBuilder();
          final byte[] dataBuf3 = {};
          throw new IllegalArgumentException(BuilderTextDecoder.formatTagMismatch(dataBuf3, 207, builder, tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          final byte[] dataBuf = {};
          if (StringDecoder.decodeText(dataBuf, 149).equals(tag)) {
            return new PhraseHost(mapper, view);
          }
          final StringBuilder builder = new StringBuilder();
          final byte[] dataBuf3 = {};
          throw new IllegalArgumentException(BuilderTextDecoder.formatTagError(dataBuf3, 48, builder, tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          final byte[] dataBuf = {};
          // This case and the last one decode with TextDecoder, not StringDecoder. The comparison
          // works the same way.
          if (TextDecoder.decodeText(dataBuf, 63).equals(tag)) {
            return new SdkCore(mapper, view);
          }
          final StringBuilder builder = new StringBuilder();
          final byte[] dataBuf3 = {};
          throw new IllegalArgumentException(BuilderTextDecoder.formatTagError(dataBuf3, 20, builder, tag));
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          final byte[] dataBuf = {};
          if (TextDecoder.decodeText(dataBuf, 13).equals(tag)) {
            return new ClassMapper(mapper, view);
          }
          final StringBuilder builder = new StringBuilder();
          final byte[] dataBuf9 = {};
          throw new IllegalArgumentException(BuilderTextDecoder.formatTagMismatch(dataBuf9, 1, builder, tag));
        }
      }
    }
    // Reached only when the lookup gives 0, or a value outside 1 to 7 that was put into the public
    // table from elsewhere. All seven cases either return or throw.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 matches the 21 mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before any map access, the same value as an unknown tag, so callers get
    // one "no layout" result for both.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = AnimationBase.tagToLayoutId.get(tag);
    // Unboxing is guarded; an absent key would otherwise throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse table from tag string to layout id. Its keys are decoded once, when the
   * class is first initialised, and not again per call.
   */
  public static class AnimationBase {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      // If two decoded keys were equal, the later put would replace the earlier one, and one
      // layout would stop resolving from its tag.
      tagToLayoutId.put(TextDecoder.decodeText(new byte[]{}, 129), ColorRes.cleanup_fragment_app_manager_main);
      tagToLayoutId.put(StringDecoder.decodeText(new byte[]{}, 146), ColorRes.cleanup_fragment_point);
      tagToLayoutId.put(StringDecoder.decodeText(new byte[]{}, 236), ColorRes.cleanup_fragment_point_tool);
      tagToLayoutId.put(TextDecoder.decodeText(new byte[]{}, 188), ColorRes.cleanup_item_app_manager_page_app_size);
      tagToLayoutId.put(StringDecoder.decodeText(new byte[]{}, 16), ColorRes.cleanup_item_app_manager_page_install_time);
      tagToLayoutId.put(StringDecoder.decodeText(new byte[]{}, 19), ColorRes.cleanup_item_app_manager_page_use_frequency);
      tagToLayoutId.put(TextDecoder.decodeText(new byte[]{}, 93), ColorRes.cleanup_item_point);
    }
  }
}
