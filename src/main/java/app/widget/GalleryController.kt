package app.widget

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.albumguide.RecordAdapter
import app.gallery.deletion.MediaDeleter
import app.gallery.deletion.RecycleRemover
import app.gallery.preview.adapter.GalleryPreviewAdapter
import app.gallery.preview.listener.DeleteClickListener
import app.gallery.preview.listener.ItemsObserver
import app.gallery.preview.listener.NextClickListener
import app.gallery.preview.listener.PreviousClickListener
import app.gallery.preview.listener.SaveImageClickListener
import app.gallery.request.DeleteRequest
import app.gallery.swipe.SwipeCallback
import app.gallery.ui.FinishOnClickListener
import app.gallery.ui.GalleryItemClickListener
import app.gallery.ui.GalleryItemClickLogger
import app.gallery.ui.GalleryScrollListener
import app.gallery.ui.ListChangedHandler
import app.gallery.ui.RemoveStatusHandler
import app.gallery.ui.SelectIndexLambda
import app.gallery.ui.SetDeleteDragAction
import app.gallery.ui.TabSelectionListener
import app.image.loader.ImageLoader
import app.model.parcel.LinkEntry
import app.ui.media.queue.TaskQueue
import com.vellafen.gallery.view.GalleryLayoutManager
import gallery.repository.GalleryBucketsCoroutine
import gallery.repository.GalleryRepository
import gallery.repository.MediaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.delegate.ItemBinder
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The bucket gallery viewer (registered as [GalleryActivity]): an album list, the album's pictures
 * as swipeable pages with a thumbnail strip under them, previous/next, delete, save, and a swipe up
 * that moves a picture to the recycle bin.
 */
abstract class GalleryController : AppCompatActivity() {

    lateinit var binding: GalleryBinding

    /** The same binding as [binding]. */
    val holder: GalleryBinding get() = binding

    /** What the user is dragging: nothing, the big pages, the thumbnail strip, or a page away to delete it. */
    enum class GalleryDrag { NONE, PREVIEW, THUMBNAIL, DELETE }

    var dragState = GalleryDrag.NONE

    /** The same state as [dragState]. */
    var drag: GalleryDrag
        get() = dragState
        set(value) {
            dragState = value
        }

    /** The pictures of the shown album. */
    val items: MutableList<LinkEntry> = mutableListOf()

    /** The pictures moved to the recycle bin from here. */
    val recycledItems: MutableList<LinkEntry> = mutableListOf()

    /** The position of the shown page. */
    var currentPosition = 0

    /** The same position as [currentPosition]. */
    var currentIndex: Int
        get() = currentPosition
        set(value) {
            currentPosition = value
        }

    val thumbnailAdapter = GalleryAdapter()
    val previewAdapter = GalleryAdapter()

    /** The same adapter as [previewAdapter]. */
    val itemAdapter: GalleryAdapter get() = previewAdapter

    /** The same adapter as [previewAdapter]. */
    val adapter: GalleryAdapter get() = previewAdapter

    /** Lays out the thumbnail strip. */
    val layoutManager: GalleryLayoutManager by lazy { GalleryLayoutManager(this) }

    /** The album list; shown in the album row once set. */
    var recordAdapter: RecordAdapter? = null
        set(value) {
            field = value
            binding.bucketList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.bucketList.adapter = value?.listAdapter()
        }

    /** The title of the shown album, shown in the title text. */
    var selectedTitle: Any? by TextSetter(null, "", this)

    /** The kind of media of the shown album (images, videos or both). */
    var subtitle: String = ""

    /** The id of the shown album; [Int.MIN_VALUE] for all pictures. */
    var galleryName: String = Int.MIN_VALUE.toString()

    /** Run when the system lets a delete go on that it first asked the user about. */
    var reloadAction: (() -> Unit)? = null

    /** Where saved pictures go. */
    val saveDir: File get() = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir

    lateinit var viewModel: MediaViewModel

    /** The selection: the shown page and the item at the centre of the thumbnail strip. */
    inner class State {
        val selectedIndex: Int get() = currentPosition
        val position: Int get() = layoutManager.selectedPosition
    }

    fun state(): State = State()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalleryBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, MediaViewModel.MediaViewModelFactory(GalleryRepository()))
            .get(MediaViewModel::class.java)

        previewAdapter.register(LinkEntry::class, GalleryPreviewAdapter())
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = previewAdapter
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || dragState == GalleryDrag.THUMBNAIL) return
                val page = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (page != RecyclerView.NO_POSITION) {
                    currentPosition = page
                    binding.thumbnailView.smoothScrollToPosition(page)
                }
                dragState = GalleryDrag.NONE
            }
        })
        ItemTouchHelper(SwipeCallback(SelectIndexLambda(this), SetDeleteDragAction(this)))
            .attachToRecyclerView(binding.recyclerView)

        thumbnailAdapter.register(LinkEntry::class, ThumbnailItemBinder())
        layoutManager.attach(binding.thumbnailView)
        binding.thumbnailView.adapter = thumbnailAdapter
        layoutManager.onItemClickListener = object : GalleryLayoutManager.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView, itemView: android.view.View, position: Int) {
                val item = items.getOrNull(position) ?: return
                GalleryItemClickLogger.onItemClick(recyclerView, itemView, position)
                GalleryItemClickListener(this@GalleryController).onItemClick(itemView, position, item)
            }
        }
        // The big pages follow a drag of the strip, scaled from thumbnail to page width.
        val scale = Ref.FloatRef().apply { element = 1f }
        binding.recyclerView.post {
            scale.element = binding.recyclerView.width / thumbnailSize.toFloat()
        }
        binding.thumbnailView.addOnScrollListener(GalleryScrollListener(this, scale, Ref.FloatRef()))

        binding.closeButton.setOnClickListener(FinishOnClickListener(this))
        binding.previousButton.setOnClickListener(PreviousClickListener(this))
        binding.nextButton.setOnClickListener(NextClickListener(this))
        val deleteClick = DeleteClickListener(this)
        binding.deleteButton.setOnClickListener { v ->
            deleteClick.onClick(v)
            thumbnailAdapter.setData(items)
            thumbnailAdapter.notifyDataSetChanged()
            onItemsChanged()
        }
        binding.saveButton.setOnClickListener(SaveImageClickListener(this))

        // the list observer first: it may put a picture handed over by the route in front of the album's pictures
        viewModel.galleryMedia.observe(this, ItemsObserver<LinkEntry>(this))
        viewModel.galleryMedia.observe(this, ListChangedHandler(this))
        viewModel.recycledMedia.observe(this, TabSelectionListener(this))
        lifecycleScope.launch {
            GalleryBucketsCoroutine(viewModel, this@GalleryController)()
        }
        refresh()
    }

    /** Loads the pictures of the shown album. */
    fun refresh() {
        lifecycleScope.launch {
            viewModel.repository.getMediaData(this@GalleryController, galleryName, 0, PAGE_SIZE, subtitle)
        }
    }

    /** Shows the page at [position] and centres its thumbnail. */
    fun setSelectedIndex(position: Int) {
        if (position !in items.indices) return
        currentPosition = position
        dragState = GalleryDrag.NONE
        binding.recyclerView.scrollToPosition(position)
        binding.thumbnailView.smoothScrollToPosition(position)
    }

    /** Shows the lists, or the empty text when the album has no pictures. */
    fun updateEmptyState() {
        binding.recyclerView.isVisible = items.isNotEmpty()
        binding.thumbnailView.isVisible = items.isNotEmpty()
        if (items.isEmpty() && recycledItems.isEmpty()) {
            binding.emptyView.setText(android.inctsyqg.ojctsapple.R.string.h_galv3_empty)
        }
        binding.emptyView.isVisible = items.isEmpty()
        binding.deleteButton.isEnabled = items.isNotEmpty()
        binding.saveButton.isEnabled = items.isNotEmpty()
    }

    /** After a new list: the empty state and a page in range. */
    fun refreshState() {
        updateEmptyState()
        currentPosition = currentPosition.coerceIn(0, maxOf(items.size - 1, 0))
    }

    /** After a picture left the list: keeps the shown page in range and in view. */
    fun onItemsChanged() {
        refreshState()
        if (items.isNotEmpty()) setSelectedIndex(currentPosition)
    }

    /** Moves [item] to the recycle bin: backed up, removed from the media store, recorded. */
    fun remove(item: LinkEntry) {
        lifecycleScope.launch(Dispatchers.IO) {
            val remover = RecycleRemover(item, this@GalleryController, RemoveStatusHandler(this@GalleryController, item))
            TaskQueue().enqueue(MediaDeleter(DeleteRequest(remover.dao), remover.context, remover.callback))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val action = reloadAction
            reloadAction = null
            action?.invoke()
        }
    }

    private val thumbnailSize: Int get() = (64 * resources.displayMetrics.density).toInt()

    /** A square picture of the thumbnail strip. */
    private inner class ThumbnailItemBinder : ItemBinder<LinkEntry, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = RecyclerView.LayoutParams(thumbnailSize, thumbnailSize)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: LinkEntry) {
            val image = holder.itemView as ImageView
            ImageLoader.with(image).load(item.description).into(image)
        }
    }

    class TextSetter(private val captured: Any?, initialValue: Any?, private val controller: GalleryController) :
        ObservableProperty<Any?>(initialValue) {

        override fun afterChange(property: KProperty<*>,  oldValue: Any?, newValue: Any?) {
            // Show the new text in the bound text view
            controller.binding.textView.text = newValue as String?
        }

    }

    companion object {
        private const val PAGE_SIZE = 200

        fun getState(gallery: GalleryController): State = gallery.state()

        fun scrollTo(gallery: GalleryController, index: Int) = gallery.setSelectedIndex(index)

        /** Runs the delete of [item] again, once the system allowed it. */
        fun reload(gallery: GalleryController, item: LinkEntry) = gallery.remove(item)

        /** A page swiped away: its picture goes to the recycle bin. */
        fun selectItem(gallery: GalleryController, item: LinkEntry) = gallery.remove(item)
    }
}
