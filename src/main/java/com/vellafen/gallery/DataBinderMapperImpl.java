/*
 * Resolves data-binding objects for thirteen layouts by translating between three keys: a view
 * tag, a layout resource id and a private small integer. getLayoutId turns a tag into a resource
 * id through LayoutIdLookup, layoutIdMap turns that resource id into one of the constants 1 to 13,
 * and getDataBinder switches on that constant, checks the root view's tag against an expected
 * string and constructs the matching binding. Both maps are static and filled once in static
 * initializers, so every instance shares them. collectDependencies supplies the other modules'
 * mappers, which the binding framework can consult for layouts not listed here.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.ui.LayoutIds;
import app.gallery.ui.databinding.CleanupxFragmentRecycledBinding;
import app.gallery.ui.databinding.CleanupxDialogRecycledConfirmBinding;
import app.gallery.ui.databinding.CleanupxItemBucketBinding;
import app.gallery.ui.databinding.PhraseHost;
import app.gallery.ui.databinding.TabSelectionListener;
import app.gallery.ui.databinding.DefaultTypeRegistry;
import app.gallery.ui.databinding.CleanupxItemGalleryPreviewBinding;
import app.gallery.ui.databinding.BaseBindingFragment;
import app.gallery.ui.databinding.CleanupxActivityRecycledBinding;
import app.gallery.ui.databinding.StateLiveData;
import app.gallery.ui.databinding.CleanupxDialogVideoBinding;
import app.gallery.ui.databinding.CleanupxGalleryNativeRenderBinding;
import app.gallery.ui.databinding.LayoutRes;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import common.text.TextResources;
import app.util.text.codec.cipher.StringCipher;
import app.text.format.impl.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal layout keys run from 1 to 13 without gaps, and zero is left unused because
     * SparseIntArray.get returns 0 for an absent key, which getDataBinder treats as not registered
     * here. A new layout needs a new positive constant, a layoutIdMap entry, a switch case and a
     * LayoutIdLookup entry, or the lookups fall out of step.
     */
    private static final int LAYOUT_CLEANUX_ACTIVITYX_GALLERY = 1;
    private static final int LAYOUT_CLEANUX_ACTIVITYX_PREVIEW = 2;
    private static final int LAYOUT_CLEANUX_ACTIVITYX_RECYCLED = 3;
    private static final int LAYOUT_CLEANUX_DIALOGX_ALBUM = 4;
    private static final int LAYOUT_CLEANUX_DIALOGX_ALBUM_GUIDE = 5;
    private static final int LAYOUT_CLEANUX_DIALOGX_RECYCLED_CONFIRM = 6;
    private static final int LAYOUT_CLEANUX_DIALOGX_VIDEO = 7;
    private static final int LAYOUT_CLEANUX_FRAGMENTX_RECYCLED = 8;
    private static final int LAYOUT_CLEANUX_GALLERYX_NATIVEX_RENDER = 9;
    private static final int LAYOUT_CLEANUX_ITEMX_BUCKET = 10;
    private static final int LAYOUT_CLEANUX_ITEMX_GALLERY = 11;
    private static final int LAYOUT_CLEANUX_ITEMX_GALLERYX_PREVIEW = 12;
    private static final int LAYOUT_CLEANUX_ITEMX_RECYCLED = 13;
    /**
     * Maps layout resource ids to the internal ids used when creating bindings.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(13);

    static {
        // Each layout resource id maps to exactly one internal constant, and the initial capacity
        // of 13 matches the number of entries put here.
        layoutIdMap.put(LayoutIds.cleanupx_activity_gallery, LAYOUT_CLEANUX_ACTIVITYX_GALLERY);
        layoutIdMap.put(LayoutIds.cleanupx_activity_preview, LAYOUT_CLEANUX_ACTIVITYX_PREVIEW);
        layoutIdMap.put(LayoutIds.cleanupx_activity_recycled, LAYOUT_CLEANUX_ACTIVITYX_RECYCLED);
        layoutIdMap.put(LayoutIds.cleanupx_dialog_album, LAYOUT_CLEANUX_DIALOGX_ALBUM);
        layoutIdMap.put(LayoutIds.cleanupx_dialog_album_guide, LAYOUT_CLEANUX_DIALOGX_ALBUM_GUIDE);
        layoutIdMap.put(LayoutIds.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUX_DIALOGX_RECYCLED_CONFIRM);
        layoutIdMap.put(LayoutIds.cleanupx_dialog_video, LAYOUT_CLEANUX_DIALOGX_VIDEO);
        layoutIdMap.put(LayoutIds.cleanupx_fragment_recycled, LAYOUT_CLEANUX_FRAGMENTX_RECYCLED);
        layoutIdMap.put(LayoutIds.cleanupx_gallery_native_render, LAYOUT_CLEANUX_GALLERYX_NATIVEX_RENDER);
        layoutIdMap.put(LayoutIds.cleanupx_item_bucket, LAYOUT_CLEANUX_ITEMX_BUCKET);
        layoutIdMap.put(LayoutIds.cleanupx_item_gallery, LAYOUT_CLEANUX_ITEMX_GALLERY);
        layoutIdMap.put(LayoutIds.cleanupx_item_gallery_preview, LAYOUT_CLEANUX_ITEMX_GALLERYX_PREVIEW);
        layoutIdMap.put(LayoutIds.cleanupx_item_recycled, LAYOUT_CLEANUX_ITEMX_RECYCLED);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list on each call, sized for its 17 entries, with one newly constructed
        // mapper per dependent module plus the base adapters mapper, so no instance is shared
        // between calls.
        List<DataBinderMapper> result = new ArrayList<>(17);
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
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.tz.dln.tellanix.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered layoutId yields 0 from SparseIntArray.get, which skips every check and
        // falls through to the final null so another mapper can handle it. Example: the resource
        // id for cleanupx_dialog_video gives 7, which selects the LAYOUT_CLEANUX_DIALOGX_VIDEO
        // case.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag is read only once the layout is known to be registered, and a
            // missing tag aborts with a RuntimeException before any binding is built.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringCipher.decode(new byte[]{}, 104));
            }
            // Each case follows one pattern: compare the expected tag string with the view's tag
            // through equals, construct the binding from the same component and view on a match,
            // otherwise throw IllegalArgumentException with a message formatted around the actual
            // tag. Because equals is called on the expected string, a tag of any type can be
            // compared, and a non-String tag simply fails the match.
            switch (localizedLayoutId) {
                case LAYOUT_CLEANUX_ACTIVITYX_GALLERY: {
                    if (TextResources.decodeText(new byte[]{}, 80).equals(tag)) {
                        // Whatever its class name, each object returned from these cases is a
                        // ViewDataBinding, since the method's return type requires it, so keep
                        // each constant paired with the class it constructs now.
                        return new DefaultTypeRegistry(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessage(new byte[]{}, 196, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_ACTIVITYX_PREVIEW: {
                    if (StringCipher.decode(new byte[]{}, 76).equals(tag)) {
                        return new LayoutRes(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessageAlt(new byte[]{}, 143, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_ACTIVITYX_RECYCLED: {
                    if (StringCipher.decode(new byte[]{}, 25).equals(tag)) {
                        return new CleanupxActivityRecycledBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessage(new byte[]{}, 39, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_DIALOGX_ALBUM: {
                    if (StringCipher.decode(new byte[]{}, 27).equals(tag)) {
                        return new BaseBindingFragment(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessageAlt(new byte[]{}, 190, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_DIALOGX_ALBUM_GUIDE: {
                    if (StringCipher.decode(new byte[]{}, 203).equals(tag)) {
                        return new PhraseHost(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessage(new byte[]{}, 159, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_DIALOGX_RECYCLED_CONFIRM: {
                    if (StringCipher.decode(new byte[]{}, 22).equals(tag)) {
                        return new CleanupxDialogRecycledConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessage(new byte[]{}, 71, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_DIALOGX_VIDEO: {
                    if (TextResources.decodeText(new byte[]{}, 8).equals(tag)) {
                        return new CleanupxDialogVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessageAlt(new byte[]{}, 43, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_FRAGMENTX_RECYCLED: {
                    if (StringCipher.decode(new byte[]{}, 130).equals(tag)) {
                        return new CleanupxFragmentRecycledBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessage(new byte[]{}, 220, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_GALLERYX_NATIVEX_RENDER: {
                    if (StringCipher.decode(new byte[]{}, 141).equals(tag)) {
                        return new CleanupxGalleryNativeRenderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessage(new byte[]{}, 241, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_ITEMX_BUCKET: {
                    if (TextResources.decodeText(new byte[]{}, 48).equals(tag)) {
                        return new CleanupxItemBucketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessageAlt(new byte[]{}, 249, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_ITEMX_GALLERY: {
                    if (TextResources.decodeText(new byte[]{}, 77).equals(tag)) {
                        return new TabSelectionListener(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessage(new byte[]{}, 27, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_ITEMX_GALLERYX_PREVIEW: {
                    if (StringCipher.decode(new byte[]{}, 199).equals(tag)) {
                        return new CleanupxItemGalleryPreviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessageAlt(new byte[]{}, 138, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUX_ITEMX_RECYCLED: {
                    if (StringCipher.decode(new byte[]{}, 85).equals(tag)) {
                        return new StateLiveData(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.formatMessage(new byte[]{}, 121, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for unknown layouts, because every registered constant has a case that
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a registered layout only the first view's tag is checked, and a missing tag throws.
        // No case follows, so this overload returns null on every path that does not throw.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(TextResources.decodeText(new byte[]{}, 114));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without reaching HashMap.get, and 0 is also the result for an
        // unknown tag, so callers cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutIdLookup runs its static initializer, so the tag table is
        // filled lazily on the first lookup. The Integer is unboxed only after the null check,
        // which avoids a NullPointerException for tags that are not in the table.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps layout tags to layout resource ids.
     */
    public static class LayoutIdLookup {
        /**
         * Keyed by tag string and valued by layout resource id; the value getLayoutId returns is
         * what getDataBinder later looks up in layoutIdMap. The capacity of 13 is only a sizing
         * hint for the 13 puts below.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(13);

        static {
            // Each put pairs one tag with one layout, and a later put with an equal tag would
            // replace the earlier mapping, so tags must stay distinct for every layout to be
            // reachable.
            tagToLayoutId.put(StringCipher.decode(new byte[]{}, 11), LayoutIds.cleanupx_activity_gallery);
            tagToLayoutId.put(StringCipher.decode(new byte[]{}, 47), LayoutIds.cleanupx_activity_preview);
            tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 30), LayoutIds.cleanupx_activity_recycled);
            tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 137), LayoutIds.cleanupx_dialog_album);
            tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 67), LayoutIds.cleanupx_dialog_album_guide);
            tagToLayoutId.put(StringCipher.decode(new byte[]{}, 36), LayoutIds.cleanupx_dialog_recycled_confirm);
            tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 23), LayoutIds.cleanupx_dialog_video);
            tagToLayoutId.put(StringCipher.decode(new byte[]{}, 3), LayoutIds.cleanupx_fragment_recycled);
            tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 228), LayoutIds.cleanupx_gallery_native_render);
            tagToLayoutId.put(StringCipher.decode(new byte[]{}, 76), LayoutIds.cleanupx_item_bucket);
            tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 244), LayoutIds.cleanupx_item_gallery);
            tagToLayoutId.put(TextResources.decodeText(new byte[]{}, 104), LayoutIds.cleanupx_item_gallery_preview);
            tagToLayoutId.put(StringCipher.decode(new byte[]{}, 44), LayoutIds.cleanupx_item_recycled);
        }
    }
}
