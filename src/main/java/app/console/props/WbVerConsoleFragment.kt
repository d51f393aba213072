/*
 * Builds a console list of version rows: values read through an asset-backed XML config loader,
 * then one row per name listed under an asset folder. buildConsoleItems runs the folder listing
 * and the loader's entry read on the IO dispatcher, adds the two VersionEntry rows only when
 * entries exist, then adds a DashSplitSegment for each folder name. inflateBinding must run before
 * onActivityCreated and getRecyclerView, because both read the lateinit binding. Each row gets its
 * value from its own loadContent.
 */
package app.console.props

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.xml.XmlConfigLoader
import app.console.R
import app.console.databinding.ConsoleListBinding2
import app.console.props.BaseConsoleFragment.ConsoleItem
import app.console.props.BaseConsoleFragment.DelimitedText
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WbVerConsoleFragment : BaseConsoleFragment() {

	private lateinit var binding: ConsoleListBinding2

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		binding.setTitle(TextResources.decode(byteArrayOf(), 47))
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		binding = DataBindingUtil.inflate(inflater, R.layout.ppp_layout_console_list,
			container, false)
		return binding
	}

	override fun getRecyclerView(): RecyclerView {
		return binding.recyclerView
	}

	override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {

		val activityRef = requireActivity()

		val assetFolders = withContext(Dispatchers.IO) {
			// Decode the obfuscated asset path
			val path = byteArrayOf()
			// Goes from the last byte down to index 1 and XORs each byte with the one before it;
			// going backward means each left neighbour is still unchanged when it is read.
			for (i in path.size - 1 downTo 1) {
				path[i] = (path[i].toInt() xor path[i - 1].toInt()).toByte()
			}
			path[0] = (108 xor path[0].toInt()).toByte()
			activityRef.assets.list(String(path, Charsets.UTF_8))
		}

		// Leaves room for every folder row plus the two version rows; a null listing counts as
		// zero folders.
		val capacity = (assetFolders?.size ?: 0) + 2
		val items = ArrayList<ConsoleItem>(capacity)

		val primaryXddLoader = XmlConfigLoader.AssetConfigLoader(
			StringCipher.decode(byteArrayOf(), 215),
			TextResources.decode(byteArrayOf(), 85)
		)

		val entries = withContext(Dispatchers.IO) {
			primaryXddLoader.getEntries()
		}

		// Both version rows share one loader, so they are added or skipped together.
		if (!entries.isNullOrEmpty()) {
			addItems(items, VersionEntry(
				StringCipher.decode(byteArrayOf(), 112),
				primaryXddLoader,
				TextResources.decode(byteArrayOf(-72), 208)
			))
			addItems(items, VersionEntry(
				TextResources.decode(byteArrayOf(), 228),
				primaryXddLoader,
				StringCipher.decode(byteArrayOf(), 141)
			))
		}

		if (assetFolders != null) {
			for (folderName in assetFolders) {
				addItems(items, DashSplitSegment(folderName))
			}
		}

		return items
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	class DashSplitSegment(text: CharSequence) : DelimitedText(text) {
		// Returns the part after the first '-' and keeps the part before it as the text.
		override suspend fun loadContent(): CharSequence {
			// For "abc-1.2-x", text becomes "abc" and "1.2-x" is returned; with no dash, text is
			// kept and emptyText is returned. A second call works on the already shortened text.
			val dashIdx = text.indexOf('-')
			if (dashIdx != -1) {
				val before = text.subSequence(0, dashIdx)
				val remaining = text.subSequence(dashIdx + 1, text.length)
				text = before
				return remaining
			}
			return emptyText
		}
	}

	class VersionEntry(text: CharSequence,
		val source: XmlConfigLoader, val key: String) : DelimitedText(text) {

		override suspend fun loadContent(): CharSequence {
			// Looks up this row's key in the loader it shares with the other version row.
			return source[key]
		}
	}

	override fun onRelease() {}

	companion object
}
