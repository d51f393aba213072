package app.lock.battery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.fragment.PageFragment
import app.core.di.AppComponentHolder
import app.base.ui.fragment.binding.core.BaseBindingFragment
import app.lock.battery.R
import app.lock.battery.analytics.ScreenTracker
import app.lock.battery.databinding.LscLayoutDialogLockscreenContainerBinding
import app.bootstrap.EventDispatcher
import app.lock.webview.impl.launch.WebViewHost
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class LockscreenDialogFragment : BaseBindingFragment<LscLayoutDialogLockscreenContainerBinding>() {

    companion object {
        init {
            // Chained-XOR encoded constant; the decoded value is not kept.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (241.toByte().toInt() xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
            StringCipher.decode(byteArrayOf(), 195)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LscLayoutDialogLockscreenContainerBinding {
        return LscLayoutDialogLockscreenContainerBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val fragment = PageFragment.getInstance().createPage(0, TextResources.decode(byteArrayOf(), 30))
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .add(R.id.container, fragment, TextResources.decode(byteArrayOf(), 124))
                .commit()
        }
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        binding.contentView.visibility = if (arguments?.getBoolean(StringCipher.decode(byteArrayOf(), 162), false) == true) View.VISIBLE else View.GONE
        binding.actionButton.setOnClickListener {
            val host = AppComponentHolder.baseAppComponent.host()
            if (host is WebViewHost) {
                // Chained-XOR encoded event name.
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (107.toByte().toInt() xor bytes[0].toInt()).toByte()
                EventDispatcher.sendMessage(String(bytes, Charsets.UTF_8))
                val intent = Intent().apply {
                    data = Uri.parse(TextResources.decode(byteArrayOf(), 116))
                }
                host.launcher.launch(requireContext(), intent)
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        ScreenTracker.trackScreen(TextResources.decode(byteArrayOf(), 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
