package app.cleanup.base.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Hand-written binding of res/layout/cleanup_tx_reconmend.xml (the data-binding plugin that would
 * generate it is not to be had): the list of scenes recommended after a clean.
 */
class CleanupTxReconmendBinding(root: View) : ViewDataBinding(null, root, 0) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        /** The tag of the layout's root, by which DataBindingUtil.bind finds this binding's layout. */
        const val LAYOUT_TAG = "layout/cleanup_tx_reconmend_0"

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupTxReconmendBinding =
            CleanupTxReconmendBinding(inflater.inflate(R.layout.cleanup_tx_reconmend, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CleanupTxReconmendBinding =
            (getBinding(view) as? CleanupTxReconmendBinding) ?: CleanupTxReconmendBinding(view)
    }
}
