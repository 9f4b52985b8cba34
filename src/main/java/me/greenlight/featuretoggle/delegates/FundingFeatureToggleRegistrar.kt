/*
 * Registers funding-source feature toggles with the Unleash and Optimizely data sources; the
 * toggles are defined partly in this class's companion object and partly in
 * FundingSourcesFeatureToggles. The companion toggles are built with named arguments and no third
 * argument, so they take the FeatureToggle constructor's default for it.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.fundingsources.featuretoggles.FundingSourcesFeatureToggles
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class FundingFeatureToggleRegistrar
@Inject
constructor() : UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar,
  OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {

  companion object {
    val planBasedGreenlightBlackCard: FeatureToggle =
      FeatureToggle(
        name = "funding.planBased.hasGreenlightBlackCard",
        description = "toggle that enables only if user is distributed a greenlight black card",
      )

    val fundingSourcesV2: FeatureToggle =
      FeatureToggle(
        name = "funding-sources-v2-android",
        description = "toggle that launches the redesigned funding sources flow",
      )

    val enablePlaidInvalidUsernameResolution: FeatureToggle =
      FeatureToggle(
        name = "enable-plaid-invalid-username-resolution",
        description = "enables the ability to resolve invalid username errors in Plaid"
      )
  }

  // Still a registered Unleash registrar, but with an empty list it adds no funding toggles to
  // that source.
  override val unleashFeatureToggles: List<FeatureToggle> = emptyList()

  // All funding toggles served here come from Optimizely, including the 3DS debit-card-add toggle
  // from the shared catalog.
  override val optimizelyFeatureToggles: List<FeatureToggle> = listOf(
      fundingSourcesV2,
      enablePlaidInvalidUsernameResolution,
      FundingSourcesFeatureToggles.debitCardAdd3DS
  )
}
