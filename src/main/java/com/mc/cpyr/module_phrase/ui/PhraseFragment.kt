package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.core.repository.remote.ConfigRepository
import app.config.core.repository.remote.bean.ConfigData
import ad.loader.callback.AdLoader
import app.game.core.common.coroutine.launch
import app.game.core.common.manager.ModelManager
import app.game.core.common.manager.ViewHelper
import app.game.core.common.network.NetworkState
import app.game.core.common.user.data.UserRepository
import app.game.core.phrase.R
import app.game.core.phrase.base.BaseFragment
import app.game.core.phrase.databinding.GamePhraseFragmentPhraseBinding
import app.game.core.phrase.model.WordItem
import app.game.core.phrase.ui.PhraseToolbarListener
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import app.game.core.phrase.ui.PhrasesObserver
import app.phrase.viewmodel.PositionObserver
import app.game.core.phrase.ui.ReadyObserver
import app.game.core.phrase.ui.SelectedPhraseObserver
import app.game.core.phrase.ui.StatusObserver
import app.game.core.phrase.ui.UserInfoObserver
import app.game.core.phrase.ui.adapter.AnswerAdapter
import app.game.phrase.adapter.PhraseAdapter
import app.sdk.stat.core.EventTracker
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
    var phraseView : View? = null
    val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }
    var loadState : AnswerAdapter? = null
    var loadJob : Job? = null
    val stateLazy = lazy { ViewHelper() }
    var count : Int? = Int.MAX_VALUE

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
        if (v == binding.submitButton && count!! <= 0) {
            val viewModel = viewModel
            val activity = requireActivity()
            activity.let {
                val awardFactor = viewModel.selectedPhrase.value
                awardFactor?.let { award ->
                    award.header.title = 0
                    viewModel.launch {
                        viewModel.saveAward(award)
                    }
                    viewModel.finished = false
                    viewModel.helperLazy.value.let {
                        val upgradeState = UserRepository.instance.calcReward()
                        it.awardType = GameAwardType.GOLD
                        it.show(upgradeState, activity)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadJob?.cancel()
        removePhraseView()
    }

    override fun onResume() {
        super.onResume()
        ModelManager.setModel(Model.PHRASE)
    }

    override fun onRetry() {
    }

    override fun loadData() {
        Log.i(TextDecoder.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 115))
        binding.answerList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.phraseList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        ConfigRepository.instance.configLiveData.value?.data as ConfigData?
        StatManager.start()
        UserRepository.instance.userInfo.observe(this, UserInfoObserver(this))
        binding.toolbar.setToolbarListener(PhraseToolbarListener(this))
        binding.submitButton.setOnClickListener(this)
        viewModel.phrases.observe(viewLifecycleOwner, PhrasesObserver(this))
        viewModel.selectedPhrase.observe(viewLifecycleOwner, SelectedPhraseObserver(this))
        viewModel.positionEvent.observe(viewLifecycleOwner, PositionObserver(this))
        viewModel.statusLiveData.observe(viewLifecycleOwner, StatusObserver(this))
        viewModel.ready.observe(viewLifecycleOwner, ReadyObserver(this))
        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 88))
        AdLoader.loadBanner(TextDecoder.decode(byteArrayOf(), 40), binding.adContainer, this) {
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

    val currentItemView: View?
        get(){
            val text = viewModel.currentPage()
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

    val viewModel by viewModelLazy

    inner class ItemClickListener : AnswerAdapter.OnAnswerClickListener {

        override fun onItemClick(v: View, pos: Int, text: WordItem?) {
            if (!NetworkState.isConnected) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                return
            }

            removePhraseView()
            if (text == null) {
                return
            }
            EventTracker.onEvent(TextDecoder.decode(byteArrayOf(), 85))
            val viewModel = viewModel
            val activity = requireActivity()
            activity.let {
                if (!viewModel.isAnswering) {
                    viewModel.isAnswering = true
                    viewModel.finished = true
                    val pageContext = viewModel.phrases.value
                    if (pageContext == null) {
                        viewModel.showToast(StringDecoder.decode(byteArrayOf(), 149))
                        viewModel.isAnswering = false
                    } else {
                        // rows of four, matching the grid span
                        val position = pageContext.pageIndex * 4 + pageContext.offset
                        val phrase = pageContext.entries.get(position)
                        phrase.text = text.text
                        viewModel.positionEvent.value = phrase
                        viewModel.launch {
                            viewModel.submitAnswer(phrase, text, activity)
                        }
                    }
                }
            }
        }

    }
}
