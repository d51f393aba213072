package app.cart.ui

import androidx.viewpager.widget.ViewPager
import app.cleanup.databinding.FragmentDocumentCleanBinding
import app.selection.SelectionManager
import app.ui.viewmodel.SortViewModel

/** The shared sort/list view model of a document cleaner page. */
fun FileCleanTabFragment.Companion.getViewModel(fragment: FileCleanTabFragment): SortViewModel = fragment.viewModel

/** The views of a document cleaner page. */
fun FileCleanTabFragment.Companion.getBinding(fragment: FileCleanTabFragment): FragmentDocumentCleanBinding = fragment.binding

/**
 * Page changes of the document cleaner: a new tab starts with nothing selected, so that share and
 * delete only act on what was picked in the tab on screen.
 */
class ClassMapper(val fragment: FileCleanTabFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        if (SelectionManager.instance.selected.isNotEmpty()) SelectionManager.instance.clearSelection()
    }
}
