/*
 * Wraps a content module model, as received, in a StartSingleContentModule dashboard state without
 * reading or changing its fields.
 */
package me.greenlight.domain.dashboard

import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.domain.dashboard.DashboardState.StartSingleContentModule

object ChildAppSingleContentState : Function1<SingleContentModuleModel, DashboardState> {
    override fun invoke(model: SingleContentModuleModel): StartSingleContentModule {
        return StartSingleContentModule(model)
    }
}
