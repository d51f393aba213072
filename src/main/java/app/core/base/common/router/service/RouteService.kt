package app.core.base.common.router.service

import androidx.fragment.app.Fragment

/** A page that a route gives back (ARouter navigation()) and the caller adds to its container. */
typealias RouteService = Fragment
