/*
 * Maps Android layout resource ids to the data binding classes of this module and passes lookups
 * it cannot serve to the mappers of other modules. The static layoutIdMap turns a resource id into
 * a small internal constant. The single-view getDataBinder switches on that constant, checks the
 * root view's tag against the string expected for that layout, and only then builds the matching
 * binding. The nested LayoutIdLookup table runs the other way, from a tag name to a resource id,
 * for getLayoutId. Both tables are filled in static initializers, so they are complete before any
 * method here reads them.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.clean.module.bindings.ActivityMediaCleanBinding;
import core.clean.module.bindings.DialogNormalBinding;
import core.clean.module.bindings.FragmentDocumentCleanBinding;
import core.clean.module.bindings.FragmentDocumentSortCleanBinding;
import core.clean.module.bindings.FragmentImgCleanBinding;
import core.clean.module.bindings.FragmentMediaCleanBinding;
import core.clean.module.bindings.FragmentTencentCleanBinding;
import core.clean.module.bindings.FragmentVideoCleanBinding;
import core.clean.module.bindings.ItemChildDocumentBinding;
import core.clean.module.bindings.ItemJunkClassifyBinding;
import core.clean.module.bindings.ItemMediaCatogryBinding;
import core.clean.module.bindings.ItemMediaChildBinding;
import core.clean.module.bindings.ItemMediaCleanBinding;
import core.clean.module.bindings.ItemMenuBinding;
import core.clean.module.bindings.RecommendItemBinding;
import core.clean.module.bindings.SortItemBinding;
import core.clean.module.bindings.SortPopWindowBinding;
import core.clean.module.bindings.TabsBinding;
import core.clean.module.bindings.TencentCleanHeaderBinding;
import core.clean.module.bindings.TxJunkContainerBinding;
import core.clean.module.bindings.TxReconmendBinding;

import app.cipher.flags.text.BuilderTextDecoder;
import app.strings.codec.bytes.alt.ByteStringDecoderAlt;

import app.strings.ByteStringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Extends the data binding library's DataBinderMapper, so the library calls these overrides when
 * it inflates or binds a layout. The class keeps no instance state, so every instance gives the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal layout constants run from 1 to 21 with no gaps. They must stay above zero,
   * because a lookup that misses layoutIdMap yields 0, and both binders treat a value that is not
   * above 0 as a layout this module does not own.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;
  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;
  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;
  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;
  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;
  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;
  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;
  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;
  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;
  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;
  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;
  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;
  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;
  private static final int LAYOUT_CLEANUPITEMMENU = 14;
  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;
  private static final int LAYOUT_CLEANUPSORTITEM = 16;
  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;
  private static final int LAYOUT_CLEANUPTABS = 18;
  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;
  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;
  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;
  /**
   * Keyed by layout resource id and valued by the constants above, and sized for its 21 entries.
   * It is public and mutable, so any code that adds entries here changes which layouts the binders
   * below accept.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(21);
  static {
    // Each put pairs one resource id from LayoutIds with its constant. A layout missing here is
    // never bound by this class, even if the switch has a case for it.
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_tabs, LAYOUT_CLEANUPTABS);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    layoutIdMap.put(core.clean.module.LayoutIds.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  // Multi-view layouts are not bound here; only the tag of the first view is validated.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No views means nothing to inspect, so null is returned before the array is indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for an unknown key, so a resource id from another module gives
    // 0 here and goes straight to the null result.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag fails with a RuntimeException, with a
        // message from ByteStringDecoder. An unregistered layout returns null instead.
        throw new RuntimeException(ByteStringDecoder.decodeText(new byte[]{}, 191));
      }
    }
    // Every input that gets past the checks above still returns null.
    return null;
  }

  /**
   * Builds the binding for a single root view in three steps: it translates layoutId through
   * layoutIdMap, requires a non-null tag on the view, then lets the switch compare the tag with
   * the string expected for that layout. For example, LayoutIds.cleanup_tabs maps to 18, so the
   * LAYOUT_CLEANUPTABS case runs. If the tag equals the string from decodeTextAlt with key 66, a
   * new TabsBinding wraps the view; otherwise an IllegalArgumentException is thrown. An
   * unregistered id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The same lookup as in the multi-view method; 0 means the id is not one of the 21 layouts
    // registered above.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // view is dereferenced without a null check, so callers must pass a non-null root view for
      // any registered layout.
      final Object tag = view.getTag();
      // The tag is checked before the switch, so each case can call equals on its expected string
      // knowing the tag is not null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decodeText(new byte[]{}, 111));
      }
      // Every case has the same shape. It builds the expected tag string with one of two decoders
      // and a numeric key, compares it with equals, returns a new binding on a match and throws
      // otherwise. No case falls through, since each one ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          // String.equals is true only when the tag is a String with exactly the same characters,
          // so a tag of any other type always takes the throw branch.
          if(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 228).equals(tag)) {
            return new ActivityMediaCleanBinding(component, view);
          }
          // BuilderTextDecoder assembles the failure message from a fresh StringBuilder and the
          // tag that did not match, and the tag is passed in so the message can carry it.
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 144, new StringBuilder(), tag));
        }
        // Adding a layout needs three edits that agree: a constant, a put into layoutIdMap, and a
        // case here. A registered constant with no case falls out of the switch and reaches the
        // final null return.
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 79).equals(tag)) {
            return new DialogNormalBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 152, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(ByteStringDecoder.decodeText(new byte[]{}, 211).equals(tag)) {
            return new FragmentDocumentCleanBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecodedAlt(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(ByteStringDecoder.decodeText(new byte[]{}, 136).equals(tag)) {
            return new FragmentDocumentSortCleanBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecodedAlt(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 119).equals(tag)) {
            return new FragmentImgCleanBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 28).equals(tag)) {
            return new FragmentMediaCleanBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecodedAlt(new byte[]{}, 64, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(ByteStringDecoder.decodeText(new byte[]{}, 212).equals(tag)) {
            return new FragmentTencentCleanBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 171, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 135).equals(tag)) {
            return new FragmentVideoCleanBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecodedAlt(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(ByteStringDecoder.decodeText(new byte[]{}, 226).equals(tag)) {
            return new ItemChildDocumentBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecodedAlt(new byte[]{}, 74, new StringBuilder(), tag));
        }
        // As in the other cases, the key passed to the decoder selects the expected tag; the
        // constant being switched on plays no part in building the string.
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 55).equals(tag)) {
            return new ItemJunkClassifyBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(ByteStringDecoder.decodeText(new byte[]{}, 234).equals(tag)) {
            return new ItemMediaCatogryBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 116, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 17).equals(tag)) {
            return new ItemMediaChildBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 119, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 17).equals(tag)) {
            return new ItemMediaCleanBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecodedAlt(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(ByteStringDecoder.decodeText(new byte[]{}, 220).equals(tag)) {
            return new ItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 195, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(ByteStringDecoder.decodeText(new byte[]{}, 193).equals(tag)) {
            return new RecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecodedAlt(new byte[]{}, 57, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 120).equals(tag)) {
            return new SortItemBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecodedAlt(new byte[]{}, 198, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(ByteStringDecoder.decodeText(new byte[]{}, 134).equals(tag)) {
            return new SortPopWindowBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecodedAlt(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTABS: {
          if(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 66).equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 12, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(ByteStringDecoder.decodeText(new byte[]{}, 125).equals(tag)) {
            return new TencentCleanHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(ByteStringDecoder.decodeText(new byte[]{}, 19).equals(tag)) {
            return new TxJunkContainerBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 151).equals(tag)) {
            return new TxReconmendBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderTextDecoder.appendDecoded(new byte[]{}, 43, new StringBuilder(), tag));
        }
      }
    }
    // Reached when the id is unregistered, or when localizedLayoutId matched no case label.
    return null;
  }

  /**
   * Lists the mappers of other modules whose layouts this module depends on, so the data binding
   * library can consult them for ids this class does not handle.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the twenty mappers added below. A fresh list and fresh mapper
    // instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The list is returned in the order the mappers are added here.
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
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a tag name to a layout resource id through LayoutIdLookup. It returns 0 both for a
   * null tag and for a name that is not in the table, so 0 always means not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this check keeps the result 0 for null whatever the table
    // holds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the missing case is tested
    // before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The reverse of layoutIdMap, from tag name to resource id. As a nested static class, its table
   * is built when LayoutIdLookup is first used, not when the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * Sized for 21 puts. HashMap.put replaces the value of an existing key, so a later put with an
     * equal name replaces the earlier id.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(21);
    static {
      // Each key is a string decoded during class initialization, by ByteStringDecoder or
      // ByteStringDecoderAlt, from a byte array and a numeric key. The paired value is the
      // LayoutIds resource id that getLayoutId returns for that name.
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 184), core.clean.module.LayoutIds.cleanup_activity_media_clean);
      layoutIdsByName.put(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 30), core.clean.module.LayoutIds.cleanup_dialog_normal);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 94), core.clean.module.LayoutIds.cleanup_fragment_document_clean);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 245), core.clean.module.LayoutIds.cleanup_fragment_document_sort_clean);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 124), core.clean.module.LayoutIds.cleanup_fragment_img_clean);
      layoutIdsByName.put(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 99), core.clean.module.LayoutIds.cleanup_fragment_media_clean);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 217), core.clean.module.LayoutIds.cleanup_fragment_tencent_clean);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 144), core.clean.module.LayoutIds.cleanup_fragment_video_clean);
      layoutIdsByName.put(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 99), core.clean.module.LayoutIds.cleanup_item_child_document);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 158), core.clean.module.LayoutIds.cleanup_item_junk_classify);
      layoutIdsByName.put(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 252), core.clean.module.LayoutIds.cleanup_item_media_catogry);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 143), core.clean.module.LayoutIds.cleanup_item_media_child);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 164), core.clean.module.LayoutIds.cleanup_item_media_clean);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 113), core.clean.module.LayoutIds.cleanup_item_menu);
      layoutIdsByName.put(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 23), core.clean.module.LayoutIds.cleanup_recommend_item);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 255), core.clean.module.LayoutIds.cleanup_sort_item);
      layoutIdsByName.put(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 2), core.clean.module.LayoutIds.cleanup_sort_pop_window);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 186), core.clean.module.LayoutIds.cleanup_tabs);
      layoutIdsByName.put(ByteStringDecoder.decodeText(new byte[]{}, 0), core.clean.module.LayoutIds.cleanup_tencent_clean_header);
      layoutIdsByName.put(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 78), core.clean.module.LayoutIds.cleanup_tx_junk_container);
      // After this last put, nothing in this class writes to the table again, so getLayoutId
      // always reads a fixed set of names.
      layoutIdsByName.put(ByteStringDecoderAlt.decodeTextAlt(new byte[]{}, 204), core.clean.module.LayoutIds.cleanup_tx_reconmend);
    }
  }
}
