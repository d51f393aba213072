/*
 * Runs a scene screen whose animations are played by a ScenesViewModel shared across the activity,
 * with a title or an embedded task view around them. Each show method casts the binding and view
 * model on use. It then passes the animation view and an end callback to the view model. With a
 * landing config the content area hosts a TaskFragment; otherwise the title area is shown. Loading
 * changes are forwarded to an optional listener.
 */
package app.task.binding

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.util.text.codec.cipher.StringCipher
import app.common.text.builder.support.TextBuilders
import app.ui.mvvm.BaseViewModel
import app.media.model2.ValueConsumer
import app.core.scenes.IdRes
import app.core.scenes.LayoutIds
import app.core.scenes.binding.SceneBinding
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.task.ui.TaskFragment
import app.storage.FragmentHelper as FragmentNavigator
import app.util2.SpanUtils
import com.vellafen.sceneslib.ui.LottieFragment
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class SceneAnimFragment : LottieFragment<SceneBinding, BaseViewModel>() {

    companion object {
        init {
            // Decoded when the class loads; the value is not kept.
            StringCipher.decode(byteArrayOf(), 66)
        }
    }

    /**
     * Set from outside; while it is null, setLoading drops every loading update.
     */
    var loadingListener: ValueConsumer<Boolean>? = null

    override fun createViewModel(): BaseViewModel {
        // The provider is scoped to the activity, so fragments of that activity share one
        // ScenesViewModel; every cast below relies on this returning that type.
        return ViewModelProvider(requireActivity(), LandingViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override val layoutId: Int get() {
        return LayoutIds.scenes_fragment_scenes_anim
    }

    override fun setLoading(loading: Boolean) {
        loadingListener?.accept(loading)
    }

    override fun showScene(consumerEnd: ValueConsumer<Boolean>) {
        val titleView = (binding as SceneBinding).titleView
        // The title is the builder's prefix, then the configured scene title, then a decoded
        // suffix; consumerEnd is passed on unchanged to the scene animation.
        titleView.text = TextBuilders.sceneTitle(byteArrayOf(), 219, titleView)
            .append((baseViewModel as ScenesViewModel).sceneConfig.title)
            .append(StringCipher.decode(byteArrayOf(), 44)).toString()
        (baseViewModel as ScenesViewModel).playSceneAnimation((binding as SceneBinding).animationView, consumerEnd)
    }

    override fun showTask(onPlayEnd: ValueConsumer<Boolean>) {
        // A non-null landing config hides the title, shows the content area and places a
        // TaskFragment in task_layout with an empty tag. Without it, the title shows the config
        // title followed by a fixed character. The intro animation plays in both cases.
        if ((baseViewModel as ScenesViewModel).scene.getLandingConfig() != null) {
            (binding as SceneBinding).titleView.visibility = View.GONE
            (binding as SceneBinding).contentView.visibility = View.VISIBLE
            FragmentNavigator.showFragment(childFragmentManager, TaskFragment(), IdRes.task_layout, "")
        } else {
            (binding as SceneBinding).titleView.visibility = View.VISIBLE
            (binding as SceneBinding).contentView.visibility = View.GONE
            val titleView = (binding as SceneBinding).titleView
            titleView.text = TextBuilders.contentTitle(byteArrayOf(), 52, titleView)
                .append((baseViewModel as ScenesViewModel).sceneConfig.title)
                .append('\u4e2d').toString()
        }
        (baseViewModel as ScenesViewModel).playIntroAnimation((binding as SceneBinding).animationView, onPlayEnd)
    }


    override fun setupViews() {
        // Colors the listed part of the subtitle with the parsed color, and Color.parseColor
        // throws IllegalArgumentException on an invalid color string. The adLoadResult observer is
        // bound to viewLifecycleOwner, so it stops with the view.
        val spannable: SpannableString = SpanUtils.highlightWithColor(
            StringCipher.decode(byteArrayOf(), 234),
            arrayOf(oOOooOoo.oo00000O(byteArrayOf(), 93)),
            Color.parseColor(oOOooOoo.oo00000O(byteArrayOf(), 218))
        )
        (binding as SceneBinding).subtitleHolder.subtitleText.text = spannable
        (baseViewModel as ScenesViewModel).adLoadResult.observe(viewLifecycleOwner, LoadingObserver(this))
        (binding as SceneBinding).header.headerView.setBackgroundResource(android.R.color.transparent)
        (binding as SceneBinding).header.toolbar.title = (baseViewModel as ScenesViewModel).sceneConfig.title
        (binding as SceneBinding).header.toolbar.navigationIcon = null
    }

    /**
     * Starts the loop, then runs the task with the landing config, which may be null. The callback
     * starts the end animation at the last step: with total 4 it fires when current reaches 3, and
     * with total 0 any callback fires it. The same bindEnd goes to both animations.
     */
    override fun showLoop(bindEnd: ValueConsumer<Boolean>) {
        (baseViewModel as ScenesViewModel).loopAnimation((binding as SceneBinding).animationView, bindEnd)
        (baseViewModel as ScenesViewModel).runTask((baseViewModel as ScenesViewModel).scene.getLandingConfig()) { total, current, _ ->
            // Plays the end animation once the last step is reached.
            if (current >= total - 1) {
                (baseViewModel as ScenesViewModel).bindAnimationEnd((binding as SceneBinding).animationView, bindEnd)
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Empty hook; this screen needs no preparation.
     */
    override fun onPrepare() {

    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
