package core.scenes.tools.ui.scene.model.tool.newtool.adapter

import android.database.DataSetObservable
import android.database.DataSetObserver
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notification.tracker.NotificationTracker
import app.session.model.SessionInfo
import core.scenes.tools.R

/**
 * Rows of the captured notifications (title, text, time, a selection box). A tap on a row opens its
 * notification; a tap on the box selects it for cleaning and tells [onSwipe] the position.
 */
class NotifyAdapter : RecyclerView.Adapter<NotifyAdapter.Holder>() {

    /** The selected rows, by notification key, with the observable told when they change. */
    class Selection(val keyList: MutableSet<String>, val observer: DataSetObservable)

    /** The rows shown. */
    val items: MutableList<SessionInfo> = ArrayList()

    /** Where the captured notifications are kept. */
    val notificationCache = NotificationTracker

    /** Told the position of a row whose selection changed. */
    var onSwipe: ((Int) -> Unit)? = null

    private val selection = Selection(LinkedHashSet(), DataSetObservable())

    init {
        selection.observer.registerObserver(object : DataSetObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }
        })
    }

    fun getSelection(): Selection = selection

    /** Shows [list] in place of the rows. */
    fun setSelected(list: List<SessionInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Unselects every row. */
    fun clearSelection() {
        selection.keyList.clear()
        selection.observer.notifyChanged()
    }

    /** Selects every row. */
    fun selectAll() {
        items.forEach { selection.keyList.add(it.userAgent) }
        selection.observer.notifyChanged()
    }

    /** The selected rows' notifications. */
    fun getSelectedItems(): List<SessionInfo> = items.filter { selection.keyList.contains(it.userAgent) }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.notify_item_content, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.token.orEmpty()
        holder.text.text = item.host.orEmpty()
        holder.time.text = DateFormat.format("HH:mm", item.expiresAt)
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = selection.keyList.contains(item.userAgent)
        holder.check.setOnCheckedChangeListener { _, checked ->
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
            val key = items[at].userAgent
            if (checked) selection.keyList.add(key) else selection.keyList.remove(key)
            onSwipe?.invoke(at)
        }
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            try {
                NotificationTracker.contentIntents[items[at].userAgent]?.send()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.notify_title)
        val text: TextView = view.findViewById(R.id.notify_text)
        val time: TextView = view.findViewById(R.id.notify_time)
        val check: CheckBox = view.findViewById(R.id.notify_check)
    }
}
