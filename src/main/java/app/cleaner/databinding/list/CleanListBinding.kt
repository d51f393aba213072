package app.cleaner.databinding.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import com.cleaner.res.databinding.StaticMediaCleanBinding

/**
 * cleanup_fragment_clean_list (hand-written binding): one document tab's list, the text shown when
 * it is empty ([primaryButton]) and the line above the list ([emptyHint]).
 */
class CleanListBinding(root: View) : StaticMediaCleanBinding(root) {
    @JvmField val primaryButton: TextView = root.findViewById<TextView>(R.id.primary_button)!!
    @JvmField val emptyHint: TextView = root.findViewById<TextView>(R.id.empty_hint)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanListBinding =
            CleanListBinding(inflater.inflate(R.layout.cleanup_fragment_clean_list, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
