package app.cleanup.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.cleanup.header.MenuItemObserver
import app.download.model.TaskState
import app.home.model.HomeConfigStore
import app.home.model.HomeItem
import app.home.model.HomeItemGroup
import com.vellafen.template.abs.AbsMenuView

/**
 * The cleaner home: the header page that [createHeaderFragment] makes goes in the content layout,
 * and each menu view of [createMenuViews] shows the scene shortcuts of its group (top items in
 * menu 10, empty 20, bottom 30, recommended 40, see [MenuItemObserver]); a group left empty is
 * told to [onStateChanged], which hides what shows it.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    private lateinit var binding: T

    lateinit var menuViews: Map<HomeItem, AbsMenuView>

    /** The items of the last menu, once it has any. */
    var lastMenuItems: MutableList<TaskState> = mutableListOf()

    /** The home's items, grouped by menu. */
    val menuItems = MutableLiveData<HomeItemGroup>()

    fun binding(): T = binding

    abstract fun getLayoutId(): Int

    /** The id of the layout the header page goes in. */
    abstract fun getContentLayoutId(): Int

    abstract fun getMainMenu(): LinearLayout

    abstract fun getRecommendMenu(): LinearLayout

    abstract fun getUserDayLayout(): ViewGroup

    abstract fun createHeaderFragment(): Fragment

    abstract fun createMenuViews(): Map<HomeItem, AbsMenuView>

    abstract fun createTopItems(): MutableList<TaskState>

    abstract fun createEmptyItems(): MutableList<TaskState>

    abstract fun createBottomItems(): MutableList<TaskState>

    abstract fun createRecommendItems(): MutableList<TaskState>

    /** Called when a menu is hidden, with its type. */
    open fun onStateChanged(state: Int) {}

    fun itemFactory(): ItemFactory = ItemFactory()

    fun firstMenuLayout(): ViewGroup? = getMainMenu()

    fun lastMenuLayout(): ViewGroup? = getRecommendMenu()

    fun hideMenu(type: Int) {
        onStateChanged(type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    open fun setupViews() {
        childFragmentManager.beginTransaction().replace(getContentLayoutId(), createHeaderFragment()).commitNow()
        menuViews = createMenuViews()
        menuItems.observe(viewLifecycleOwner, MenuItemObserver<HomeItemGroup>(this))
        menuItems.value = HomeItemGroup(createTopItems() + createEmptyItems() + createBottomItems() + createRecommendItems(), 0)
    }

    /** Makes the home's items of each group, by scene type. */
    class ItemFactory {
        private val store = HomeConfigStore()

        fun createTopItem(type: Int): TaskState = store.createItem(type, true, false, 10)

        fun createEmptyItem(type: Int): TaskState = store.createItem(type, true, false, 20)

        fun createBottomItem(type: Int): TaskState = store.createItem(type, true, false, 30)

        fun createRecommendItem(type: Int): TaskState = store.createItem(type, true, false, 40)
    }
}
