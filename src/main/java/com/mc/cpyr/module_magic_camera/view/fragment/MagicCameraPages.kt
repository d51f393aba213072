package com.mc.cpyr.module_magic_camera.view.fragment

import androidx.fragment.app.Fragment
import app.image.model.TemplateList
import app.magic.tab.CameraStateObserver
import app.magic.tab.PagesChangedObserver
import app.magic.tab.ScrollToTopClickListener
import app.magic.tab.TabSelectionListener
import app.magic.tab.ViewClickAction

// The magic-camera home's page helpers stand in app/magic/tab under other names; these are the
// names MagicCameraFragment gives them.

/** A template page of the home's pager. */
typealias TabEntry = Fragment

/** Templates loaded: hands them to the view model, which gives the page titles. */
typealias TabsObserver = CameraStateObserver<TemplateList>

/** Page titles given: one template page each, joined to the tabs. */
typealias PagesObserver = PagesChangedObserver

/** Keeps the current page index and the tab styles in step with the selected tab. */
typealias TabSelectedListener = TabSelectionListener

/** The back-to-top button: scrolls the current page and the header back up. */
typealias ActionClickListener = ScrollToTopClickListener

/** The toolbar action: broadcasts the action to the app. */
typealias ActionClickHandler = ViewClickAction
