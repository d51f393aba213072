package app.cleanup.header.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.R

/** cleanup_day_used (hand-written binding): the line telling for how many days the app has been in use. */
class DayUsedBinding(root: View) : StaticMenuBinding(root) {
    @JvmField val dayText: TextView = root.findViewById<TextView>(R.id.day_text)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DayUsedBinding =
            DayUsedBinding(inflater.inflate(R.layout.cleanup_day_used, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): DayUsedBinding = (getBinding(view) as? DayUsedBinding) ?: DayUsedBinding(view)
    }
}
