package app.guide.quavilor.listener

import android.view.View
import app.media.model2.ValueConsumer
import com.mc.cpyr.guide.Guide

/** Hands the guide to [onShown] when it shows and to [onDismissed] when it goes. */
class VisibilityListener(
    private val onShown: ValueConsumer<Guide>,
    private val onDismissed: ValueConsumer<Guide>,
) : Guide.OnVisibilityChangedListener {
    override fun onShown(guide: Guide) = onShown.accept(guide)
    override fun onDismiss(guide: Guide) = onDismissed.accept(guide)
}

/** Hands the guide to [onShown] when it shows; runs [onDismissed] when it goes. */
class AltVisibilityListener(
    private val onShown: ValueConsumer<Guide>,
    private val onDismissed: () -> Unit,
) : Guide.OnVisibilityChangedListener {
    override fun onShown(guide: Guide) = onShown.accept(guide)
    override fun onDismiss(guide: Guide) = onDismissed()
}

/** Passes a tap on the guide's target to [onClick]. */
class TargetClickListener(private val onClick: View.OnClickListener) : Guide.OnTargetClickListener {
    override fun onTargetClick(guide: Guide, target: View) = onClick.onClick(target)
}

/** Passes a tap on the guide's target to [onTarget] and a tap on its mask outside it to [onOutside]. */
class AltTargetClickListener(
    private val onTarget: View.OnClickListener,
    private val onOutside: View.OnClickListener,
) : Guide.OnTargetClickListener {
    override fun onTargetClick(guide: Guide, target: View) = onTarget.onClick(target)
    override fun onOutsideClick(guide: Guide, mask: View) = onOutside.onClick(mask)
}
