package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.share.model.ShareInfo
import app.share.listener.FragmentFactory
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {

    /**
     * 获取KuaiShouVideo视频资源
     * @param context Context
     * @param shareInfo ShareInfo
     * @return FragmentFactory
     */
    fun loadVideo(context: Context, shareInfo: ShareInfo): FragmentFactory
}
