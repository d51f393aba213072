package app.data.repository

import app.network.wifi.ToolImpl
import app.security.api.SceneListSource

/** Where the "points" list comes from: the source that lists the points still to fix. */
class PointRepository {
    val sceneListSource: Lazy<SceneListSource> = lazy { ToolImpl() }
}
