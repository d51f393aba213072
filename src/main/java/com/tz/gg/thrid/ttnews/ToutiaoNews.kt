package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.share.callback.FragmentProvider
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews : IProvider {

    fun openNews(context: Context, title: String, publish_time: String, author_name: String, enabled: Boolean)

    /**
     * 根据新闻参数创建新闻卡片
     *
     * @param title 新闻标题
     * @param author_name 作者
     * @param cover_image 封面图片
     * @return FragmentProvider
     */
    fun createNewsCard(title: String, author_name: String, cover_image: String, open_url: String, rit: String, ext: String): FragmentProvider

    /**
     * 针对NewsFragment做二次处理
     * @param fragment 源fragment
     * @return 返回强化的fragment
     */
    fun wrapFragment(fragment: Fragment): Fragment
}
