/*
 * Shows a set of MediaItem entries as checkable rows in a RecyclerView and keeps their selection
 * in CleanupStateViewModel.checkedKeys, a map keyed by item key that is shared through the hosting
 * activity. Each checkbox change or row tap writes that map and then calls computeSelectedSize,
 * which publishes the selected byte total and a message through the view model's values.
 * cleanSelected reads the same map to start one intent per checked key. Rows are addressed by
 * position through elementAt on the set, so positions follow the set's iteration order.
 */
package app.cleanup.list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.context.AppContextUtils
import app.cleanup.state.CleanupStateViewModel
import app.logging2.AppLog
import app.manager.AppManagerActivity
import app.media2.AppUsage
import app.media2.MediaItem

import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import strings.builder.DecodedAppender
import app.util.text.codec.cipher.StringCipher

class AppCleanupAdapter(items: MutableSet<MediaItem>, val activity: Activity, var showDate: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The view model is scoped to the activity, so the cast fails with ClassCastException for any
     * activity that is not an AppManagerActivity, and every adapter in that activity shares one
     * checkedKeys map.
     */
    var viewModel: CleanupStateViewModel = ViewModelProvider(activity as AppManagerActivity)[CleanupStateViewModel::class.java]
    var items: MutableSet<MediaItem>
    /**
     * Sum of fileSize over the current items, kept as BigDecimal so adding many Long sizes cannot
     * overflow.
     */
    var totalSize : BigDecimal = BigDecimal(0)


    class AppViewHolder(
        val root: View
    ) :
        RecyclerView.ViewHolder(
            root,
        ) {
        val icon: ImageView
        val appName: TextView
        val noUseTime: TextView
        val appSize: TextView
        val selectBox: CheckBox

        init {
            icon = root.findViewById(R.id.iv_appIcon)
            appName = root.findViewById(R.id.tv_appName)
            noUseTime = root.findViewById(R.id.tv_appNoUseTime)
            appSize = root.findViewById(R.id.tv_appSize)
            selectBox = root.findViewById(R.id.app_select)
        }
    }

    /**
     * Marks every key unchecked so rows start cleared. Items sharing a key collapse into one map
     * entry but still each add to totalSize, so sizes 100 and 250 give 350.
     */
    init {
        this.items = items
        for (item in items) {
            viewModel.checkedKeys[item.key] = false
            totalSize=totalSize.add(BigDecimal(item.fileSize))
        }
        activity.packageManager
    }

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    /**
     * Removes zero-size items from the caller's own set through the iterator, which avoids
     * ConcurrentModificationException. It then rebuilds totalSize from what remains. checkedKeys
     * is left unchanged, so selections for keys that are still present survive the refresh.
     */
    fun refreshItems(newItems: MutableSet<MediaItem>) {
        val iterator = newItems.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fileSize == 0L) {
                iterator.remove()
            }
        }
        totalSize = BigDecimal(0)
        for (item in newItems){
            totalSize=totalSize.add(BigDecimal(item.fileSize))
        }
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Callers register an implementation through setListener and it is kept in listener.
     */
    interface OnItemCheckedListener {
        fun onItemChecked(position: Int)
    }

    internal var listener: OnItemCheckedListener? = null
    fun setListener(listener: OnItemCheckedListener) {
        this.listener = listener
    }

    /**
     * elementAt walks the set from its start on every call, so each bind costs time linear in the
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AppViewHolder
        // 应用图标
        viewHolder.icon.setImageDrawable(items.elementAt(position).icon)
        // 应用名称
        viewHolder.appName.text = items.elementAt(position).title
        // 应用最后使用时间
        val time = AppUsage.getLastUsedTime(
            activity,
            items.elementAt(position).key,
        )
        // When dateAdded is 0 the text is blank. Otherwise the formatted date is shown, unless it
        // begins with the checked prefix, in which case a fixed text replaces it.
        if (showDate) {
            holder.noUseTime.text = if (items.elementAt(
                    position,
                ).dateAdded == 0L
            ) {
                ""
            } else {
                val formatter =
                    SimpleDateFormat(oOOooOoo.oo00000O(byteArrayOf(), 170), Locale.CHINA)
                if (formatter.format(
                        Date(
                            items.elementAt(position).dateAdded,
                        ),
                    ).startsWith(oOOooOoo.oo00000O(byteArrayOf(), 151))
                ) {
                    oOOooOoo.oo00000O(byteArrayOf(), 108)
                } else {
                    formatter.format(
                        Date(
                            items.elementAt(position).dateAdded,
                        ),
                    )
                }
            }
        } else {
            // A null time, a time of 0 and a time in the future, where elapsed is negative, each
            // get their own fixed text before any units are computed.
            holder.noUseTime.text =
                if (time == null) StringCipher.decrypt(byteArrayOf(), 22) else {
                    val elapsed = System.currentTimeMillis() - time
                    if (time == 0L) StringCipher.decrypt(byteArrayOf(), 205) else if (elapsed < 0) {
                        StringCipher.decrypt(byteArrayOf(), 252)
                    } else {
                        // Integer division truncates. 10 hours gives months 0 and hours 10, so the
                        // first branch applies. 3 days gives hours 72, so the days text with 3 is
                        // used. 45 days gives months 1. months 12 covers days 360 to 389, split
                        // into 360–364, exactly 365 and 366–389. Thirteen or more months fall to
                        // the last branch.
                        val weeks = elapsed / (1000 * 60 * 60 * 24 * 7)
                        val days = elapsed / (1000 * 60 * 60 * 24)
                        val months = days / 30
                        val hours = elapsed / (1000 * 60 * 60)
                        val minutes = elapsed / (1000 * 60)


                        when (months.toInt()) {
                            0 -> when (hours.toInt()){
                                in 0..23-> oOOooOoo.oo00000O(byteArrayOf(), 215)
                                else -> DecodedAppender.appendDecoded(byteArrayOf(), 199, StringBuilder().append(days.toInt()))
                            }
                            in 1..11 -> DecodedAppender.appendDecoded(byteArrayOf(), 59, StringBuilder().append("").append(months.toInt()))
                            12 -> when (days.toInt()) {
                                in 0..364 -> DecodedAppender.appendDecodedSuffix(byteArrayOf(), 34, StringBuilder().append("").append(months.toInt()))
                                365 -> StringCipher.decrypt(byteArrayOf(), 15)
                                else -> StringCipher.decrypt(byteArrayOf(), 1)
                            }

                            else -> StringCipher.decrypt(byteArrayOf(), 41)
                        }.toString()
                    }
                }
        }
        // The size comes from the file's current length on disk, not from fileSize. File.length
        // returns 0 for a missing file, and an empty path shows a blank.
        holder.appSize.text = if (TextUtils.isEmpty(items.elementAt(position).filePath)
        ) "" else Formatter.formatShortFileSize(
            AppContextUtils.getAppContext(),
            File(items.elementAt(position).filePath).length()
        )
        // android.icu.text.SimpleDateFormat exists only from API 24 (N), so the debug log line is
        // skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AppLog.log(
                oOOooOoo.oo00000O(byteArrayOf(), 116),
                oOOooOoo.oo00000O(byteArrayOf(), 207) + items.elementAt(position).title +
                    StringCipher.decrypt(byteArrayOf(), 228) + StringCipher.decrypt(byteArrayOf(), 20) +
                    items.elementAt(position).key + oOOooOoo.oo00000O(byteArrayOf(), 164) +
                    oOOooOoo.oo00000O(byteArrayOf(), 135) + time + StringCipher.decrypt(byteArrayOf(), 206) +
                    StringCipher.decrypt(byteArrayOf(), 228) + (if (time == null) null else android.icu.text.SimpleDateFormat(
                    oOOooOoo.oo00000O(byteArrayOf(), 249),
                ).format(time)),
            )
        }

        // The old listener is detached first so that setting isChecked on a recycled holder does
        // not fire it and write this state under another row's key.
        holder.selectBox.setOnCheckedChangeListener(null)
        holder.selectBox.isChecked = viewModel.checkedKeys[items.elementAt(position).key] == true
        holder.selectBox.setOnCheckedChangeListener(CheckedChangeListener(position))
        holder.itemView.setOnClickListener(ColorRes(position))
    }

    /**
     * The position is fixed at bind time. refreshItems and row clicks rebind rows, so each new
     * listener carries the current position.
     */
    private inner class CheckedChangeListener internal constructor(private val position: Int) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            viewModel.checkedKeys[items.elementAt(position).key] = isChecked
            computeSelectedSize()
        }
    }

    /**
     * A missing entry counts as false, so the first tap selects. notifyItemChanged rebinds the row
     * so its checkbox shows the new map value while its listener is detached.
     */
    private inner class ColorRes internal constructor(private val position: Int) :
        View.OnClickListener {
        override fun onClick(view: View) {
            viewModel.checkedKeys[items.elementAt(position).key] =
                viewModel.checkedKeys[items.elementAt(position).key] != true
            computeSelectedSize()
            notifyItemChanged(position)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AppViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cleanup_item_app_manager, parent, false),
        )
    }


    /**
     * Starts one activity per checked item, with the item key appended to a fixed prefix as the
     * intent data, and counts the launches in i. Any launch sets loading to true; none shows a
     * toast instead.
     */
    fun cleanSelected(){
        var i=0
        items.forEach {
            if (viewModel.checkedKeys[it.key] == true) {
                val intent= Intent().apply {
                    action = oOOooOoo.oo00000O(byteArrayOf(), 132)
                    data = Uri.parse(StringCipher.decrypt(byteArrayOf(), 44) + it.key)
                }
                ContextCompat.startActivity(activity, intent, null)
                i++
            }
        }
        this.notifyDataSetChanged()
        if (i>0) viewModel.loading.value=true
        if (i==0) Toast.makeText(activity, oOOooOoo.oo00000O(byteArrayOf(), 89), Toast.LENGTH_SHORT).show()
    }


    /**
     * Resets the total to zero and adds fileSize for each checked key. For example, checked sizes
     * of 1000000 and 500000 give 1500000, which is passed to formatShortFileSize for the message.
     */
    fun computeSelectedSize() {
        viewModel.totalSize.value = BigDecimal(0)
        items.forEach {
            if (viewModel.checkedKeys[it.key] == true){
                viewModel.totalSize.apply {
                    value = value?.add(BigDecimal(it.fileSize))
                }
            }
        }
        viewModel.message.value = viewModel.totalSize.value?.let {
            DecodedAppender.appendDecoded(
                byteArrayOf(),
                224,
                StringBuilder().append(StringCipher.decrypt(byteArrayOf(), 109)).append(
                    Formatter.formatShortFileSize(
                        AppContextUtils.getAppContext(), it.toLong()
                    )
                ),
            )
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever the set changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
