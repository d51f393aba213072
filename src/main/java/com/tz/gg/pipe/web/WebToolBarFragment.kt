/*
 * Shows a toolbar whose title is taken from a routing request found in the shared RouterHolder,
 * and closes the host activity when the navigation button is tapped. onActivityCreated does all
 * the work and relies on createBinding having already inflated a WebToolbarBinding.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.base.common.ui.page.core.BaseBindingFragment as BindingFragment
import app.core.base.common.router.holder.RouterHolder
import app.lib.common.web.databinding.WebToolbarBinding
import app.router.launch.RouteRequest as WebPageRequest
import app.util.CoroutineUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.strings.StringDecoder

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BindingFragment() {

    /**
     * Holds the request's group once one is found and stays empty otherwise.
     */
    @JvmField
    var title = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        WebToolbarBinding.inflate(inflater, container, false)

    override fun initView() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Creates the holder on first use so the lookup below always gets an instance.
        if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder()
        }
        val holder = RouterHolder.instance!!
        // A null lookup result ends setup and leaves the default title.
        val request = CoroutineUtils.lookup(holder, StringDecoder.decode(byteArrayOf(), 159)) as WebPageRequest? ?: return
        title = request.group
        val toolbar: Toolbar = (binding as WebToolbarBinding).toolbar
        toolbar.title = title
        (binding as WebToolbarBinding).toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When the fragment is detached, activity is null and the tap does nothing.
                activity?.finish()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
