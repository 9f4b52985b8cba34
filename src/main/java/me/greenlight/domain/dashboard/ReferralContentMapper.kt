/*
 * Wraps a single content module model in the referral content start state.
 */
package me.greenlight.domain.dashboard

import me.greenlight.contentful.models.SingleContentModuleModel

@Suppress("FunctionName")
internal fun ReferralContentMapper() = { module: SingleContentModuleModel ->
  DashboardState.StartReferralContentModule(module)
}
