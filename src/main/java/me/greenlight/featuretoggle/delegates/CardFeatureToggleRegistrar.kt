/*
 * Defines two card-related toggles in the companion and registers both, in that order, as this
 * class's OptimizelyRegistrar list.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource.OptimizelyRegistrar
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class CardFeatureToggleRegistrar @Inject constructor() : OptimizelyRegistrar {

    companion object {
        val peerToPeer = FeatureToggle(
            name = "mars_peerToPeer",
            description = " Enables P2P feature aka Greenlight Pay"
        )

        val cardDeliveryTracerELOEntryPoint = FeatureToggle(
            name = "cards_cardDeliveryTracerELOEntryPoint",
            description = "Allow Card Delivery Tracker ELO tile to show when enabled"
        )
    }

    /**
     * Assigned once per instance; both entries are the companion objects above, so code reading
     * CardFeatureToggleRegistrar.peerToPeer refers to the same toggle that is registered here.
     */
    override val optimizelyFeatureToggles: List<FeatureToggle> =
        listOf(
            peerToPeer,
            cardDeliveryTracerELOEntryPoint
        )
}
