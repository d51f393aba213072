package app.core.router

/** The shared key-value holder of the routes (app/core/base/common/router/holder/RouterHolder) under the name the gallery viewer uses. */
typealias Router = app.core.base.common.router.holder.RouterHolder
