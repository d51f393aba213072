package app.modules.feature.mine.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.modules.feature.mine.R
import app.wxlogin.model.TypedValue2

/**
 * Hand-written binding of mine_item_menu_detail (the data-binding plugin is not to be had): a row
 * showing the bound entry's label and value, with an avatar for the avatar row.
 */
class MineMenuDetailBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val container: View = root.findViewById(R.id.container)!!
    @JvmField val labelText: TextView = root.findViewById(R.id.label_text)!!
    @JvmField val valueText: TextView = root.findViewById(R.id.value_text)!!
    @JvmField val avatar: ImageView = root.findViewById(R.id.avatar)!!

    /** The bound entry; setting it shows its label, and its value unless it is the avatar row (type 1). */
    var item: TypedValue2? = null
        set(value) {
            field = value
            executeBindings()
        }

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {
        executeBindings()
    }

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {
        val value = item
        labelText.text = value?.label
        val isAvatar = value?.type == 1
        valueText.text = if (isAvatar) null else value?.value
        valueText.visibility = if (isAvatar) View.GONE else View.VISIBLE
        avatar.visibility = if (isAvatar) View.VISIBLE else View.GONE
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MineMenuDetailBinding =
            MineMenuDetailBinding(inflater.inflate(R.layout.mine_item_menu_detail, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): MineMenuDetailBinding =
            (getBinding(view) as? MineMenuDetailBinding) ?: MineMenuDetailBinding(view)
    }
}
