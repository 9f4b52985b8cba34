/*
 * Registers the money-move toggles, all defined in MoneyMoveFeatureToggles, with the Optimizely
 * data source through its registrar interface.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.movemoney.featuretoggles.MoneyMoveFeatureToggles
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class MoneyMoveFeatureToggleRegistrar @Inject constructor() : OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {
  /**
   * The list is initialized once per instance, so every read returns the same list object.
   */
  override val optimizelyFeatureToggles: List<FeatureToggle> = listOf(
    MoneyMoveFeatureToggles.moneyMoveV2,
    MoneyMoveFeatureToggles.moneyMoveInvestV2,
    MoneyMoveFeatureToggles.debitCardLoad3DS,
    MoneyMoveFeatureToggles.childRequestV2,
    MoneyMoveFeatureToggles.addMoneyDisclaimerComponent,
    MoneyMoveFeatureToggles.parentApprovalV2
  )
}
