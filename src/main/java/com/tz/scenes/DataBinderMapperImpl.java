/*
 * Resolves Android data-binding objects for this module's layouts in two steps. A layout resource
 * id is first turned into a small internal index through a SparseIntArray. A switch on that index
 * then checks the root view's tag against an expected string and builds the matching binding
 * class. getLayoutId runs the other way, from a tag string to a layout resource id through a
 * HashMap. collectDependencies hands the data binding framework the mappers of other modules,
 * which it can consult for layouts this class does not list.
 */
package com.tz.scenes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lifecycle3.SceneLayouts;
import app.lifecycle3.scenes.databinding.BaseBindingFragment;
import app.lifecycle3.scenes.databinding.BatChaKlContainerBinding;
import app.lifecycle3.scenes.databinding.ClassMapper;
import app.lifecycle3.scenes.databinding.DefaultTypeRegistry;
import app.lifecycle3.scenes.databinding.LayoutRes;
import app.lifecycle3.scenes.databinding.PhraseHost;
import app.lifecycle3.scenes.databinding.ScenesAminFragmentBinding;
import app.lifecycle3.scenes.databinding.ScenesClipPreFragmentBinding;
import app.lifecycle3.scenes.databinding.ScenesFragmentBinding;
import app.lifecycle3.scenes.databinding.ScenesPreApkFragmentBinding;
import app.lifecycle3.scenes.databinding.ScenesPreFragmentBinding;
import app.lifecycle3.scenes.databinding.ScenesTaskFragmentBinding;
import app.lifecycle3.scenes.databinding.StateLiveData;
import app.lifecycle3.scenes.databinding.TabSelectionListener;
import app.lifecycle3.scenes.databinding.UnlockAdVideoBinding;
import app.lifecycle3.scenes.databinding.UnlockRedPackPlusBinding;
import app.lifecycle3.scenes.databinding.UnlockTemp1Binding;

import app.util.text.codec.cipher.StringCipher;
import app.strings.format.impl.MessageFormatter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import common.text.TextResources;

/**
 * The data binding library calls these overrides, so their signatures and their null or zero
 * results for unknown input follow the DataBinderMapper contract.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices 1 to 17 are both the values stored in the lookup table and the case labels of the
   * switch. The static block repeats them as literals, so changing a constant also means changing
   * the matching put call.
   */
  private static final int LAYOUT_ECEMPTYSCREEN = 1;

  private static final int LAYOUT_ESCONTENTADVIEW = 2;

  private static final int LAYOUT_LSCBATCHAKLCONTAINER = 3;

  private static final int LAYOUT_LSCDIALOGLOCKSCREENCONTAINER = 4;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 5;

  private static final int LAYOUT_NFFRAGMENTSCENES = 6;

  private static final int LAYOUT_NFFRAGMENTSCENESAMIN = 7;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 8;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 9;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 10;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 11;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 12;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 14;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 15;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 16;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 17;

  // Maps layout resource ids to the internal indices used by the binder switch.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Numbering starts at 1 because SparseIntArray.get returns 0 for a key that was never put.
    // Index 0 therefore means "not a layout of this module".
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.ec__layout_empty_screen, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.es_content_ad_view, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.lsc__layout_bat_cha_kl_container, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.lsc__layout_dialog_lockscreen_container, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.nf_fragment_game_push, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.nf_fragment_scenes, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.nf_fragment_scenes_amin, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.nf_fragment_scenes_batrry_pre, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.nf_fragment_scenes_clip_pre, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.nf_fragment_scenes_pre, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.nf_fragment_scenes_pre_apk, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.nf_fragment_scenes_pre_app_install, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.nf_fragment_scenes_result, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.nf_fragment_scenes_task, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.ul__layout_unlock_ad_video, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.ul__layout_unlock_red_pack_plus, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(SceneLayouts.ul__layout_unlock_temp1, 17);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout id this module does not register maps to 0, fails the test below and ends in the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a known layout whose first view has no tag is
      // rejected with an exception rather than a null result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[]{}, 162));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unlike the array variant, this overload does not guard against a null view, so for a
    // registered layout the caller must pass a non-null root.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout with an untagged root throws here rather than returning null. Null is
      // kept for layouts that belong to no module.
      if(tag == null) {
        throw new RuntimeException(TextResources.decodeText(new byte[]{}, 19));
      }
      // Every case compares an expected string with the tag through String.equals. A tag that is
      // not a String, or a String that differs, fails the check and reaches the
      // IllegalArgumentException, whose message builder also receives the rejected tag.
      switch(localizedLayoutId) {
        // Example: the id of ec__layout_empty_screen maps to 1 and lands here. A matching tag
        // yields a DefaultTypeRegistry built on the same component and view, and any other tag
        // throws.
        case  LAYOUT_ECEMPTYSCREEN: {
          if(TextResources.decodeText(new byte[]{}, 207).equals(tag)) {
            return new DefaultTypeRegistry(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 18, new StringBuilder(), tag));
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if(StringCipher.decode(new byte[]{}, 59).equals(tag)) {
            return new LayoutRes(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case  LAYOUT_LSCBATCHAKLCONTAINER: {
          if(TextResources.decodeText(new byte[]{}, 171).equals(tag)) {
            return new BatChaKlContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 211, new StringBuilder(), tag));
        }
        case  LAYOUT_LSCDIALOGLOCKSCREENCONTAINER: {
          if(TextResources.decodeText(new byte[]{}, 164).equals(tag)) {
            return new BaseBindingFragment(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 19, new StringBuilder(), tag));
        }
        // Index 5 comes from nf_fragment_game_push. As in every case, the binding constructor gets
        // the caller's component and root view unchanged.
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if(StringCipher.decode(new byte[]{}, 217).equals(tag)) {
            return new PhraseHost(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 149, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if(TextResources.decodeText(new byte[]{}, 54).equals(tag)) {
            return new ScenesFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 170, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESAMIN: {
          if(StringCipher.decode(new byte[]{}, 97).equals(tag)) {
            return new ScenesAminFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 135, new StringBuilder(), tag));
        }
        // Index 8 pairs nf_fragment_scenes_batrry_pre with ClassMapper, so the binding class for a
        // layout is fixed only by this case and not by any naming pattern.
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if(TextResources.decodeText(new byte[]{}, 149).equals(tag)) {
            return new ClassMapper(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 85, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if(StringCipher.decode(new byte[]{}, 115).equals(tag)) {
            return new ScenesClipPreFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 223, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if(TextResources.decodeText(new byte[]{}, 191).equals(tag)) {
            return new ScenesPreFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if(TextResources.decodeText(new byte[]{}, 26).equals(tag)) {
            return new ScenesPreApkFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 81, new StringBuilder(), tag));
        }
        // Index 12 belongs to nf_fragment_scenes_pre_app_install and builds a TabSelectionListener
        // when the tag matches.
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if(TextResources.decodeText(new byte[]{}, 101).equals(tag)) {
            return new TabSelectionListener(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 202, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if(StringCipher.decode(new byte[]{}, 66).equals(tag)) {
            return new StateLiveData(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 92, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if(TextResources.decodeText(new byte[]{}, 207).equals(tag)) {
            return new ScenesTaskFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 161, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if(TextResources.decodeText(new byte[]{}, 214).equals(tag)) {
            return new UnlockAdVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 250, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if(TextResources.decodeText(new byte[]{}, 97).equals(tag)) {
            return new UnlockRedPackPlusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 178, new StringBuilder(), tag));
        }
        // Index 17, the last constant, so every value placed in the lookup table has its own case
        // and the switch never falls through without returning or throwing.
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if(StringCipher.decode(new byte[]{}, 210).equals(tag)) {
            return new UnlockTemp1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 162, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because each registered index
    // either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Holds the reverse mapping from tag string to layout resource id that getLayoutId reads. It is
   * filled once when the nested class is first initialized.
   */
  public static class LayoutIdLookup {
    /**
     * The capacity of 17 matches the number of put calls below. Keys must be distinct, because
     * HashMap.put with a key already present replaces the earlier layout id.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(17);

    static {
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 182), SceneLayouts.ec__layout_empty_screen);
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 8), SceneLayouts.es_content_ad_view);
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 248), SceneLayouts.lsc__layout_bat_cha_kl_container);
      tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 222), SceneLayouts.lsc__layout_dialog_lockscreen_container);
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 155), SceneLayouts.nf_fragment_game_push);
      tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 51), SceneLayouts.nf_fragment_scenes);
      tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 19), SceneLayouts.nf_fragment_scenes_amin);
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 153), SceneLayouts.nf_fragment_scenes_batrry_pre);
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 31), SceneLayouts.nf_fragment_scenes_clip_pre);
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 90), SceneLayouts.nf_fragment_scenes_pre);
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 132), SceneLayouts.nf_fragment_scenes_pre_apk);
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 182), SceneLayouts.nf_fragment_scenes_pre_app_install);
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 26), SceneLayouts.nf_fragment_scenes_result);
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 108), SceneLayouts.nf_fragment_scenes_task);
      tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 171), SceneLayouts.ul__layout_unlock_ad_video);
      tagToLayoutId.put(StringCipher.decode(new byte[]{}, 205), SceneLayouts.ul__layout_unlock_red_pack_plus);
      tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 172), SceneLayouts.ul__layout_unlock_temp1);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 13 equals the number of add calls, so the list never grows while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The library's base adapters mapper comes first. The remaining entries are the mappers of the
    // other modules this one builds on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields null without touching the map. That null, like a tag missing from the map,
    // turns into 0 below.
    Integer tmpVal = tag == null ? null : LayoutIdLookup.tagToLayoutId.get(tag);
    // 0 is the result for a null or unknown tag, the same "no layout here" value that the
    // SparseIntArray lookup uses. Callers can then try another mapper.
    return tmpVal == null ? 0 : tmpVal;
  }

}
