package app.cleanup.point.vm

import com.vellafen.module.cleanup.ui.point.PointFragment

/** The page that owns the point list and handles its fix clicks. */
typealias PointMenuOwner = PointFragment

/** The owning page itself. */
val PointMenuOwner.fragment: PointFragment get() = this
