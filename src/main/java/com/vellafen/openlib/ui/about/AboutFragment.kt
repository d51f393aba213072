package com.vellafen.openlib.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import android.inctsyqg.ojctsapple.R
import app.about.feed.OpenFeedTask
import app.bootstrap.AppBootstrap
import app.console.props.PasswordPromptTask
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The About page: the app's name and version, and the feedback entry (the feed page, opened by [OpenFeedTask]).
 * Its version label, tapped again and again, is the console entry ([PasswordPromptTask]).
 */
@Route(path = "/open/page/about")
class AboutFragment : Fragment() {

    private val consoleEntry by lazy { PasswordPromptTask(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.about_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.about_app_name).text = requireContext().applicationInfo.loadLabel(requireContext().packageManager)
        view.findViewById<TextView>(R.id.about_version).text = getString(R.string.about_version, AppBootstrap.getAppVersion())
        view.findViewById<View>(R.id.about_version).setOnClickListener { consoleEntry.run() }
        view.findViewById<View>(R.id.about_feedback).setOnClickListener { OpenFeedTask(this).run() }
    }
}
