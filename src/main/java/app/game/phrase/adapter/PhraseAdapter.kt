/*
 * Shows a nullable list of FieldValue items as RecyclerView rows, each with one icon and one text
 * view. onCreateViewHolder inflates the row, and PhraseViewHolder looks up both views once.
 * onBindViewHolder then sets their visibility, image and text from the item's label, enabled flag
 * and hint.
 */
package app.game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.feature.phrase.ResDrawable
import app.game.feature.phrase.ResId
import app.game.feature.phrase.ResLayout
import app.phrase.model.util.FieldValue
import common.image.ImageViews

class PhraseAdapter(var phrases: List<FieldValue>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero rows, so RecyclerView binds nothing until phrases is set.
     */
    override fun getItemCount(): Int {
        return phrases?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a PhraseViewHolder.
        holder as PhraseViewHolder
        val p = phrases?.get(position)
        // A null entry shows the icon with no text and sets no image on it.
        if (p == null) {
            holder.icon.visibility = View.VISIBLE
            holder.text.visibility = View.GONE
        } else {
            // Writes the bound position back into the shared model item each time the row binds.
            p.count = position
            // A null or empty label hides both views, whatever enabled and hint hold.
            if (TextUtils.isEmpty(p.label)) {
                holder.icon.visibility = View.GONE
                holder.text.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
                // An enabled item shows the selected icon and its hint; with an empty hint it
                // shows the icon only, for example label "a" with hint "".
                if (p.enabled) {
                    ImageViews.setImage(holder.icon, ResDrawable.phrase_icon_text_sel)
                    if (!TextUtils.isEmpty(p.hint)) {
                        holder.text.visibility = View.VISIBLE
                        holder.text.text = p.hint
                    } else {
                        holder.text.visibility = View.GONE
                    }
                } else {
                    holder.text.visibility = View.VISIBLE
                    holder.text.text = p.label
                    ImageViews.setImage(holder.icon, ResDrawable.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            ResLayout.game_phrase_item_phrase, parent, false
        )
        return PhraseViewHolder(view)
    }

    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(ResId.item_phrase_iv)
        val text: AppCompatTextView = view.findViewById(ResId.item_phrase_tv)
    }
}
