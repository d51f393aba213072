package com.cleaner.res.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.R
import app.cleaner.databinding.list.CleanListBinding
import app.cleanup.databinding.CleanupFragmentVideoCleanBinding
import app.cleanup.databinding.FragmentDocumentCleanBinding
import app.cleanup.databinding.NotifyFragmentAppBinding
import app.databinding.ItemViews
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written media clean screen bindings (the screen, its picture, video and
 * document pages, a document tab and its rows), so that DataBindingUtil.setContentView/inflate/bind
 * give them for their layouts (the generated module mapper that would do it is not to be had).
 */
class MediaCleanBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.cleanup_activity_media_clean -> ActivityMediaCleanBinding(view)
            R.layout.cleanup_fragment_img_clean -> NotifyFragmentAppBinding(view)
            R.layout.cleanup_fragment_video_clean -> CleanupFragmentVideoCleanBinding(view)
            R.layout.cleanup_fragment_document_clean -> FragmentDocumentCleanBinding(view)
            R.layout.cleanup_fragment_clean_list -> CleanListBinding(view)
            R.layout.cleanup_item_child_document -> ItemViews(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int =
        if (tag == "layout/cleanup_item_child_document_0") R.layout.cleanup_item_child_document else 0
}
