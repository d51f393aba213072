package app.task.binding

import app.core.scenes.binding.SceneBinding
import app.media.model2.ValueConsumer

/** A scene animation page that hands the end of its loading to [listener]. */
fun SceneAnimFragment.Companion.newInstance(listener: ValueConsumer<Boolean>?): SceneAnimFragment =
    SceneAnimFragment().apply { loadingListener = listener }

/** The page binding of [fragment]. */
fun SceneAnimFragment.Companion.getBinding(fragment: SceneAnimFragment): SceneBinding =
    fragment.binding as SceneBinding
