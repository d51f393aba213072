/*
 * Inflates and binds search-key rows for a RecyclerView and passes a tapped row's query to
 * onKeyClick. onCreateViewHolder wraps the data-binding layout in a KeyViewHolder, and
 * onBindViewHolder calls prepareHolder, then binds the query and sets the holder as the row's
 * click listener.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.kit.common.core.adapter.BindingViewHolder
import app.media.quavilor.main.R
import app.media.quavilor.main.databinding.QuavilorItemSearchKeysBinding
import app.media.model2.ValueConsumer
import app.ui.delegate.ItemDelegate

class SearchKeysAdapter(
    @JvmField val onKeyClick: ValueConsumer<SearchQuery>
) : ItemDelegate() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<QuavilorItemSearchKeysBinding>(
            inflater,
            R.layout.quavilor__item_search_keys,
            parent,
            false,
            null
        )
        return KeyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        // Both casts expect this delegate's own holder and SearchQuery items; any other type
        // throws ClassCastException.
        val keyHolder = holder as KeyViewHolder
        val searchQuery = item as SearchQuery
        prepareHolder(keyHolder)
        keyHolder.bind(searchQuery)
    }

    inner class KeyViewHolder(
        binding: QuavilorItemSearchKeysBinding
    ) : BindingViewHolder(binding), View.OnClickListener {

        /**
         * executePendingBindings applies the query at once rather than on the next frame, so a
         * recycled row does not briefly show the previous query.
         */
        fun bind(searchQuery: SearchQuery) {
            (binding as QuavilorItemSearchKeysBinding).query = searchQuery
            (binding as QuavilorItemSearchKeysBinding).keyView.setOnClickListener(this)
            (binding as QuavilorItemSearchKeysBinding).executePendingBindings()
        }

        override fun bindItem(item: Any?, position: Int) {
            bind(item as SearchQuery)
        }

        /**
         * Reads the query back from the binding, so a tap reports the row's current item; a null
         * query does nothing.
         */
        override fun onClick(v: View?) {
            (binding as QuavilorItemSearchKeysBinding).query?.let { onKeyClick.accept(it) }
        }
    }
}
