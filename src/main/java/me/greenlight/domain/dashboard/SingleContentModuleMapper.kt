/*
 * Wraps a single content module model in the generic single content start state.
 */
package me.greenlight.domain.dashboard

import me.greenlight.contentful.models.SingleContentModuleModel

@Suppress("FunctionName")
internal fun SingleContentModuleMapper() = { module: SingleContentModuleModel ->
  DashboardState.StartSingleContentModule(module)
}
