/*
 * Shows a nullable list of Token answers as RecyclerView rows, each with an icon and a text, and
 * reports row taps. onBindViewHolder writes each token's position into its priority and picks the
 * selected or normal icon from its flagged state. Because AnswerViewHolder is an inner class, a
 * click reads the adapter's current answers and onItemClickListener.
 */
package app.game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.network.session.setDebouncedClickListener
import app.game.feature.phrase.ResDrawable
import app.game.feature.phrase.ResId
import app.game.feature.phrase.ResLayout
import app.phrase.model.util.Token
import common.image.ImageViews

class PhraseAnswerAdapter(var answers: List<Token>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: OnAnswerClickListener? = null


    override fun getItemCount(): Int {
        return answers?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AnswerViewHolder
        val answer = answers?.get(position)
        // Only non-null tokens get their priority set to the bound position.
        if (answer != null) answer.priority = position
        holder.text.text = answer?.text
        // A null token, or one whose flagged is false, gets the normal icon.
        if (answer?.flagged == true) {
            ImageViews.setImage(holder.icon, ResDrawable.phrase_icon_answer_sel)
        } else {
            ImageViews.setImage(holder.icon, ResDrawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(ResLayout.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    interface OnAnswerClickListener {
        fun onItemClick(view: View, index: Int, item: Token?)
    }

    inner class AnswerViewHolder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        val icon = view.findViewById<AppCompatImageView>(ResId.item_phrase_answer_iv)
        val text = view.findViewById<AppCompatTextView>(ResId.item_phrase_answer_tv)

        init {
            // The click handler is registered once per holder when it is created, through the
            // debounced listener helper, not on every bind.
            view.setDebouncedClickListener(this)
        }

        override fun onClick(v: View) {
            // layoutPosition is the row's position as last laid out; if no listener is set, the
            // tap is ignored.
            val position = layoutPosition
            onItemClickListener?.onItemClick(v, position, answers?.get(position))
        }
    }
}
