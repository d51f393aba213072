/*
 * Binds a list of folders to RecyclerView rows. Each row shows a thumbnail taken from the folder's
 * first item, a label with the item count, a path line and a selection mark. selectedPosition
 * decides which single row shows the mark. Each bind attaches a FolderClickListener, which moves
 * the selection, redraws every row and passes the folder to listener. Every row is inflated from
 * adapter_folder into a FolderViewHolder.
 */
package app.background.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.folder.picker.R
import app.folder.picker.model.FolderInfo
import common.text.TextResources
import app.util.text.codec.cipher.StringCipher

class FolderAdapter(
    private val context: Context,
    private val folders: List<FolderInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Index of the marked row; it starts at 0, so the first folder is marked until a click changes
     * it.
     */
    var selectedPosition: Int = 0
    var listener: OnFolderSelectedListener? = null

    override fun getItemCount(): Int = folders.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates FolderViewHolder.
        val vh = holder as FolderViewHolder
        val folderInfo = folders[position]
        val items = folderInfo.items
        
        // The mark is set on every bind, including GONE, because a recycled view keeps the
        // visibility of its previous row.
        vh.selectIcon.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        
        if (items.isNotEmpty()) {
            // The label joins the name, decoded text, the item count and a closing parenthesis.
            vh.folderName.text = folderInfo.name + TextResources.decode(byteArrayOf(), 221) + items.size + ")"
            // Row 0 gets a fixed decoded label instead of a path. For other rows, with path
            // /a/Camera/x.jpg and name Camera, split yields /a/, giving /a/Camera.
            vh.folderPath.text = if (position == 0) {
                StringCipher.decode(byteArrayOf(), 5)
            } else {
                // Part of the first item's path before the folder name, followed by the name
                (items[0].path?.split(folderInfo.name)?.get(0) ?: "") + folderInfo.name
            }
            
            // The first item is the cover; DiskCacheStrategy.ALL keeps both the source and the
            // resized image on disk.
            Glide.with(context)
                .load(items[0].path)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(vh.image)
        } else {
            // Clears any thumbnail left over from the recycled row.
            vh.image.setImageBitmap(null)
        }
        
        holder.itemView.setOnClickListener(FolderClickListener(this, vh, folderInfo))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    interface OnFolderSelectedListener {
        fun onFolderSelected(folderInfo: FolderInfo)
    }

    inner class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = itemView.findViewById(R.id.iv_image)
        val selectIcon: ImageView = itemView.findViewById(R.id.iv_select)
        val folderName: android.widget.TextView = itemView.findViewById(R.id.tv_folder_name)
        val folderPath: android.widget.TextView = itemView.findViewById(R.id.tv_folder_path)
    }
}
