/*
 * Maps Android layout resource ids to generated data-binding classes and their expected root-view
 * tags, and maps tag names back to layout ids. The static initializer fills layoutIds at class
 * load, turning each handled layout resource id into a local index from 1 to 27. getDataBinder
 * translates the incoming id through that table, checks the root view's tag, and builds the
 * matching binding. getLayoutId runs the reverse path through LayoutIdLookup.nameToId.
 * collectDependencies supplies the other modules' mappers so the data binding runtime can consult
 * them for layouts this class does not know.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.text.codec.cipher.StringCipher;
import app.lib.common.ui.LayoutRes;
import common.text.TextResources;
import app.lib.common.ui.databinding.LibcommonIntroGuideDialogBindingImpl;
import app.lib.common.ui.databinding.LibcommonDialogRedPacketBindingImpl;
import app.lib.common.ui.databinding.LibcommonDialogMoneyTaskBindingImpl;
import app.lib.common.ui.databinding.LibcommonFragmentStageDialolgBindingImpl;
import app.lib.common.ui.databinding.LibcommonFragmentHeaderBindingImpl;
import app.lib.common.ui.databinding.LibcommonViewUserWalletBindingImpl;
import app.lib.common.ui.databinding.LibcommonDialogWithdrawCashBindingImpl;
import app.lib.common.ui.databinding.PhraseHost;
import app.lib.common.ui.databinding.LibcommonFragmentLoadingDialogBindingImpl;
import app.lib.common.ui.databinding.TabSelectionListener;
import app.lib.common.ui.databinding.LibcommonFragmentGiftBigDialogBindingImpl;
import app.lib.common.ui.databinding.DefaultTypeRegistry;
import app.lib.common.ui.databinding.LibcommonRenderInnerNativeBindingImpl;
import app.lib.common.ui.databinding.LibcommonFragmentDialSucDialogBindingImpl;
import app.lib.common.ui.databinding.BaseBindingFragment;
import app.lib.common.ui.databinding.LibcommonViewDialogPageTemplateBindingImpl;
import app.lib.common.ui.databinding.LibcommonDialogAwardBindingImpl;
import app.lib.common.ui.databinding.LibcommonDialogAwardDoubleRedPacketBindingImpl;
import app.lib.common.ui.databinding.LibcommonFragmentLotteryRedPacketBindingImpl;
import app.lib.common.ui.databinding.LibcommonFragmentOpenRedPacketBindingImpl;
import app.lib.common.ui.databinding.LibcommonFragmentPhraseWrongTipsDialogBindingImpl;
import app.lib.common.ui.databinding.StateLiveData;
import app.lib.common.ui.databinding.LibcommonLayoutCashProgressBindingImpl;
import app.lib.common.ui.databinding.ClassMapper;
import app.lib.common.ui.databinding.LibcommonDialogUnRedPacketBindingImpl;
import app.lib.common.ui.databinding.LibcommonFragmentLotteryRedPacketSucBindingImpl;
import app.lib.common.ui.databinding.LibcommonViewToolbarBindingImpl;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Single-module mapper registered with the data binding runtime. The two tables it holds are the
 * static layoutIds array and the nested name map, and they are written only in static
 * initializers, so every instance shares them and no method changes them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the layout resource id to local index pairs that the switch in getDataBinder dispatches
   * on. SparseIntArray.get returns 0 for a missing key, and 0 is never stored as an index, so a
   * result above zero means the layout belongs to this module. The capacity of 27 equals the
   * number of put calls below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(27);

  static {
    // Index numbers must stay in step with the case labels in getDataBinder. For example,
    // libcommon_dialog_money_task is stored as 6 here and handled by case 6. A new layout needs
    // both a put here and a matching case, or its id falls through to a null result.
    layoutIds.put(LayoutRes.libcommon_ad_render_banner_native, 1);
    layoutIds.put(LayoutRes.libcommon_dialog_award, 2);
    layoutIds.put(LayoutRes.libcommon_dialog_award_double_red_packet, 3);
    layoutIds.put(LayoutRes.libcommon_dialog_award_red_packet, 4);
    layoutIds.put(LayoutRes.libcommon_dialog_card_reissue, 5);
    layoutIds.put(LayoutRes.libcommon_dialog_money_task, 6);
    layoutIds.put(LayoutRes.libcommon_dialog_more_gold, 7);
    layoutIds.put(LayoutRes.libcommon_dialog_red_packet, 8);
    layoutIds.put(LayoutRes.libcommon_dialog_un_red_packet, 9);
    layoutIds.put(LayoutRes.libcommon_dialog_withdraw_cash, 10);
    layoutIds.put(LayoutRes.libcommon_fragment_cornucopia_rule_dialog, 11);
    layoutIds.put(LayoutRes.libcommon_fragment_dial_suc_dialog, 12);
    layoutIds.put(LayoutRes.libcommon_fragment_game_guide_dialog, 13);
    layoutIds.put(LayoutRes.libcommon_fragment_gift_big_dialog, 14);
    layoutIds.put(LayoutRes.libcommon_fragment_header, 15);
    layoutIds.put(LayoutRes.libcommon_fragment_loading_dialog, 16);
    layoutIds.put(LayoutRes.libcommon_fragment_lottery_red_packet, 17);
    layoutIds.put(LayoutRes.libcommon_fragment_lottery_red_packet_suc, 18);
    layoutIds.put(LayoutRes.libcommon_fragment_open_red_packet, 19);
    layoutIds.put(LayoutRes.libcommon_fragment_phrase_wrong_tips_dialog, 20);
    layoutIds.put(LayoutRes.libcommon_fragment_stage_dialolg, 21);
    layoutIds.put(LayoutRes.libcommon_intro_guide_dialog, 22);
    layoutIds.put(LayoutRes.libcommon_layout_cash_progress, 23);
    layoutIds.put(LayoutRes.libcommon_render_inner_native, 24);
    layoutIds.put(LayoutRes.libcommon_view_dialog_page_template, 25);
    layoutIds.put(LayoutRes.libcommon_view_toolbar, 26);
    layoutIds.put(LayoutRes.libcommon_view_user_wallet, 27);
  }

  /**
   * Multi-root variant. It never builds a binding: every path either throws or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard short-circuits from left to right, so views[0] is read only after views is known
    // to be non-null and non-empty. A null or empty array, or an id missing from layoutIds (get
    // returns 0), goes straight to the null return.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      // Thrown only for a known layout whose first view carries no tag, because a tag is the value
      // the single-view variant compares against.
      throw new RuntimeException(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 8));
    }
    return null;
  }

  /**
   * Single-root variant, and the main entry point. It looks up the local index, requires a tag on
   * the root view, then compares that tag with the text expected for the layout and returns a new
   * binding object constructed from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module gives 0 here, because SparseIntArray.get defaults to 0 when
    // the key is absent.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Ids that are not handled skip the whole block and reach the final null return, which tells
    // the caller that this mapper has no binding for them.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so this case fails at
      // once with a RuntimeException rather than the IllegalArgumentException used when a tag is
      // present but different.
      if(tag == null) {
        throw new RuntimeException(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 112));
      }
      // The root view's tag must match the expected layout before its binding is created.
      switch(localizedLayoutId) {
        // Each case follows one pattern: compare the expected text with the tag by calling equals
        // on the String. If the tag is not a String, equals returns false and the case throws.
        case 1: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 196).equals(tag)) {
            return new DefaultTypeRegistry(component, view);
          }
          // The failure message is built by passing a fresh StringBuilder and the actual tag to
          // the helper, so the exception can report the tag value that did not match.
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 51, new StringBuilder(), tag));
        }
        case 2: {
          if(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 8).equals(tag)) {
            return new LibcommonDialogAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case 3: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 200).equals(tag)) {
            return new LibcommonDialogAwardDoubleRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 213, new StringBuilder(), tag));
        }
        // The class built here is BaseBindingFragment, even though it stands in the list of
        // binding classes. Whatever type sits in a case must accept a (DataBindingComponent, View)
        // constructor and be a ViewDataBinding, since the method returns it as one.
        case 4: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 64).equals(tag)) {
            return new BaseBindingFragment(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case 5: {
          if(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 205).equals(tag)) {
            return new PhraseHost(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 207, new StringBuilder(), tag));
        }
        // Worked trace: getDataBinder(component, root, LayoutRes.libcommon_dialog_money_task) gets
        // 6 from layoutIds, enters this case, and returns a new
        // LibcommonDialogMoneyTaskBindingImpl when the root's tag equals the expected text.
        // Otherwise it throws IllegalArgumentException.
        case 6: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 55).equals(tag)) {
            return new LibcommonDialogMoneyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 37, new StringBuilder(), tag));
        }
        case 7: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 188).equals(tag)) {
            return new ClassMapper(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 154, new StringBuilder(), tag));
        }
        case 8: {
          if(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 187).equals(tag)) {
            return new LibcommonDialogRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 153, new StringBuilder(), tag));
        }
        case 9: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 145).equals(tag)) {
            return new LibcommonDialogUnRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case 10: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 71).equals(tag)) {
            return new LibcommonDialogWithdrawCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 237, new StringBuilder(), tag));
        }
        // Layout 11 (libcommon_fragment_cornucopia_rule_dialog) is bound by TabSelectionListener.
        // The class chosen in each case follows the case number, not the name of the layout.
        case 11: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 87).equals(tag)) {
            return new TabSelectionListener(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 65, new StringBuilder(), tag));
        }
        case 12: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 244).equals(tag)) {
            return new LibcommonFragmentDialSucDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 44, new StringBuilder(), tag));
        }
        case 13: {
          if(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 126).equals(tag)) {
            return new StateLiveData(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 69, new StringBuilder(), tag));
        }
        case 14: {
          if(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 159).equals(tag)) {
            return new LibcommonFragmentGiftBigDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case 15: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 41).equals(tag)) {
            return new LibcommonFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 226, new StringBuilder(), tag));
        }
        case 16: {
          if(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 162).equals(tag)) {
            return new LibcommonFragmentLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 158, new StringBuilder(), tag));
        }
        // Each call creates a new binding instance, and the mapper keeps no cache or reference to
        // it. Ownership of the result passes wholly to the caller.
        case 17: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 0).equals(tag)) {
            return new LibcommonFragmentLotteryRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 7, new StringBuilder(), tag));
        }
        case 18: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 246).equals(tag)) {
            return new LibcommonFragmentLotteryRedPacketSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 1, new StringBuilder(), tag));
        }
        case 19: {
          if(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 156).equals(tag)) {
            return new LibcommonFragmentOpenRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case 20: {
          if(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 225).equals(tag)) {
            return new LibcommonFragmentPhraseWrongTipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 124, new StringBuilder(), tag));
        }
        case 21: {
          if(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 38).equals(tag)) {
            return new LibcommonFragmentStageDialolgBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 139, new StringBuilder(), tag));
        }
        case 22: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 232).equals(tag)) {
            return new LibcommonIntroGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case 23: {
          if(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 235).equals(tag)) {
            return new LibcommonLayoutCashProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 90, new StringBuilder(), tag));
        }
        case 24: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 5).equals(tag)) {
            return new LibcommonRenderInnerNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 204, new StringBuilder(), tag));
        }
        case 25: {
          if(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 187).equals(tag)) {
            return new LibcommonViewDialogPageTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 44, new StringBuilder(), tag));
        }
        case 26: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 143).equals(tag)) {
            return new LibcommonViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecodedText(new byte[]{}, 131, new StringBuilder(), tag));
        }
        // The last case covers index 27, the highest value stored in layoutIds. Any index without
        // a case would leave the switch and return null.
        case 27: {
          if(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 149).equals(tag)) {
            return new LibcommonViewUserWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringCipher.FlagChecks.StringDecoder.BuilderTextDecoder.appendDecoded(new byte[]{}, 167, new StringBuilder(), tag));
        }
      }
    }
    // Reached when layoutId is unknown to this module. Every known index returns or throws inside
    // its case.
    return null;
  }

  /**
   * Reverse lookup from a layout tag name to its resource id, with 0 as the answer for "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. The 0 result matches the default for a name
    // that is missing.
    if (tag == null) {
      return 0;
    }
    // This first access to LayoutIdLookup triggers its static initializer, so nameToId is filled
    // lazily, on the first call to getLayoutId, and not when the outer class loads.
    Integer tmpVal = LayoutIdLookup.nameToId.get(tag);
    // The Integer is unboxed only after the null check, so a missing key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so that layouts defined elsewhere can
   * still be resolved. Each call builds a new list of new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the number of add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The androidx base adapters mapper comes first. The rest are mappers from the other modules,
    // in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  // Layout ids keyed by their layout tag name.
  public static class LayoutIdLookup {

    /**
     * Keys are tag names and values are LayoutRes ids, the reverse of the tag check in
     * getDataBinder. HashMap.put replaces earlier entries, so if two names decoded to the same
     * text, only the later layout id would remain.
     */
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(27);

    static {
      // Every key is computed by a decode helper while the class initializes. If a helper throws,
      // class initialization fails, and getLayoutId would then fail as well.
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 208), LayoutRes.libcommon_ad_render_banner_native);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 76), LayoutRes.libcommon_dialog_award);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 72), LayoutRes.libcommon_dialog_award_double_red_packet);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 171), LayoutRes.libcommon_dialog_award_red_packet);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 156), LayoutRes.libcommon_dialog_card_reissue);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 168), LayoutRes.libcommon_dialog_money_task);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 65), LayoutRes.libcommon_dialog_more_gold);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 179), LayoutRes.libcommon_dialog_red_packet);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 84), LayoutRes.libcommon_dialog_un_red_packet);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 196), LayoutRes.libcommon_dialog_withdraw_cash);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 237), LayoutRes.libcommon_fragment_cornucopia_rule_dialog);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 91), LayoutRes.libcommon_fragment_dial_suc_dialog);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 73), LayoutRes.libcommon_fragment_game_guide_dialog);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 154), LayoutRes.libcommon_fragment_gift_big_dialog);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 27), LayoutRes.libcommon_fragment_header);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 123), LayoutRes.libcommon_fragment_loading_dialog);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 134), LayoutRes.libcommon_fragment_lottery_red_packet);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 59), LayoutRes.libcommon_fragment_lottery_red_packet_suc);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 77), LayoutRes.libcommon_fragment_open_red_packet);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 184), LayoutRes.libcommon_fragment_phrase_wrong_tips_dialog);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 18), LayoutRes.libcommon_fragment_stage_dialolg);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 154), LayoutRes.libcommon_intro_guide_dialog);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 84), LayoutRes.libcommon_layout_cash_progress);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 88), LayoutRes.libcommon_render_inner_native);
      nameToId.put(TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 140), LayoutRes.libcommon_view_dialog_page_template);
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 119), LayoutRes.libcommon_view_toolbar);
      // Twenty-seven puts, one for each layout in layoutIds, so the capacity given to the HashMap
      // matches its entry count.
      nameToId.put(StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.ByteDecoder.ByteStringDecoderAlt(new byte[]{}, 160), LayoutRes.libcommon_view_user_wallet);
    }
  }
}
