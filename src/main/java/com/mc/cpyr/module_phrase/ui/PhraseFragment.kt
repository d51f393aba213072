/*
 * Runs a phrase puzzle screen with two four-column grids, a toolbar, a submit button and an ad
 * slot. loadData connects the shared PhraseViewModel's LiveData to observers that are handed this
 * fragment, and registers click handling. A tap on an answer, routed through ItemClickListener,
 * fills the blank entry, publishes it on positionEvent and launches claimReward. The submit button
 * saves the selected phrase and shows a gold award only once count has dropped to zero or below.
 * phraseView is an overlay that is detached on answer taps and when the view is destroyed.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.api.AppConfigManager as ConfigRepository
import app.config.model.AppConfig as ConfigData
import ad.loader.callback.AdLoader
import app.anim.fly.SourceState as ModelManager
import app.game.core.common.manager.ViewHelper
import network.work.NetworkUpdateScheduler as NetworkState
import animation.callback.result.UpgradeManager as UserRepository
import app.game.core.phrase.R
import app.phrase.ui.LazyLoadFragment as BaseFragment
import app.game.core.phrase.databinding.GamePhraseFragmentPhraseBinding
import app.phrase.model.util.Token as WordItem
import app.phrase.viewmodel.ToolbarListener as PhraseToolbarListener
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import app.game.core.phrase.ui.PhrasesObserver
import app.phrase.viewmodel.PositionObserver
import app.game.core.phrase.ui.ReadyObserver
import app.phrase.viewmodel.ProgressObserver as SelectedPhraseObserver
import app.game.core.phrase.ui.StatusObserver
import app.phrase.viewmodel.WalletBalanceObserver as UserInfoObserver
import app.phrase.viewmodel.claimReward
import app.phrase.viewmodel.savePhrase
import app.game.phrase.adapter.PhraseAnswerAdapter as AnswerAdapter
import app.game.phrase.adapter.PhraseAdapter
import app.bootstrap.EventDispatcher as EventTracker
import app.sdk.stat.core.StatManager
import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import kotlinx.coroutines.Job
import lib.text.codec.impl.TextDecoder

@Route(path = "/phrase/new")
class PhraseFragment : BaseFragment<GamePhraseFragmentPhraseBinding>(), View.OnClickListener{
    companion object {
        val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 222)
        }
    }

    var phraseAdapter : PhraseAdapter? = null
    /**
     * Overlay view that is attached elsewhere; removePhraseView is the only shown code that
     * detaches it and clears this reference.
     */
    var phraseView : View? = null
    /**
     * Scoped to the activity, so the same PhraseViewModel outlives this fragment's view and is
     * shared with other fragments of that activity. Being lazy, it does not call requireActivity
     * before the fragment is attached.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }
    /**
     * currentItemView returns null while this is null.
     */
    var loadState : AnswerAdapter? = null
    var loadJob : Job? = null
    val stateLazy = lazy { ViewHelper() }
    /**
     * Starts at Int.MAX_VALUE, so submit does nothing until something lowers it to zero or below;
     * if it is ever set to null, the !! in onClick throws.
     */
    var count : Int? = Int.MAX_VALUE

    /**
     * Detaches the overlay only if its parent is a ViewGroup, and drops the reference in every
     * case.
     */
    fun removePhraseView() {
        val state = stateLazy.value
        phraseView?.let {
            it.parent?.let { view ->
                (view as? ViewGroup)?.removeView(it)
            }
        }
        phraseView = null
    }

    override fun onClick(v: View) {
        // Clicks from any other view, or made while count is above zero, are ignored.
        if (v == binding.submitButton && count!! <= 0) {
            val viewModel = viewModel
            val activity = requireActivity()
            activity.let {
                val awardFactor = viewModel.selectedPhrase.value
                awardFactor?.let { award ->
                    award.header.title = 0
                    // The save runs through the view model's task launcher, so the award dialog
                    // below opens without waiting for it.
                    viewModel.launchTask {
                        viewModel.savePhrase(award)
                    }
                    // Clears the flag that ItemClickListener sets to true when an answer is
                    // tapped.
                    viewModel.finished = false
                    viewModel.helperLazy.value.let {
                        // The result of advance() is passed directly to the award dialog.
                        val upgradeState = UserRepository.INSTANCE.advance()
                        it.awardType = GameAwardType.GOLD
                        it.show(upgradeState, activity)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // loadJob may still be null if no job was ever assigned; the safe call skips the cancel in
        // that case.
        loadJob?.cancel()
        removePhraseView()
    }

    override fun onResume() {
        super.onResume()
        // Marks the phrase model as current on every resume, not just on the first load.
        ModelManager.setModel(Model.PHRASE)
    }

    override fun onRetry() {
    }

    override fun loadData() {
        Log.i(TextDecoder.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 115))
        // Both grids use four columns, which is the same row width that ItemClickListener uses to
        // compute the blank's index.
        binding.answerList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.phraseList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        ConfigRepository.getInstance().appConfigLiveData.value?.data as ConfigData?
        StatManager.start()
        // Observed with the fragment as owner rather than viewLifecycleOwner, so it stays active
        // until the fragment itself is destroyed. The observers below stop when the view is
        // destroyed.
        UserRepository.INSTANCE.subject.observe(this, UserInfoObserver(this))
        binding.toolbar.setToolbarListener(PhraseToolbarListener(this))
        binding.submitButton.setOnClickListener(this)
        viewModel.phrases.observe(viewLifecycleOwner, PhrasesObserver(this))
        viewModel.selectedPhrase.observe(viewLifecycleOwner, SelectedPhraseObserver(this))
        viewModel.positionEvent.observe(viewLifecycleOwner, PositionObserver(this))
        viewModel.statusLiveData.observe(viewLifecycleOwner, StatusObserver(this))
        viewModel.counter.observe(viewLifecycleOwner, ReadyObserver(this))
        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 88))
        // Status values other than the two ordinals handled below are ignored.
        AdLoader.loadAd(TextDecoder.decode(byteArrayOf(), 40), binding.adContainer, this) {
            // 3 and 4 are AdStatus ordinals
            when (it.ordinal) {
                3 -> {
                    EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 133))
                }

                4 -> {
                    EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 72))

                }

                else -> {}

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.game_phrase_fragment_phrase
    }

    /**
     * Finds the holder at layout position pageIndex in phraseList and returns its icon only when
     * it is an AnswerViewHolder. For example, pageIndex 2 looks up the item at position 2; if that
     * position is not laid out, the lookup gives null.
     */
    val currentItemView: View?
        get(){
            val text = viewModel.phrases.value
            return if (text != null && loadState != null) {
                binding.phraseList.let {
                    val itemText = text.pageIndex
                    val viewHolder = it.findViewHolderForLayoutPosition(itemText)
                    // 取到文字块的父容器然后寻找子容器
                    if (viewHolder is AnswerAdapter.AnswerViewHolder) {
                        viewHolder.icon
                    } else {
                        null
                    }

                }
            } else {
                null
            }

        }

    /**
     * Delegates to viewModelLazy, so both names return the same instance.
     */
    val viewModel by viewModelLazy

    inner class ItemClickListener : AnswerAdapter.OnAnswerClickListener {

        override fun onItemClick(v: View, pos: Int, text: WordItem?) {
            // When offline, only the toast is shown; the overlay stays in place.
            if (!NetworkState.enabled) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                return
            }

            // The overlay is removed before the null check, so even a tap with no word clears it.
            removePhraseView()
            if (text == null) {
                return
            }
            EventTracker.onEvent(TextDecoder.decode(byteArrayOf(), 85))
            val viewModel = viewModel
            val activity = requireActivity()
            activity.let {
                // Blocks a second answer while one is in progress; in this method the flag is
                // cleared again only when phrases has no value.
                if (!viewModel.isAnswering) {
                    viewModel.isAnswering = true
                    viewModel.finished = true
                    val pageContext = viewModel.phrases.value
                    if (pageContext == null) {
                        viewModel.showToast(StringDecoder.decode(byteArrayOf(), 149))
                        viewModel.isAnswering = false
                    } else {
                        // rows of four, matching the grid span: the blank is at its row (pageSize), column (pageIndex)
                        val position = pageContext.pageSize * 4 + pageContext.pageIndex
                        // With pageSize 2 and pageIndex 1 the index is 2*4+1 = 9; get throws if
                        // entries holds fewer items than that.
                        val phrase = pageContext.entries.get(position)
                        // The entry is filled with the tapped text before it is published, so
                        // observers of positionEvent receive the filled entry.
                        phrase.hint = text.text
                        viewModel.positionEvent.value = phrase
                        // claimReward receives the entry, the tapped word and the activity, and
                        // runs through the view model's task launcher.
                        viewModel.launchTask {
                            viewModel.claimReward(phrase, text, activity)
                        }
                    }
                }
            }
        }

    }
}
