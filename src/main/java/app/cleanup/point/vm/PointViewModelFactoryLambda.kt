/*
 * Creates the PointRepository for PointViewModel's lazy initializer, a new one per call.
 */
package app.cleanup.point.vm

import app.data.repository.PointRepository

object PointViewModelFactoryLambda : Function0<PointRepository> {
    override fun invoke(): PointRepository {
        return PointRepository()
    }
}
