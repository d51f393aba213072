package ui.delegate

import androidx.recyclerview.widget.RecyclerView

/**
 * An [ItemBinder] for items of any type whose subclasses bind in [bindViewHolder] directly.
 */
abstract class DelegateAdapter : ItemBinder<Any, RecyclerView.ViewHolder>() {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
  }
}
