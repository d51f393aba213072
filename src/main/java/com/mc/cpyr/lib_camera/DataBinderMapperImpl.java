/*
 * Links this camera module's layout resources to their generated binding classes for the androidx
 * data binding runtime. A layout resource id is first turned into a small local code (1 to 14)
 * through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder switches on that code, checks
 * the root view's tag against the string expected for that layout, and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup.sKeys. collectDependencies lists the mappers of the other modules, so
 * lookups this class cannot answer can be served by them.
 */
package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.face.dispatch.databinding.ChangeBgHandleImageAniDialogBinding;
import app.camera.face.dispatch.databinding.ChangeBgDialogImageErrorBinding;
import app.camera.face.dispatch.databinding.MagicDialogTipsBinding;
import app.camera.face.dispatch.databinding.CameraHomeAdDialogBinding;
import app.camera.face.dispatch.databinding.PreviewViewProgressBtnBinding;
import app.camera.face.dispatch.databinding.WallpaperSettingWithBtnDialogBinding;
import app.camera.face.dispatch.databinding.CameraAdStyle2Binding;
import app.camera.face.dispatch.databinding.ViewFingerUpDownComponentBinding;
import app.camera.face.dispatch.databinding.CameraAdWaterfallStyleBinding;
import app.camera.face.dispatch.databinding.CameraAdStyleBinding;
import app.camera.face.dispatch.databinding.WallpaperAdSettingSuccessDialogBinding;
import app.camera.face.dispatch.databinding.CameraAdStyle3Binding2;
import app.camera.face.dispatch.databinding.ChangeBgDialogTipsBinding;
import app.camera.face.dispatch.databinding.ChangeBgLayoutNetworkErrorBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Both lookup tables are filled in static initializers, so they are complete before any override
 * reads them. The mapper keeps no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A code of 0
   * therefore means the layout does not belong to this module, and both getDataBinder overloads
   * test for a value greater than 0.
   */
  private static final int LAYOUT_CAMERAADSTYLE = 1;

  private static final int LAYOUT_CAMERAADSTYLE2 = 2;

  private static final int LAYOUT_CAMERAADSTYLE3 = 3;

  private static final int LAYOUT_CAMERAADWATERFALLSTYLE = 4;

  private static final int LAYOUT_CAMERAHOMEADDIALOG = 5;

  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 6;

  private static final int LAYOUT_CHANGEBGDIALOGTIPS = 7;

  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 9;

  private static final int LAYOUT_MAGICDIALOGTIPS = 10;

  private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;

  private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;

  private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;

  private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;

  /**
   * Keys are layout resource ids and values are the local codes above. The initial capacity of 14
   * matches the 14 entries put below. The table is public and mutable, so a later put would change
   * which layouts this mapper claims.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // For example, looking up camera_ad_style yields 1 (LAYOUT_CAMERAADSTYLE), which selects the
    // CameraAdStyleBinding case in getDataBinder. Each resource needs a distinct code, or two
    // layouts would share one switch branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.camera_ad_style, LAYOUT_CAMERAADSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.camera.face.dispatch.LayoutRes.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
  }

  /**
   * Multi-root variant: it resolves the layout to a local code and requires the first view to
   * carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check is skipped for a null or empty array and for layouts outside this module. Only
    // views[0] is examined.
    if(views != null && views.length != 0 && localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
        }, 112));
      }
    }
    return null;
  }

  /**
   * Single-root variant: it resolves the layout to a local code, requires a tag on the root view,
   * and returns a binding only when that tag equals the string recorded for the layout. A layout
   * from another module yields null, so the merged runtime can ask other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // An unknown layout id gives 0 here and falls through to the null return without touching
    // view. For such ids, view is never dereferenced.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For this module's layouts, view must be non-null, because getTag is called on it directly.
      final Object tag = view.getTag();
      // A missing tag leaves nothing to compare against. The method fails with a RuntimeException
      // rather than returning null, which would hand the view to another mapper.
      if(tag == null) {
        throw new RuntimeException(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
        }, 105));
      }
      // Every case follows the same pattern: compare the decoded expected tag with the view's tag,
      // construct the binding from mapperComponent and view on a match, and otherwise throw
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAADSTYLE: {
          // equals is called on the decoded string, not on tag. A tag that is not an equal String,
          // such as an Integer, fails the test and reaches the throw below.
          if(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[] {
        	  
          }, 208).equals(tag)) {
            return new CameraAdStyleBinding(mapperComponent, view);
          }
          // The helper receives its own bytes and number, a fresh StringBuilder and the offending
          // tag to build the exception message. A mismatched tag is therefore an error rather than
          // a null return.
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchMessage(new byte[] {
        	  
          }, 237, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE2: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 224).equals(tag)) {
            return new CameraAdStyle2Binding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchReport(new byte[] {
        	  
          }, 22, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE3: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 83).equals(tag)) {
            // This layout's binding class is CameraAdStyle3Binding2, not CameraAdStyle3Binding.
            // Renaming either the class or the case requires changing the other.
            return new CameraAdStyle3Binding2(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchMessage(new byte[] {
        	  
          }, 119, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADWATERFALLSTYLE: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 28).equals(tag)) {
            return new CameraAdWaterfallStyleBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchReport(new byte[] {
        	  
          }, 57, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAHOMEADDIALOG: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 36).equals(tag)) {
            return new CameraHomeAdDialogBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchMessage(new byte[] {
        	  
          }, 74, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 38).equals(tag)) {
            return new ChangeBgDialogImageErrorBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchMessage(new byte[] {
        	  
          }, 43, new StringBuilder(), tag));
        }
        // This case and the first one decode their expected tag through a different decoder class
        // than the other cases. The comparison and the throw work the same way.
        case  LAYOUT_CHANGEBGDIALOGTIPS: {
          if(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[] {
        	  
          }, 124).equals(tag)) {
            return new ChangeBgDialogTipsBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchReport(new byte[] {
        	  
          }, 212, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 244).equals(tag)) {
            return new ChangeBgHandleImageAniDialogBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchMessage(new byte[] {
        	  
          }, 179, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 29).equals(tag)) {
            return new ChangeBgLayoutNetworkErrorBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchMessage(new byte[] {
        	  
          }, 107, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGTIPS: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 83).equals(tag)) {
            return new MagicDialogTipsBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchMessage(new byte[] {
        	  
          }, 46, new StringBuilder(), tag));
        }
        case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 152).equals(tag)) {
            return new PreviewViewProgressBtnBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchReport(new byte[] {
        	  
          }, 165, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 165).equals(tag)) {
            return new ViewFingerUpDownComponentBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchReport(new byte[] {
        	  
          }, 76, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 185).equals(tag)) {
            return new WallpaperAdSettingSuccessDialogBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchReport(new byte[] {
        	  
          }, 219, new StringBuilder(), tag));
        }
        // Code 14 is the highest local code, so this is the final branch. A new layout needs both
        // a constant and a case here, or its code would fall through to the null return.
        case  LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
          if(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
        	  
          }, 129).equals(tag)) {
            return new WallpaperSettingWithBtnDialogBinding(mapperComponent, view);
          }
          throw new IllegalArgumentException(app.StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.buildMismatchReport(new byte[] {
        	  
          }, 120, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when localizedLayoutId is 0. Codes 1 to 14 each have a case, and every case
    // either returns or throws.
    return null;
  }

  /**
   * Reverse mapping used by the runtime to find a layout from a tag string.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 up front, the same result an unknown tag gives.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null. That null becomes 0 here instead of being unboxed, which would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A new list is built on each call, and its capacity of 16 matches the 16 mappers added. The
   * data binding runtime merges these mappers with this one, which is how layouts of the listed
   * libraries get bindings even though this class returns null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The order of entries here only sets the order of the returned list. Each entry is a separate
    // module's own mapper instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  /**
   * Reverse table from tag string to layout resource id, read only by getLayoutId. As a nested
   * static class it is initialized on the first access to sKeys, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP, 14 in all. If two decoded keys were
     * equal, the later put would replace the earlier one without any error.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is decoded during class initialization from its byte array and number. These keys
      // are produced separately from the tag strings checked in getDataBinder. If a layout's key
      // here differed from its expected tag there, the layout would resolve by tag yet fail the
      // binding check.
      sKeys.put(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
      	  
      }, 232), app.camera.face.dispatch.LayoutRes.camera_ad_style);
      sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[] {
      	  
      }, 227), app.camera.face.dispatch.LayoutRes.camera_ad_style2);
      sKeys.put(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
      	  
      }, 187), app.camera.face.dispatch.LayoutRes.camera_ad_style3);
      sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[] {
      	  
      }, 31), app.camera.face.dispatch.LayoutRes.camera_ad_waterfall_style);
      // As with the other entries, the value is the layout resource id itself, not the local code
      // from INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId therefore returns ids the runtime can pass
      // straight back to getDataBinder.
      sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[] {
      	  
      }, 38), app.camera.face.dispatch.LayoutRes.camera_home_ad_dialog);
      sKeys.put(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
      	  
      }, 102), app.camera.face.dispatch.LayoutRes.change_bg_dialog_image_error);
      sKeys.put(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
      	  
      }, 41), app.camera.face.dispatch.LayoutRes.change_bg_dialog_tips);
      sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[] {
      	  
      }, 247), app.camera.face.dispatch.LayoutRes.change_bg_handle_image_ani_dialog);
      sKeys.put(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
      	  
      }, 5), app.camera.face.dispatch.LayoutRes.change_bg_layout_network_error);
      sKeys.put(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
      	  
      }, 113), app.camera.face.dispatch.LayoutRes.magic_dialog_tips);
      sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[] {
      	  
      }, 19), app.camera.face.dispatch.LayoutRes.preview_view_progress_btn);
      sKeys.put(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
      	  
      }, 192), app.camera.face.dispatch.LayoutRes.view_finger_up_down_component);
      sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[] {
      	  
      }, 4), app.camera.face.dispatch.LayoutRes.wallpaper_ad_setting_success_dialog);
      // Last of the 14 entries. Adding a layout means a new entry here, a new code constant, a put
      // in INTERNAL_LAYOUT_ID_LOOKUP and a switch case in getDataBinder.
      sKeys.put(support.res.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[] {
      	  
      }, 237), app.camera.face.dispatch.LayoutRes.wallpaper_setting_with_btn_dialog);
    }
  }
}
