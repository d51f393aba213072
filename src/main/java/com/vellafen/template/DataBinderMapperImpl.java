/*
 * Resolves data-binding requests for this module's layouts. A resource layout id is first turned
 * into a small internal index through a sparse table, and that index picks which ViewDataBinding
 * subclass to build around the given root view. Before building anything, the root view's tag must
 * equal a per-layout expected string; a wrong tag raises an exception, while an unknown id makes
 * both getDataBinder overloads return null. getLayoutId works the other way, turning a tag string
 * into a resource layout id through a separate hash map that is filled when its holder class first
 * loads. collectDependencies returns a fresh list of other modules' mappers.
 */
package com.vellafen.template;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.header.LayoutIds;
import app.cleanup.header.databinding.BaseBindingFragment;
import app.cleanup.header.databinding.CleanImgHeaderStyle03Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle08Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle09Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle10Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle12Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle14Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle15Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle16Binding;
import app.cleanup.header.databinding.CleanImgHeaderStyle17Binding;
import app.cleanup.header.databinding.CleanLottieHeaderStyle01Binding;
import app.cleanup.header.databinding.CleanLottieHeaderStyle02Binding;
import app.cleanup.header.databinding.CleanupDayUsedBinding;
import app.cleanup.header.databinding.CleanupFragmentHeaderContainerBinding;
import app.cleanup.header.databinding.CleanupFragmentHomeBaseHeaderBinding;
import app.cleanup.header.databinding.CleanupFragmentHomeOsBinding;
import app.cleanup.header.databinding.CleanupHeaderLottiesBinding;
import app.cleanup.header.databinding.CleanupMenuItemBinding;
import app.cleanup.header.databinding.CleanupMenuItemPlus01Binding;
import app.cleanup.header.databinding.CleanupMenuItemPlus02Binding;
import app.cleanup.header.databinding.CleanupMenuItemPlus03Binding;
import app.cleanup.header.databinding.CleanupMenuItemPlus04Binding;
import app.cleanup.header.databinding.CleanupMenuItemPlus05Binding;
import app.cleanup.header.databinding.CleanupMenuItemPlusBinding;
import app.cleanup.header.databinding.CleanupMenuItemStyle01Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle02Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle03Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle04Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle05Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle06Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle08Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle09Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle10Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle11Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle12Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle13Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle14Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle15Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle16Binding;
import app.cleanup.header.databinding.CleanupMenuItemStyle17Binding;
import app.cleanup.header.databinding.CleanupMenuPlusTemplate01Binding;
import app.cleanup.header.databinding.CleanupMenuShadowViewBinding;
import app.cleanup.header.databinding.CleanupMenuViewBinding;
import app.cleanup.header.databinding.ClassMapper;
import app.cleanup.header.databinding.DefaultTypeRegistry;
import app.cleanup.header.databinding.LayoutRes;
import app.cleanup.header.databinding.PhraseHost;
import app.cleanup.header.databinding.SdkCore;
import app.cleanup.header.databinding.StateLiveData;
import app.cleanup.header.databinding.TabSelectionListener;
import app.cleanup.header.databinding.VestCleanHeaderBinding;

import lib.text.codec.impl.TextDecoder;
import app.strings.message.core.MessageDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.strings.StringDecoder;

/**
 * Extends the androidx DataBinderMapper and overrides both getDataBinder lookups, getLayoutId and
 * collectDependencies. All lookup state is static and filled by static initializers, so instances
 * carry no fields of their own and every instance sees the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes run from 1 to 51 with no gaps and are used only as switch labels in
   * getDataBinder. Zero stays free because SparseIntArray.get returns 0 for a missing key, so any
   * index added here must stay positive and unique.
   */
  private static final int LAYOUT_CLEANIMGHEADERSTYLE01 = 1;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE02 = 2;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE03 = 3;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE04 = 4;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE05 = 5;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE06 = 6;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE07 = 7;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE08 = 8;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE09 = 9;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE10 = 10;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE11 = 11;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE12 = 12;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE13 = 13;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE14 = 14;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE15 = 15;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE16 = 16;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE17 = 17;

  /**
   * The two lottie header layouts continue the numbering at 18 and 19, directly after the
   * seventeen image header styles.
   */
  private static final int LAYOUT_CLEANLOTTIEHEADERSTYLE01 = 18;

  private static final int LAYOUT_CLEANLOTTIEHEADERSTYLE02 = 19;

  /**
   * From 20 on, the indexes cover the remaining cleanup layouts in the same order as the puts in
   * the static block and the cases in the switch.
   */
  private static final int LAYOUT_CLEANUPDAYUSED = 20;

  private static final int LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER = 21;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER = 22;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEOS = 23;

  private static final int LAYOUT_CLEANUPHEADERLOTTIES = 24;

  /**
   * Index 25 is the plain menu item, and 26 to 31 are its plus variants, so the unnumbered plus
   * layout sits before plus 01.
   */
  private static final int LAYOUT_CLEANUPMENUITEM = 25;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS = 26;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS01 = 27;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS02 = 28;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS03 = 29;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS04 = 30;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS05 = 31;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE01 = 32;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE02 = 33;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE03 = 34;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE04 = 35;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE05 = 36;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE06 = 37;

  /**
   * The menu item style names skip 07 but the index does not: style 06 is 37 and style 08 is 38,
   * so a style number can't be turned into its index by arithmetic.
   */
  private static final int LAYOUT_CLEANUPMENUITEMSTYLE08 = 38;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE09 = 39;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE10 = 40;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE11 = 41;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE12 = 42;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE13 = 43;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE14 = 44;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE15 = 45;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE16 = 46;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE17 = 47;

  private static final int LAYOUT_CLEANUPMENUPLUSTEMPLATE01 = 48;

  private static final int LAYOUT_CLEANUPMENUSHADOWVIEW = 49;

  private static final int LAYOUT_CLEANUPMENUVIEW = 50;

  /**
   * Fifty-one is both the highest index and the number of layouts, which matches the starting
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_VESTCLEANHEADER = 51;

  /**
   * Keyed by resource layout id and valued by internal index. Because it is public and static,
   * there is one table shared by every instance and readable from outside the class. The 51 is
   * only a starting size, and SparseIntArray grows if more keys are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs one LayoutIds constant with its index. If two LayoutIds constants ever held
    // the same value, SparseIntArray.put would replace the earlier index with the later one, so
    // the last line for that key wins.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_01, LAYOUT_CLEANIMGHEADERSTYLE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_02, LAYOUT_CLEANIMGHEADERSTYLE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_03, LAYOUT_CLEANIMGHEADERSTYLE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_04, LAYOUT_CLEANIMGHEADERSTYLE04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_05, LAYOUT_CLEANIMGHEADERSTYLE05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_06, LAYOUT_CLEANIMGHEADERSTYLE06);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_07, LAYOUT_CLEANIMGHEADERSTYLE07);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_08, LAYOUT_CLEANIMGHEADERSTYLE08);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_09, LAYOUT_CLEANIMGHEADERSTYLE09);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_10, LAYOUT_CLEANIMGHEADERSTYLE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_11, LAYOUT_CLEANIMGHEADERSTYLE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_12, LAYOUT_CLEANIMGHEADERSTYLE12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_13, LAYOUT_CLEANIMGHEADERSTYLE13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_14, LAYOUT_CLEANIMGHEADERSTYLE14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_15, LAYOUT_CLEANIMGHEADERSTYLE15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_16, LAYOUT_CLEANIMGHEADERSTYLE16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_17, LAYOUT_CLEANIMGHEADERSTYLE17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_lottie_header_style_01, LAYOUT_CLEANLOTTIEHEADERSTYLE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_lottie_header_style_02, LAYOUT_CLEANLOTTIEHEADERSTYLE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_day_used, LAYOUT_CLEANUPDAYUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_header_container, LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_home_base_header, LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_home_os, LAYOUT_CLEANUPFRAGMENTHOMEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_header_lotties, LAYOUT_CLEANUPHEADERLOTTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item, LAYOUT_CLEANUPMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus, LAYOUT_CLEANUPMENUITEMPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus_01, LAYOUT_CLEANUPMENUITEMPLUS01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus_02, LAYOUT_CLEANUPMENUITEMPLUS02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus_03, LAYOUT_CLEANUPMENUITEMPLUS03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus_04, LAYOUT_CLEANUPMENUITEMPLUS04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus_05, LAYOUT_CLEANUPMENUITEMPLUS05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_01, LAYOUT_CLEANUPMENUITEMSTYLE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_02, LAYOUT_CLEANUPMENUITEMSTYLE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_03, LAYOUT_CLEANUPMENUITEMSTYLE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_04, LAYOUT_CLEANUPMENUITEMSTYLE04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_05, LAYOUT_CLEANUPMENUITEMSTYLE05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_06, LAYOUT_CLEANUPMENUITEMSTYLE06);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_08, LAYOUT_CLEANUPMENUITEMSTYLE08);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_09, LAYOUT_CLEANUPMENUITEMSTYLE09);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_10, LAYOUT_CLEANUPMENUITEMSTYLE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_11, LAYOUT_CLEANUPMENUITEMSTYLE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_12, LAYOUT_CLEANUPMENUITEMSTYLE12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_13, LAYOUT_CLEANUPMENUITEMSTYLE13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_14, LAYOUT_CLEANUPMENUITEMSTYLE14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_15, LAYOUT_CLEANUPMENUITEMSTYLE15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_16, LAYOUT_CLEANUPMENUITEMSTYLE16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_17, LAYOUT_CLEANUPMENUITEMSTYLE17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_plus_template_01, LAYOUT_CLEANUPMENUPLUSTEMPLATE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_shadow_view, LAYOUT_CLEANUPMENUSHADOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_view, LAYOUT_CLEANUPMENUVIEW);
    // Once this line runs, all 51 layouts are registered. getDataBinder returns null for any
    // layout that is missing from this block, even if LayoutIds defines it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.vest_clean_header, LAYOUT_VESTCLEANHEADER);
  }

  /**
   * Overload that takes an array of root views. For the layouts in this table it never builds a
   * binding: it either returns null or throws. For example, layoutId = LayoutIds.cleanup_menu_view
   * with an untagged views[0] gives index 50, every guard clause is false, and the method throws.
   * The same call with a tagged first view returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A known layout whose first view has no tag is an error
    if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
        // Null is returned for a missing or empty array, for an id outside this module's table,
        // and for a first view that already has a tag. The || chain stops at the first true
        // clause, so views[0] is read only after the array is known to be non-empty. A non-empty
        // array whose first slot is null still throws NullPointerException at getTag.
        return null;
    }

    // This path throws a plain RuntimeException, unlike the single-view overload, which uses
    // IllegalArgumentException for a tag that doesn't match.
    throw new RuntimeException( StringDecoder.decode(new byte[]{}, 150));
  }

  /**
   * Single-view overload and the only path in this class that returns a binding. It maps layoutId
   * to an index, requires the view to be tagged, and then lets the index choose a case whose
   * expected tag must match before the constructor runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for ids that the static block did not register, which is why 0
    // means unknown throughout this method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check entirely, so an untagged view with a foreign layout id
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and used both for the null check and for each case's equals test. The
      // view is dereferenced here, so a null view throws NullPointerException for any known
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
  // A missing tag fails every known layout before any case is chosen, so no binding constructor
  // ever sees an untagged view.
  throw new RuntimeException(TextDecoder.decode(new byte[]{}, 104));
      }
      // Each of the 51 cases follows one pattern: compute the expected tag, compare it with
      // equals, return a new binding on a match, and throw otherwise. Every case ends in a return
      // or a throw, so no case falls through into the next.
      switch(localizedLayoutId) {
          // Index 1, the first image header style. The test is expected.equals(tag), so a tag that
          // is not a String equal to the expected value, such as an Integer, never matches and
          // leads to the throw below.
          case  LAYOUT_CLEANIMGHEADERSTYLE01: {
          if(StringDecoder.decode(new byte[]{}, 2).equals(tag)) {
            // The object returned is whatever class this case names. It must extend
            // ViewDataBinding for the method to compile, and it receives the same component and
            // view that were passed in.
            return new DefaultTypeRegistry(component, view);
          }
          // On a mismatch, the tag actually found is passed into the message helper together with
          // a new StringBuilder, and the result becomes the IllegalArgumentException message.
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 45, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE02: {
          if(TextDecoder.decode(new byte[]{}, 84).equals(tag)) {
            return new LayoutRes(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 247, new StringBuilder(), tag));
        }
          // Index 3. The check and the constructor call follow the same pattern as case 1; only
          // the expected tag, the message arguments and the class differ.
          case  LAYOUT_CLEANIMGHEADERSTYLE03: {
          if(TextDecoder.decode(new byte[]{}, 99).equals(tag)) {
            return new CleanImgHeaderStyle03Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 74, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE04: {
          if(TextDecoder.decode(new byte[]{}, 99).equals(tag)) {
            return new BaseBindingFragment(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 238, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE05: {
          if(StringDecoder.decode(new byte[]{}, 73).equals(tag)) {
            return new PhraseHost(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 61, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE06: {
          if(TextDecoder.decode(new byte[]{}, 212).equals(tag)) {
            return new SdkCore(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 88, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE07: {
          if(TextDecoder.decode(new byte[]{}, 61).equals(tag)) {
            return new ClassMapper(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 122, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE08: {
          if(StringDecoder.decode(new byte[]{}, 75).equals(tag)) {
            return new CleanImgHeaderStyle08Binding(component, view);
          }
          // This case builds its message with composeMessage instead of buildMessage. Both take
          // the same four arguments, and the choice only feeds the exception text, not whether a
          // binding is created.
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 73, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE09: {
          if(StringDecoder.decode(new byte[]{}, 67).equals(tag)) {
            return new CleanImgHeaderStyle09Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 203, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE10: {
          if(TextDecoder.decode(new byte[]{}, 137).equals(tag)) {
            return new CleanImgHeaderStyle10Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 54, new StringBuilder(), tag));
        }
          // Index 11, the eleventh image header style. A matching tag returns the class named
          // here, and any other tag throws.
          case  LAYOUT_CLEANIMGHEADERSTYLE11: {
          if(StringDecoder.decode(new byte[]{}, 63).equals(tag)) {
            return new TabSelectionListener(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 182, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE12: {
          if(TextDecoder.decode(new byte[]{}, 48).equals(tag)) {
            return new CleanImgHeaderStyle12Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 182, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE13: {
          if(TextDecoder.decode(new byte[]{}, 219).equals(tag)) {
            return new StateLiveData(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 140, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE14: {
          if(StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
            return new CleanImgHeaderStyle14Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 169, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE15: {
          if(TextDecoder.decode(new byte[]{}, 33).equals(tag)) {
            return new CleanImgHeaderStyle15Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 88, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE16: {
          if(TextDecoder.decode(new byte[]{}, 59).equals(tag)) {
            return new CleanImgHeaderStyle16Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 143, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANIMGHEADERSTYLE17: {
          if(StringDecoder.decode(new byte[]{}, 90).equals(tag)) {
            return new CleanImgHeaderStyle17Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 162, new StringBuilder(), tag));
        }
          // Index 18. The cases keep the same order as the constants, so a layout's case is found
          // by first looking up its index.
          case  LAYOUT_CLEANLOTTIEHEADERSTYLE01: {
          if(StringDecoder.decode(new byte[]{}, 0).equals(tag)) {
            return new CleanLottieHeaderStyle01Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 149, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANLOTTIEHEADERSTYLE02: {
          if(TextDecoder.decode(new byte[]{}, 228).equals(tag)) {
            return new CleanLottieHeaderStyle02Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 205, new StringBuilder(), tag));
        }
          // Index 20. This block follows the same pattern: a matching tag returns the binding, and
          // any other tag throws with the tag passed to the message.
          case  LAYOUT_CLEANUPDAYUSED: {
          if(TextDecoder.decode(new byte[]{}, 48).equals(tag)) {
            return new CleanupDayUsedBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 76, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER: {
          if(StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
            return new CleanupFragmentHeaderContainerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 164, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER: {
          if(StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
            return new CleanupFragmentHomeBaseHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 96, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPFRAGMENTHOMEOS: {
          if(TextDecoder.decode(new byte[]{}, 212).equals(tag)) {
            return new CleanupFragmentHomeOsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 88, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPHEADERLOTTIES: {
          if(TextDecoder.decode(new byte[]{}, 70).equals(tag)) {
            return new CleanupHeaderLottiesBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 179, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEM: {
          if(TextDecoder.decode(new byte[]{}, 66).equals(tag)) {
            return new CleanupMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 163, new StringBuilder(), tag));
        }
          // Index 26, the unnumbered plus layout. Its case comes before plus 01 to plus 05,
          // matching the constant order.
          case  LAYOUT_CLEANUPMENUITEMPLUS: {
          if(StringDecoder.decode(new byte[]{}, 124).equals(tag)) {
            return new CleanupMenuItemPlusBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 214, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMPLUS01: {
          if(TextDecoder.decode(new byte[]{}, 167).equals(tag)) {
            return new CleanupMenuItemPlus01Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 188, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMPLUS02: {
          if(TextDecoder.decode(new byte[]{}, 180).equals(tag)) {
            return new CleanupMenuItemPlus02Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 8, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMPLUS03: {
          if(TextDecoder.decode(new byte[]{}, 193).equals(tag)) {
            return new CleanupMenuItemPlus03Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 102, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMPLUS04: {
          if(TextDecoder.decode(new byte[]{}, 189).equals(tag)) {
            return new CleanupMenuItemPlus04Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 108, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMPLUS05: {
          if(TextDecoder.decode(new byte[]{}, 162).equals(tag)) {
            return new CleanupMenuItemPlus05Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 82, new StringBuilder(), tag));
        }
          // Index 32 starts the run of menu item styles, which ends at 47 with style 17.
          case  LAYOUT_CLEANUPMENUITEMSTYLE01: {
          if(StringDecoder.decode(new byte[]{}, 195).equals(tag)) {
            return new CleanupMenuItemStyle01Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 166, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE02: {
          if(StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            return new CleanupMenuItemStyle02Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 186, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE03: {
          if(StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            return new CleanupMenuItemStyle03Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 134, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE04: {
          if(StringDecoder.decode(new byte[]{}, 27).equals(tag)) {
            return new CleanupMenuItemStyle04Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 250, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE05: {
          if(TextDecoder.decode(new byte[]{}, 141).equals(tag)) {
            return new CleanupMenuItemStyle05Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 187, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE06: {
          if(TextDecoder.decode(new byte[]{}, 89).equals(tag)) {
            return new CleanupMenuItemStyle06Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 1, new StringBuilder(), tag));
        }
          // Worked path: LayoutIds.cleanup_menu_item_style_08 maps to 38 in the static block, the
          // switch lands here, and a matching tag returns a CleanupMenuItemStyle08Binding. There
          // is no case for a style 07 menu item, because no such constant or table entry exists.
          case  LAYOUT_CLEANUPMENUITEMSTYLE08: {
          if(StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
            return new CleanupMenuItemStyle08Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 152, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE09: {
          if(StringDecoder.decode(new byte[]{}, 41).equals(tag)) {
            return new CleanupMenuItemStyle09Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 152, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE10: {
          if(TextDecoder.decode(new byte[]{}, 28).equals(tag)) {
            return new CleanupMenuItemStyle10Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 228, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE11: {
          if(TextDecoder.decode(new byte[]{}, 43).equals(tag)) {
            return new CleanupMenuItemStyle11Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 115, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE12: {
          if(StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
            return new CleanupMenuItemStyle12Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 164, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE13: {
          if(TextDecoder.decode(new byte[]{}, 69).equals(tag)) {
            return new CleanupMenuItemStyle13Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 153, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE14: {
          if(StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
            return new CleanupMenuItemStyle14Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 170, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE15: {
          if(TextDecoder.decode(new byte[]{}, 125).equals(tag)) {
            return new CleanupMenuItemStyle15Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 235, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE16: {
          if(TextDecoder.decode(new byte[]{}, 25).equals(tag)) {
            return new CleanupMenuItemStyle16Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 105, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUITEMSTYLE17: {
          if(StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new CleanupMenuItemStyle17Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 161, new StringBuilder(), tag));
        }
          // Index 48, the plus template layout. The check works as in every other case.
          case  LAYOUT_CLEANUPMENUPLUSTEMPLATE01: {
          if(TextDecoder.decode(new byte[]{}, 44).equals(tag)) {
            return new CleanupMenuPlusTemplate01Binding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 35, new StringBuilder(), tag));
        }
          // Index 49. A mismatch throws IllegalArgumentException just as in the other cases, so
          // this layout has no lenient path either.
          case  LAYOUT_CLEANUPMENUSHADOWVIEW: {
          if(StringDecoder.decode(new byte[]{}, 255).equals(tag)) {
            return new CleanupMenuShadowViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 145, new StringBuilder(), tag));
        }
          case  LAYOUT_CLEANUPMENUVIEW: {
          if(StringDecoder.decode(new byte[]{}, 161).equals(tag)) {
            return new CleanupMenuViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 135, new StringBuilder(), tag));
        }
          // Index 51, the last case. This class fills the table only with indexes 1 to 51, and the
          // switch has no default branch, so any other index would fall out to the final return.
          case  LAYOUT_VESTCLEANHEADER: {
          if(StringDecoder.decode(new byte[]{}, 223).equals(tag)) {
            return new VestCleanHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 57, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. With the entries this class
    // puts there, a known layout always ends in a return or a throw inside the switch.
    return null;
  }

  /**
   * Builds a new list of twenty mapper instances on every call: first the androidx base adapters
   * mapper, then nineteen mappers from other modules' packages. Nothing is cached, so each call
   * allocates new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 equals the number of add calls below, so the list never resizes while it is
    // being filled.
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(20);
    // The list keeps insertion order, so a caller that walks it sees the base adapters mapper
    // first and the last added mapper at index 19.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.chad.library.DataBinderMapperImpl());
    mappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    mappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    mappers.add(new com.dn.vi.ext.DataBinderMapperImpl());
    mappers.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    mappers.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    mappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
    mappers.add(new com.vellafen.api.DataBinderMapperImpl());
    mappers.add(new com.vellafen.baselib.DataBinderMapperImpl());
    mappers.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    mappers.add(new com.vellafen.datalib.DataBinderMapperImpl());
    mappers.add(new com.vellafen.gallery.DataBinderMapperImpl());
    mappers.add(new com.vellafen.openlib.DataBinderMapperImpl());
    mappers.add(new com.vellafen.opensource.DataBinderMapperImpl());
    mappers.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    mappers.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.kits.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    // The caller receives an ordinary mutable ArrayList, and changing it does not affect later
    // calls.
    return mappers;
  }

  /**
   * Works in the reverse direction of the switch: a tag string goes in and a LayoutIds resource id
   * comes out, with 0 for anything not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without touching LayoutIdLookup, so it also does not
    // trigger that class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup runs its static block, which fills the map once; later
    // calls only do a HashMap lookup. The value is a LayoutIds resource id, not the internal index
    // used by getDataBinder.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // A missing key gives null, which is turned into 0 here instead of being unboxed, since
    // unboxing null would throw NullPointerException. For example, an unregistered tag returns 0,
    // and a registered one returns its LayoutIds value.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps a layout tag to its layout id
  public static class LayoutIdLookup {

    /**
     * A shared, publicly reachable HashMap built once per class load, where 51 is only a starting
     * capacity. Lookups use the key's equals and hashCode, so a tag must match a key exactly,
     * character for character.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(51);

    static {
      // Keys are computed by the decoders while the class initializes. Any exception thrown by a
      // decode call here surfaces as a failure to initialize LayoutIdLookup on the first
      // getLayoutId call with a non-null tag.
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 189), LayoutIds.clean_img_header_style_01);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 183), LayoutIds.clean_img_header_style_02);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 209), LayoutIds.clean_img_header_style_03);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 126), LayoutIds.clean_img_header_style_04);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 20), LayoutIds.clean_img_header_style_05);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 190), LayoutIds.clean_img_header_style_06);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 151), LayoutIds.clean_img_header_style_07);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 37), LayoutIds.clean_img_header_style_08);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 47), LayoutIds.clean_img_header_style_09);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 48), LayoutIds.clean_img_header_style_10);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 210), LayoutIds.clean_img_header_style_11);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 39), LayoutIds.clean_img_header_style_12);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 227), LayoutIds.clean_img_header_style_13);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 32), LayoutIds.clean_img_header_style_14);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 223), LayoutIds.clean_img_header_style_15);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 113), LayoutIds.clean_img_header_style_16);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 86), LayoutIds.clean_img_header_style_17);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 99), LayoutIds.clean_lottie_header_style_01);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 61), LayoutIds.clean_lottie_header_style_02);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 92), LayoutIds.cleanup_day_used);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 14), LayoutIds.cleanup_fragment_header_container);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 237), LayoutIds.cleanup_fragment_home_base_header);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 21), LayoutIds.cleanup_fragment_home_os);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 245), LayoutIds.cleanup_header_lotties);
      // Uses the same StringDecoder arguments as the cleanup_fragment_home_os entry two lines up.
      // If both produce equal strings, the HashMap keeps only this later value for that tag.
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 21), LayoutIds.cleanup_menu_item);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 232), LayoutIds.cleanup_menu_item_plus);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 149), LayoutIds.cleanup_menu_item_plus_01);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 152), LayoutIds.cleanup_menu_item_plus_02);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 57), LayoutIds.cleanup_menu_item_plus_03);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 59), LayoutIds.cleanup_menu_item_plus_04);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 135), LayoutIds.cleanup_menu_item_plus_05);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 5), LayoutIds.cleanup_menu_item_style_01);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 251), LayoutIds.cleanup_menu_item_style_02);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 174), LayoutIds.cleanup_menu_item_style_03);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 235), LayoutIds.cleanup_menu_item_style_04);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 12), LayoutIds.cleanup_menu_item_style_05);
      // Uses the same StringDecoder arguments as the cleanup_menu_item_style_01 entry above. If
      // the strings are equal, this later put replaces that mapping.
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 5), LayoutIds.cleanup_menu_item_style_06);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 196), LayoutIds.cleanup_menu_item_style_08);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 2), LayoutIds.cleanup_menu_item_style_09);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 145), LayoutIds.cleanup_menu_item_style_10);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 140), LayoutIds.cleanup_menu_item_style_11);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 102), LayoutIds.cleanup_menu_item_style_12);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 55), LayoutIds.cleanup_menu_item_style_13);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 29), LayoutIds.cleanup_menu_item_style_14);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 146), LayoutIds.cleanup_menu_item_style_15);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 123), LayoutIds.cleanup_menu_item_style_16);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 19), LayoutIds.cleanup_menu_item_style_17);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 250), LayoutIds.cleanup_menu_plus_template_01);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 145), LayoutIds.cleanup_menu_shadow_view);
      tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 43), LayoutIds.cleanup_menu_view);
      // That is 51 puts in total, one per layout, matching the 51 entries of
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout needs an entry here, an entry in that table and a case
      // in getDataBinder to be fully resolvable.
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 3), LayoutIds.vest_clean_header);
    }
  }
}
