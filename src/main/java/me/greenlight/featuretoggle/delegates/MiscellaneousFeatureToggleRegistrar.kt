/*
 * Declares miscellaneous Unleash toggles in a companion object and exposes a list of them through
 * the registrar property that the Unleash data source interface defines. The list is built once
 * per instance, when the property initializer runs.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class MiscellaneousFeatureToggleRegistrar @Inject constructor() :
  UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar {

  companion object {
    /**
     * A plain string constant kept beside the toggles. It is not a FeatureToggle, so it never
     * appears in the registered list.
     */
    const val VAR_PLAN_TYPE = "feedback_plan_value"
    val savingBoost = FeatureToggle(
      name = "bolek.dynamicSavingsBoostEnabled",
      description = "",
      defaultValue = false
    )

    val lolekInvestMaxPlan = FeatureToggle(
      name = "lolek.investmax.plan",
      description = "Enables invest & max user actions (identity theft protection, parent invest)",
      defaultValue = false
    )
    val autoFunding = FeatureToggle(
      name = "backstage-pass.FeatureAutofundingEnabled",
      description = "Enables autofunding for PPI, allowance, etc.",
      defaultValue = false
    )
    val userActionNotifications = FeatureToggle(
      name = "bam.features.hub.release",
      description = "Enables front end and backend features hut that includes first thing is first " +
        "and have you checked out feature for front end and backend endpoint",
      defaultValue = false
    )
    val biometricsDashboardPrompt = FeatureToggle(
      name = "terra.biometricsDashboardPrompt",
      description = "Enables to show the biometrics prompt when dashboard loads",
      defaultValue = false
    )
    /**
     * Passes no defaultValue, so it takes whatever default the FeatureToggle constructor declares
     * for that parameter.
     */
    val includePlanTypeInFeedback = FeatureToggle(
      name = "feedback.includePlanType",
      description = "Directive to include the user's plan type in the feedback form when enabled"
    )
  }

  override val unleashFeatureToggles = listOf(
    savingBoost,
    lolekInvestMaxPlan,
    autoFunding,
    userActionNotifications,
    biometricsDashboardPrompt
  )
}
