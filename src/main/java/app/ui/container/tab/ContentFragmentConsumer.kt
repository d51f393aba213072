/*
 * Shows the result of a tab-content request in a TabContainerFragment. If the response data is a
 * Fragment, the tab bar is hidden and that fragment goes into the content frame through the child
 * fragment manager. Otherwise the loading view gives way to the empty view and its message.
 */
package app.ui.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.OpenFragmentTabContainerBinding
import app.media.model2.ApiResponse
import app.media.model2.ValueConsumer
import app.storage.FragmentHelper as FragmentNavigator

class ContentFragmentConsumer<T>(val host: TabContainerFragment) : ValueConsumer<Any> {
    override fun accept(result: Any) {
        // A result that is not an ApiResponse throws here. Data that is neither null nor a
        // Fragment throws at the next cast, so only null data reaches the empty branch.
        result as ApiResponse<*>
        val binding = host.binding as OpenFragmentTabContainerBinding
        val contentFragment = result.data as Fragment?
        if (contentFragment != null) {
            binding.tabBar.visibility = View.GONE

            // Render content
            FragmentNavigator.showFragment(
                host.childFragmentManager,
                contentFragment,
                binding.contentFrame.id,
                ""
            )
        }

        // No content: hide the loading view and show the message in the empty view
        else {
            binding.loadingView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE

            // Show message
            with(binding.messageText) { text = result.message ?: "" }
        }
    }
}
