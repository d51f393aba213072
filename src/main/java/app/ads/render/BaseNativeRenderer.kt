package app.ads.render

import ad.data.model.AdDisplayInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader

/**
 * Base class for renderers that bind an [AdDisplayInfo] into a layout.
 *
 * Subclasses provide the layout via [createContentView] and the slot view
 * accessors. The base handles all the data-binding boilerplate: image loading,
 * text assignment, viewMap dispatch on attach, click wiring. Subclasses become
 * thin layout adapters.
 */
abstract class BaseNativeRenderer : AdViewFactory {

    /** Inflate the layout. Subclasses provide. */
    abstract fun createContentView(context: Context, parent: ViewGroup, info: AdDisplayInfo): View

    // ---- slot accessors: override the ones your layout supports ----

    open fun getTitleView(): TextView? = null
    open fun getBodyView(): TextView? = null
    open fun getSubtitleView(): TextView? = null
    open fun getIconView(): ImageView? = null
    open fun getImageView(): ImageView? = null
    open fun getActionButton(): View? = null
    open fun getMediaContainer(): ViewGroup? = null

    override fun createView(context: Context, parent: ViewGroup, info: AdDisplayInfo): View {
        val view = createContentView(context, parent, info)

        val clickableViews = mutableListOf<View>()

        getMediaContainer()?.let { holder ->
            clickableViews += holder
            holder.removeAllViews()
            (info.contentView.parent as? ViewGroup)?.removeAllViews()
            holder.addView(info.contentView)
        }

        getTitleView()?.let {
            clickableViews += it
            it.text = info.adId
        }
        getBodyView()?.let {
            clickableViews += it
            it.text = info.title
        }
        getSubtitleView()?.let {
            clickableViews += it
            it.text = info.source
        }
        getIconView()?.let { iconView ->
            clickableViews += iconView
            ImageLoader.instance.loadSized(iconView, info.url)
        }
        getImageView()?.let { imageView ->
            clickableViews += imageView
            info.image?.let { bitmap ->
                if (!bitmap.isRecycled) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(bitmap)
                }
            }
        }
        getActionButton()?.let { button ->
            button.setOnClickListener(ActionClickListener(info))
        }

        val rootView = parent
        if (rootView.isAttachedToWindow) {
            info.viewMap?.accept(rootView, clickableViews)
        } else {
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    rootView.removeOnAttachStateChangeListener(this)
                    info.viewMap?.accept(rootView, clickableViews)
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        return view
    }
}
