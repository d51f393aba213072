/*
 * Resolves Android data-binding objects for this module's twelve layouts. A layout resource id is
 * first turned into a local index from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP, then the
 * single-view getDataBinder checks the root view's tag against an expected string for that layout
 * and constructs the matching binding class. Both lookup tables are filled by static initializers
 * when their class loads, so they are complete before any method reads them. collectDependencies
 * lists the mappers of other modules, and getLayoutId goes the other way, from a tag string back
 * to a layout resource id through InnerLayoutIdLookup.
 */
package com.mc.cpyr.module_magic_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.magic.camera.module.LayoutRes;
import app.magic.camera.module.databinding.MagicCameraRedCountTimeBinding;
import app.magic.camera.module.databinding.MagicDialogFeatureTipsBinding;
import app.magic.camera.module.databinding.MagicDialogGetRewardBinding;
import app.magic.camera.module.databinding.MagicDialogNewUserRecommandBinding;
import app.magic.camera.module.databinding.MagicFragmentMainBinding;
import app.magic.camera.module.databinding.MagicFragmentMainScrollPartBinding;
import app.magic.camera.module.databinding.MagicFragmentResultBinding;
import app.magic.camera.module.databinding.MagicFragmentTabBinding;
import app.magic.camera.module.databinding.MagicFragmentToastDialogBinding;
import app.magic.camera.module.databinding.MagicLayoutResultBinding;
import app.magic.camera.module.databinding.MagicNewUserGuideDialogBinding;
import app.magic.camera.module.databinding.MagicWallpaperRecommendDialogBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Mapper for this module's layouts; it holds no instance state, so every instance answers the same
 * way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

/**
 * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
 * "not one of this module's layouts" in both getDataBinder methods.
 */
static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;

static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;

static final int LAYOUT_MAGICDIALOGGETREWARD = 3;

static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;

static final int LAYOUT_MAGICFRAGMENTMAIN = 5;

static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;

static final int LAYOUT_MAGICFRAGMENTRESULT = 7;

static final int LAYOUT_MAGICFRAGMENTTAB = 8;

static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;

static final int LAYOUT_MAGICLAYOUTRESULT = 10;

static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;

static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;

// Maps layout resource ids to the local indexes used by the binding switch.
public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

static {
// Each put is keyed by resource id; if two LayoutRes values were equal, the later put would
// overwrite the earlier index.
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_camera_red_count_time, LAYOUT_MAGICCAMERAREDCOUNTTIME);
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_dialog_feature_tips, LAYOUT_MAGICDIALOGFEATURETIPS);
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_dialog_get_reward, LAYOUT_MAGICDIALOGGETREWARD);
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_dialog_new_user_recommand, LAYOUT_MAGICDIALOGNEWUSERRECOMMAND);
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_fragment_main_scroll_part, LAYOUT_MAGICFRAGMENTMAINSCROLLPART);
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.magic_wallpaper_recommend_dialog, LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG);
}

// Only validates the root tag; this module has no multi-view bindings.
@Override
public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
// An id not in the table gives 0, which fails the guard below and leads straight to null.
int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
// Null or empty arrays and foreign layouts skip the tag check entirely.
if(views != null && views.length != 0 && localizedLayoutId > 0) {
// Only the first view's tag is inspected; the other views in the array are not read.
final Object tag = views[0].getTag();
if(tag == null) {
throw new RuntimeException(lib.text.cipher.bytes.ByteTextDecoder.decode(new byte[]{}, 247));
}
}
// Even when the tag is present nothing is built, so every path through this method that does not
// throw returns null.
return null;
}

@Override
public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
// For example, a layoutId equal to LayoutRes.magic_fragment_main yields 5 and later selects the
// LAYOUT_MAGICFRAGMENTMAIN case; an unknown id yields 0 and returns null.
int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
if(localizedLayoutId > 0) {
// The tag is read once, before the switch, so a missing tag is rejected for all twelve layouts
// with a RuntimeException instead of the per-case IllegalArgumentException.
final Object tag = view.getTag();
if(tag == null) {
throw new RuntimeException(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 157));
}
// Each case compares its expected string with the tag by calling equals on the expected string, so
// a tag that is not an equal String fails and the exception message is built around the actual
// tag.
switch(localizedLayoutId) {
case LAYOUT_MAGICCAMERAREDCOUNTTIME:
// The check runs before construction, so a view inflated from a different layout never reaches the
// binding constructor.
if(!app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 150).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.buildTagMessage(new byte[]{}, 59, new StringBuilder(), tag));
}
// The binding is built from the caller's component and this root view; later cases follow the same
// check-then-construct pattern.
return new MagicCameraRedCountTimeBinding(component, view);
case LAYOUT_MAGICDIALOGFEATURETIPS:
if(!app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.composeTagMessage(new byte[]{}, 108, new StringBuilder(), tag));
}
return new MagicDialogFeatureTipsBinding(component, view);
case LAYOUT_MAGICDIALOGGETREWARD:
if(!app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 153).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.buildTagMessage(new byte[]{}, 173, new StringBuilder(), tag));
}
return new MagicDialogGetRewardBinding(component, view);
case LAYOUT_MAGICDIALOGNEWUSERRECOMMAND:
if(!lib.text.cipher.bytes.ByteTextDecoder.decode(new byte[]{}, 113).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.buildTagMessage(new byte[]{}, 4, new StringBuilder(), tag));
}
return new MagicDialogNewUserRecommandBinding(component, view);
case LAYOUT_MAGICFRAGMENTMAIN:
if(!app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.composeTagMessage(new byte[]{}, 158, new StringBuilder(), tag));
}
return new MagicFragmentMainBinding(component, view);
case LAYOUT_MAGICFRAGMENTMAINSCROLLPART:
if(!app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 167).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.composeTagMessage(new byte[]{}, 20, new StringBuilder(), tag));
}
return new MagicFragmentMainScrollPartBinding(component, view);
case LAYOUT_MAGICFRAGMENTRESULT:
if(!app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 27).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.composeTagMessage(new byte[]{}, 58, new StringBuilder(), tag));
}
return new MagicFragmentResultBinding(component, view);
case LAYOUT_MAGICFRAGMENTTAB:
if(!lib.text.cipher.bytes.ByteTextDecoder.decode(new byte[]{}, 228).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.composeTagMessage(new byte[]{}, 108, new StringBuilder(), tag));
}
return new MagicFragmentTabBinding(component, view);
case LAYOUT_MAGICFRAGMENTTOASTDIALOG:
if(!app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 75).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.buildTagMessage(new byte[]{}, 77, new StringBuilder(), tag));
}
return new MagicFragmentToastDialogBinding(component, view);
case LAYOUT_MAGICLAYOUTRESULT:
if(!app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.composeTagMessage(new byte[]{}, 237, new StringBuilder(), tag));
}
return new MagicLayoutResultBinding(component, view);
case LAYOUT_MAGICNEWUSERGUIDEDIALOG:
if(!lib.text.cipher.bytes.ByteTextDecoder.decode(new byte[]{}, 57).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.buildTagMessage(new byte[]{}, 17, new StringBuilder(), tag));
}
return new MagicNewUserGuideDialogBinding(component, view);
case LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG:
if(!lib.text.cipher.bytes.ByteTextDecoder.decode(new byte[]{}, 236).equals(tag)) {
throw new IllegalArgumentException(app.StringCipher.message.format.TagMessages.composeTagMessage(new byte[]{}, 40, new StringBuilder(), tag));
}
return new MagicWallpaperRecommendDialogBinding(component, view);
// The lookup table stores only the values 1 to 12, each with its own case, so this branch is
// reached only if a new index is added without a case, and then the method returns null.
default:
break;
}
}
// Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP.
return null;
}

@Override
public List<DataBinderMapper> collectDependencies() {
// Capacity 18 matches the eighteen mappers added below; the list keeps them in the order they are
// added.
ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
result.add(new com.chad.library.DataBinderMapperImpl());
result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
result.add(new com.dn.vi.ext.DataBinderMapperImpl());
result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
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
// A null tag returns 0 before touching the map, the same result as an unknown tag.
if(tag == null) {
return 0;
}
// An unknown tag gives null from the map; the null test prevents an unboxing NullPointerException
// and turns it into 0.
Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
return tmpVal == null ? 0 : tmpVal;
}

/**
 * Kept in a nested class so its static initializer, and the string decoding inside it, runs only
 * when sKeys is first accessed, which here is the first getLayoutId call with a non-null tag.
 */
public static class InnerLayoutIdLookup {
/**
 * Sized for its twelve entries; it is filled once in the static block below and not modified
 * anywhere else in this file.
 */
public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

static {
// Each key is decoded at class initialization and mapped to a layout resource id; if two decoded
// keys were equal, the later put would replace the earlier entry and that layout could no longer
// be found by tag.
sKeys.put(lib.text.cipher.bytes.ByteTextDecoder.decode(new byte[]{}, 47), LayoutRes.magic_camera_red_count_time);
sKeys.put(lib.text.cipher.bytes.ByteTextDecoder.decode(new byte[]{}, 69), LayoutRes.magic_dialog_feature_tips);
sKeys.put(lib.text.cipher.bytes.ByteTextDecoder.decode(new byte[]{}, 190), LayoutRes.magic_dialog_get_reward);
sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 54), LayoutRes.magic_dialog_new_user_recommand);
sKeys.put(lib.text.cipher.bytes.ByteTextDecoder.decode(new byte[]{}, 5), LayoutRes.magic_fragment_main);
sKeys.put(lib.text.cipher.bytes.ByteTextDecoder.decode(new byte[]{}, 9), LayoutRes.magic_fragment_main_scroll_part);
sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 224), LayoutRes.magic_fragment_result);
sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 55), LayoutRes.magic_fragment_tab);
sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 241), LayoutRes.magic_fragment_toast_dialog);
sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 193), LayoutRes.magic_layout_result);
sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 32), LayoutRes.magic_new_user_guide_dialog);
sKeys.put(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 145), LayoutRes.magic_wallpaper_recommend_dialog);
}
}
}
