/*
 * Maps the photo module's layout resource ids to androidx data-binding classes and back. A static
 * table turns each resource id into an internal number from 1 to 7. `getDataBinder` uses that
 * number to pick the one tag string the root view must carry and the binding class to build.
 * `getLayoutId` goes the other way, from a tag string to a resource id, through a separate map.
 * `collectDependencies` hands the framework the mappers of the other modules so their layouts can
 * be resolved too.
 */
package com.mc.cpyr.module_photo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.photo.generated.LayoutRes;
import app.ui.binding2.CameraPreviewBinding;
import app.ui.binding2.LoadingResultBinding;
import app.ui.binding2.ModelPictureListBinding;
import app.ui.binding2.PhotoListBinding;
import app.ui.binding2.PhotoPagerBinding;
import app.ui.binding2.PhotoPreviewBinding;
import app.ui.binding2.ViewFragmentBinding;
import app.util.message.format.impl.MessageFormatter;
import app.strings.StringDecoder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import lib.text.codec.impl.TextDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because `SparseIntArray.get` returns 0 for an absent key, so 0
   * must mean "not a layout of this module".
   */
  private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

  /**
   * One entry for each of the seven layouts, filled once by the static block below; its values are
   * exactly the seven constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, `photo_fragment_photo` gives 6. An id from another module gives 0, and the
    // method returns null to say this mapper does not handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view must carry a tag; a view without one fails with a `RuntimeException` instead
      // of getting a binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 91));
      }
      // Each case compares the tag with one expected decoded string. A match constructs that
      // case's binding class on the view; any other tag throws an `IllegalArgumentException` whose
      // message is built with the actual tag. For id 6, a matching tag yields a
      // `ModelPictureListBinding`.
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          if(TextDecoder.decode(new byte[] {}, 112).equals(tag)) {
            return new PhotoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[] {}, 212, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if(TextDecoder.decode(new byte[] {}, 102).equals(tag)) {
            return new PhotoPagerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.joinWithTag(new byte[] {}, 70, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if(TextDecoder.decode(new byte[] {}, 249).equals(tag)) {
            return new PhotoListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.joinWithTag(new byte[] {}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if(TextDecoder.decode(new byte[] {}, 114).equals(tag)) {
            return new ViewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.joinWithTag(new byte[] {}, 2, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if(StringDecoder.decode(new byte[] {}, 144).equals(tag)) {
            return new CameraPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[] {}, 104, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if(TextDecoder.decode(new byte[] {}, 91).equals(tag)) {
            return new ModelPictureListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.joinWithTag(new byte[] {}, 96, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if(TextDecoder.decode(new byte[] {}, 208).equals(tag)) {
            return new LoadingResultBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[] {}, 166, new StringBuilder(), tag));
        }
      }
    } else {
      return null;
    }
    // Every value stored in the lookup has a case that returns or throws, so this is reached only
    // if a value is added to the table without a matching case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before `views[0]` is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After a non-null tag passes, this method still
      // returns null for every id, because it builds no binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {}, 220));
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value used by the internal
    // lookup.
    if(tag == null) {
      return 0;
    }
    // The unboxed `Integer` becomes the resource id, for example the value of
    // `photo_fragment_photo` when the tag matches that layout's key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder, so the string map is built when `getLayoutId` first touches this class, not
   * when the mapper itself is loaded.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Seven keys, one for each layout resource. Each key is a decoded string that maps a tag to
      // its resource id, the reverse of `INTERNAL_LAYOUT_ID_LOOKUP`. A duplicate decoded key would
      // overwrite an earlier entry and leave that layout unreachable by tag.
      sKeys.put(StringDecoder.decode(new byte[] {}, 24), LayoutRes.photo_activity_camera_preview);
      sKeys.put(TextDecoder.decode(new byte[] {}, 167), LayoutRes.photo_activity_gallery);
      sKeys.put(StringDecoder.decode(new byte[] {}, 43), LayoutRes.photo_activity_result_picture);
      sKeys.put(StringDecoder.decode(new byte[] {}, 62), LayoutRes.photo_fragment_camera_preview);
      sKeys.put(TextDecoder.decode(new byte[] {}, 19), LayoutRes.photo_fragment_model_picture);
      sKeys.put(TextDecoder.decode(new byte[] {}, 129), LayoutRes.photo_fragment_photo);
      sKeys.put(StringDecoder.decode(new byte[] {}, 194), LayoutRes.photo_magic_dialog_loading_result);
    }
  }
}
