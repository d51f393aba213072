package app.core.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base fragment: subclasses give the content view, an optional options menu, and
 * set up the page in [onPrepare], [setupViews] and [initData] once the view is created.
 */
abstract class BaseFragment : Fragment() {

    /** Options menu of the page; 0 for none. */
    open val menuResId: Int get() = 0

    /** Creates the content view. */
    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View

    /** Lets go of the references to the view, once it is destroyed. */
    abstract fun onViewCleared()

    /** Called first, once the view is created. */
    open fun onPrepare() {}

    /** Sets up the views. */
    open fun setupViews() {}

    /** Loads and observes the page's data, after the views are set up. */
    open fun initData() {}

    /** Called when the page's content has changed: loads the data again. */
    open fun onContentChanged() {
        initData()
    }

    /** Called when the page leaves the screen. */
    open fun onInvisible() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (menuResId != 0) {
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPrepare()
        setupViews()
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (menuResId != 0) {
            inflater.inflate(menuResId, menu)
        }
    }

    override fun onPause() {
        super.onPause()
        onInvisible()
    }
}
