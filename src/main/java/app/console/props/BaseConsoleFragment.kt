package app.console.props

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.di.AppComponentHolder
import kotlinx.coroutines.launch

/**
 * A page of the developer console: a list of rows, each a text and a value that is worked out
 * (from config files, settings…) when the page opens.
 */
abstract class BaseConsoleFragment : Fragment() {

    private val adapter = RowAdapter()

    /** Creates the page's binding; its root is the page. */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** The list the rows go in. */
    abstract fun getRecyclerView(): RecyclerView

    /** The rows of the page. */
    abstract suspend fun buildConsoleItems(): ArrayList<ConsoleItem>

    /** Lets go of what the page holds when its view goes. */
    open fun onRelease() {}

    /** Adds [item] to the page's [items]. */
    fun addItems(items: ArrayList<ConsoleItem>, item: ConsoleItem) {
        items.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = inflateBinding(inflater, container)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = getRecyclerView()
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            val items = buildConsoleItems()
            adapter.setRows(items)
            items.forEachIndexed { index, item ->
                item.value = item.loadContent()
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onRelease()
    }

    /** A row of the console: its [text] and the [value] that [loadContent] gives; a tap on it calls [onClick]. */
    abstract class ConsoleItem(@JvmField var text: CharSequence) {

        /** The value shown under the text, once resolved. */
        @JvmField
        var value: CharSequence = ""

        /** The value of a row that has none. */
        val emptyText: CharSequence
            get() = ""

        /** Works out the row's value (it may also change [text]). */
        abstract suspend fun loadContent(): CharSequence

        /** Called when the row at [which] is tapped. */
        open fun onClick(context: Context?, which: Int) {}

        /** The application's context, for what the row reads. */
        fun context(): Context = AppComponentHolder.baseAppComponent.getContext()
    }

    /** A row whose value is cut from, or looked up for, its text. */
    abstract class DelimitedText(text: CharSequence) : ConsoleItem(text)

    private class RowAdapter : RecyclerView.Adapter<RowAdapter.RowHolder>() {
        private val rows = ArrayList<ConsoleItem>()

        fun setRows(items: List<ConsoleItem>) {
            rows.clear()
            rows.addAll(items)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val row = rows[position]
            holder.textView.text = row.text
            holder.valueView.text = row.value
            holder.itemView.setOnClickListener { row.onClick(it.context, holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = rows.size

        class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = view.findViewById(android.R.id.text1)
            val valueView: TextView = view.findViewById(android.R.id.text2)
        }
    }
}
