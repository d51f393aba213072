package app.cleaner.scenes.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.binding.StaticSceneBinding

/**
 * Hand-written binding of cleanup_fragment_junk_detail.xml, the junk detail page (the data-binding
 * plugin that would generate it is not to be had): the grouped junk list and the clean button.
 */
class JunkDetailBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
    @JvmField val actionButton: Button = root.findViewById(R.id.action_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): JunkDetailBinding =
            JunkDetailBinding(inflater.inflate(R.layout.cleanup_fragment_junk_detail, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): JunkDetailBinding = (getBinding(view) as? JunkDetailBinding) ?: JunkDetailBinding(view)
    }
}
