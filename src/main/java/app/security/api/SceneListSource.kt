/*
 * Suspending contract that loads a list of TypeTag items.
 */
package app.security.api

import app.download.model.TypeTag

interface SceneListSource {
    suspend fun loadItems(): List<TypeTag>
}
