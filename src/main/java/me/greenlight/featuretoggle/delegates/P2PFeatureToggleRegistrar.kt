/*
 * Declares the peer-to-peer toggles in a companion object, so callers reference them without an
 * instance. It registers some of them with the Unleash data source through its registrar property.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class P2PFeatureToggleRegistrar @Inject constructor() : UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar {
  companion object {
    val peerToPeer = FeatureToggle(
      name = "social.peerToPeer",
      description = "Frontend Feature Toggle to control if P2P is enabled or not",
      defaultValue = false
    )

    val familyPay = FeatureToggle(
      name = "p2p.familyPay",
      description = "Frontend Feature Toggle to control familyPay flows",
      defaultValue = false
    )

    val p2pModule = FeatureToggle(
      name = "social.android.p2pModule",
      description = "Frontend Feature Toggle to control if we are using the p2p module",
      defaultValue = false
    )
  }

  /**
   * Lists two of the three companion toggles. peerToPeer is still reachable through the companion
   * but is not in this list.
   */
  override val unleashFeatureToggles = listOf(
    familyPay,
    p2pModule
  )
}
