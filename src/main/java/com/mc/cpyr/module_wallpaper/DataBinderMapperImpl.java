/*
 * Connects the wallpaper module's layout resource ids to their generated data binding classes for
 * the androidx data binding runtime. A static table turns each resource id into a small local
 * constant. getDataBinder switches on that constant, compares the root view's tag with an expected
 * string, and then either builds the matching binding or throws. getLayoutId works the other way,
 * turning a tag string into a resource id through InnerBrLookup. Both tables are filled once in
 * static initializers and are only read afterwards. collectDependencies returns eighteen mapper
 * instances from other modules.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.wallpaper.module.main.R;
import app.wallpaper.module.main.databinding.WallpaperDialogAniBinding;
import app.wallpaper.module.main.databinding.WallpaperDialogLockScreenTipBinding;
import app.wallpaper.module.main.databinding.WallpaperFragmentDetailBinding;
import app.wallpaper.module.main.databinding.WallpaperFragmentMainBinding;
import app.wallpaper.module.main.databinding.WallpaperFragmentTabBinding;
import app.wallpaper.module.main.databinding.WallpaperLayoutNetworkErrorBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not a layout of this module".
   */
  private static final int LAYOUT_WALLPAPERDIALOGANI = 1;

  private static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;

  private static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

  private static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;

  private static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;

  private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

  /**
   * Keys are R.layout resource ids and values are the constants above. The capacity of 6 matches
   * the six puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layout id from another module is absent from the table, so get gives 0, the
    // check fails, and the method returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For any layout known to this module, a null tag on the root view throws a RuntimeException
      // before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(support.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 120));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WALLPAPERDIALOGANI: {
          // The tag must equal the expected string exactly through equals. Any other tag value
          // falls through to an IllegalArgumentException instead of returning a binding. Each of
          // the other cases below follows the same pattern with its own expected string and
          // binding class.
          if(support.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 115).equals(tag)) {
            return new WallpaperDialogAniBinding(bindingComponent, view);
          }
          // The actual tag object is passed to the message builder along with a fresh
          // StringBuilder, so the exception can report what the view carried.
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMessage(new byte[]{}, 175, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
          if(support.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 229).equals(tag)) {
            return new WallpaperDialogLockScreenTipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildTagMessage(new byte[]{}, 153, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTDETAIL: {
          if(support.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 71).equals(tag)) {
            return new WallpaperFragmentDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildTagMessage(new byte[]{}, 172, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTMAIN: {
          if(support.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 36).equals(tag)) {
            return new WallpaperFragmentMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildTagMessage(new byte[]{}, 228, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTTAB: {
          if(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.decode(new byte[]{}, 230).equals(tag)) {
            return new WallpaperFragmentTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildTagMessage(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
          if(support.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 64).equals(tag)) {
            return new WallpaperLayoutNetworkErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildTagMessage(new byte[]{}, 110, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the
    // constants 1 to 6 has a case that either returns or throws. Null signals that this mapper has
    // no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag for a known layout throws, and every
      // other path through this method ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(support.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 250));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, the same "not found" value used by the layout
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerBrLookup.brIds.get(tag);
    // A string that is not one of the six keys makes HashMap.get return null. The ternary turns
    // that into 0 rather than unboxing null, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of mappers added below. The list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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

  // Maps encoded lookup keys to this module's layout ids.
  public static class InnerBrLookup {
    /**
     * Keys are strings and values are raw R.layout ids, the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP. If two of the keys were equal, the later put would replace the
     * earlier layout id.
     */
    public static final HashMap<String, Integer> brIds = new HashMap<String, Integer>(6);

    static {
      brIds.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.decode(new byte[]{}, 118), R.layout.wallpaper_dialog_ani);
      brIds.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.decode(new byte[]{}, 211), R.layout.wallpaper_dialog_lock_screen_tip);
      brIds.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.decode(new byte[]{}, 90), R.layout.wallpaper_fragment_detail);
      brIds.put(support.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 58), R.layout.wallpaper_fragment_main);
      brIds.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.decode(new byte[]{}, 212), R.layout.wallpaper_fragment_tab);
      brIds.put(support.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 162), R.layout.wallpaper_layout_network_error);
    }
  }
}
