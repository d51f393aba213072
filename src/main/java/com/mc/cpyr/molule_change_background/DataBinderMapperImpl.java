/*
 * Resolves this module's Android data-binding layouts to their generated binding classes. A static
 * table turns each layout resource id into a local code from 1 to 11. getDataBinder switches on
 * that code, checks the root view's tag against the decoded name expected for that layout, and
 * constructs the matching binding. getLayoutId goes the other way, from a tag name to a resource
 * id, through the LayoutNameIds map. collectDependencies lists seventeen other mappers that cover
 * layouts outside this table. Both tables are filled in static initializers, so they are complete
 * before any method here runs.
 */
package com.mc.cpyr.molule_change_background;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.mc.cpyr.molule_change_background.databinding.ActivityMainBinding;
import com.mc.cpyr.molule_change_background.databinding.DialogShareBinding;
import com.mc.cpyr.molule_change_background.databinding.EditImagePart1Binding;
import com.mc.cpyr.molule_change_background.databinding.EditImagePart2Binding;
import com.mc.cpyr.molule_change_background.databinding.EditImagePart3Binding;
import com.mc.cpyr.molule_change_background.databinding.PhraseHost;
import com.mc.cpyr.molule_change_background.databinding.TabSelectionListener;
import com.mc.cpyr.molule_change_background.databinding.DefaultTypeRegistry;
import com.mc.cpyr.molule_change_background.databinding.BaseBindingFragment;
import com.mc.cpyr.molule_change_background.databinding.FragmentTabBinding;
import com.mc.cpyr.molule_change_background.databinding.ClassMapper;

import app.strings.ByteStringDecoder;
import app.strings.message.core.MessageDecoder;
import lib.text.codec.impl.TextDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 11 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, so a code must stay positive to be told apart from an unknown
   * layout.
   */
  private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;

  private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;

  private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;

  private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;

  private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;

  private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;

  private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;

  /**
   * Maps each R.layout id to its local code, with eleven entries, one per constant above. Adding a
   * layout needs a new constant, a put here, a case in the single-view switch and an entry in
   * LayoutNameIds.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_gallery_render_banner_native, LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays yield no binding rather than an exception.
    if (views == null || views.length == 0) {
      return null;
    }
    // A zero lookup means the layout id is not one of this module's eleven, so the request is
    // declined with null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first root view's tag is checked, and a null tag throws. No case here builds a
    // binding from several root views, so a known layout with a tagged first view still ends in
    // null.
    if (views[0].getTag() == null) {
      throw new RuntimeException(TextDecoder.decode(new byte[]{}, 234));
    }
    return null;
  }

  /**
   * Builds the binding for a layout inflated with a single root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Translates the resource id into the local code. Unknown ids give 0 and skip straight to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the root view is required to confirm which layout was inflated. Without it this
      // throws instead of picking a binding class.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 46));
      }
      // Each case compares the tag with the decoded name expected for that layout and constructs
      // the binding on a match. Any other tag throws IllegalArgumentException with a message that
      // carries the tag. For example, R.layout.change_bg_fragment_tab looks up to 6 and reaches
      // the LAYOUT_CHANGEBGFRAGMENTTAB case. It returns a FragmentTabBinding only when the tag
      // equals that case's expected string.
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEBGACTIVITYEDIT: {
          if (ByteStringDecoder.decode(new byte[]{}, 41).equals(tag)) {
            return new DefaultTypeRegistry(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 84, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGACTIVITYMAIN: {
          if (TextDecoder.decode(new byte[]{}, 92).equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.formatMessage(new byte[]{}, 196, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGSHARE: {
          if (TextDecoder.decode(new byte[]{}, 54).equals(tag)) {
            return new DialogShareBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.formatMessage(new byte[]{}, 24, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTGALLERY: {
          if (ByteStringDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new BaseBindingFragment(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.formatMessage(new byte[]{}, 108, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
          if (ByteStringDecoder.decode(new byte[]{}, 234).equals(tag)) {
            return new PhraseHost(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.formatMessage(new byte[]{}, 22, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTTAB: {
          if (ByteStringDecoder.decode(new byte[]{}, 102).equals(tag)) {
            return new FragmentTabBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE: {
          if (TextDecoder.decode(new byte[]{}, 4).equals(tag)) {
            return new ClassMapper(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
          if (TextDecoder.decode(new byte[]{}, 221).equals(tag)) {
            return new EditImagePart1Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 126, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
          if (ByteStringDecoder.decode(new byte[]{}, 242).equals(tag)) {
            return new EditImagePart2Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 100, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
          if (TextDecoder.decode(new byte[]{}, 234).equals(tag)) {
            return new EditImagePart3Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.formatMessage(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
          if (TextDecoder.decode(new byte[]{}, 55).equals(tag)) {
            return new TabSelectionListener(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 192, new StringBuilder(), tag));
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 equals the number of mappers added below. A fresh list holding new mapper
    // instances is built on every call, always in the same fixed order.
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
    // A null tag maps to 0, the same value used for an unknown name. 0 is never a valid Android
    // resource id, so callers can test for it.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which becomes 0 here rather than being unboxed into a
    // NullPointerException.
    final Integer tmpVal = LayoutNameIds.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutNameIds {
    /**
     * Holds eleven names, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, each mapped to its R.layout
     * id. Keys come from decoded strings. If two decoded to the same text, the later put would
     * replace the earlier one and that layout would become unreachable by name.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(11);

    static {
      layoutNameToId.put(TextDecoder.decode(new byte[]{}, 234), R.layout.change_bg_activity_edit);
      layoutNameToId.put(TextDecoder.decode(new byte[]{}, 141), R.layout.change_bg_activity_main);
      layoutNameToId.put(TextDecoder.decode(new byte[]{}, 39), R.layout.change_bg_dialog_share);
      layoutNameToId.put(TextDecoder.decode(new byte[]{}, 11), R.layout.change_bg_fragment_gallery);
      layoutNameToId.put(TextDecoder.decode(new byte[]{}, 125), R.layout.change_bg_fragment_model_show);
      layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 223), R.layout.change_bg_fragment_tab);
      layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 241), R.layout.change_bg_gallery_render_banner_native);
      layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 148), R.layout.change_bg_layout_edit_image_part1);
      layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 253), R.layout.change_bg_layout_edit_image_part2);
      layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 50), R.layout.change_bg_layout_edit_image_part3);
      layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 128), R.layout.change_bg_thumbnail_fragment);
    }
  }
}
