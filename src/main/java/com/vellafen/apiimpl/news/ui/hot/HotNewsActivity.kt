/*
 * Hosts HotInputFragment in the content view. It reads a key from the intent, logs it, and shows
 * the fragment with a bundle holding a preset value and the key. onNewIntent stores the new intent
 * and reruns initData, so each relaunch shows a fresh fragment with the new key.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import app.storage.FragmentHelper
import app.ads.fragment.DefaultTag
import app.hot.input.ui.listener.HotInputFragment
import app.strings.bundle.BundleFactory as BundleHelper
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class HotNewsActivity: BaseActivity() {

    companion object {
        init {
            // 类加载时解码一次字符串
            StringCipher.decode(byteArrayOf(), 17)
        }
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra yields an empty key.
        val key = intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 230))?:""
        DefaultTag.info(StringCipher.decode(byteArrayOf(), 219), StringCipher.decode(byteArrayOf(), 47) + key)
        val presetValue = StringCipher.decode(byteArrayOf(), 72)
        FragmentHelper
            .showFragment(supportFragmentManager,
                HotInputFragment().apply {
                    // The bundle from BundleHelper.newBundle gets two more strings. The preset
                    // value is added under one name and the key under another.
                    arguments = BundleHelper.newBundle(byteArrayOf(), 196, presetValue).apply {
                        putString(oOOooOoo.oo00000O(byteArrayOf(), 142), presetValue)
                        putString(StringCipher.decode(byteArrayOf(), 196), key)
                    }
                }, android.R.id.content, "")
    }

    override fun initListener() {

    }

    override fun initObserver() {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before initData, which reads getIntent. Without it the old extra
        // would be shown again.
        setIntent(intent)
        initData(null)
    }

}
