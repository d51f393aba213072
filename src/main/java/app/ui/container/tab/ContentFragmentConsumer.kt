package app.ui.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.media.model2.ApiResponse
import app.media.model2.ValueConsumer
import app.storage.FragmentHelper as FragmentNavigator

class ContentFragmentConsumer<T>(val host: TabContainerFragment) : ValueConsumer<Any> {
    override fun accept(result: Any) {
        result as ApiResponse
        val contentFragment = result.data as Fragment?
        if (contentFragment != null) {
            host.binding.tabBar.visibility = View.GONE

            // Render content
            FragmentNavigator.showFragment(
                host.childFragmentManager,
                contentFragment,
                host.binding.contentFrame.id,
                ""
            )
        }

        // No content: hide the empty view and show the message
        else {
            host.showProgress()
            host.binding.emptyView.visibility = View.GONE

            // Show message
            with(host.binding.messageText) { text = result.message ?: "" }
        }
    }
}
