/*
 * Mutable route description; only path has no default value.
 */
package app.router.launch

data class RouteRequest(
    var path: String,
    var group: String = "",
    var extras: String = "",
    var tag: String = "",
    var greenChannel: Boolean = false,
)
