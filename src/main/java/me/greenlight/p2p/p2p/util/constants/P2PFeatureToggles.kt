/*
 * Defines four feature toggles as companion-object values, reachable without an instance; each
 * FeatureToggle has a dotted name, a description and a default of false.
 */
package me.greenlight.p2p.p2p.util.constants

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

/**
 * The class has no instance members; its toggles live in the companion object.
 */
class P2PFeatureToggles {
    companion object {
        val peerToPeer = FeatureToggle(
            name = "social.peerToPeer",
            description = "Frontend Feature Toggle to control if P2P is enabled or not",
            defaultValue = false
        )

        val payLink = FeatureToggle(
            name = "social.android.payLink",
            description = "Frontend Feature Toggle to control showing/hiding functionality related to Pay Link",
            defaultValue = false
        )

        val familyPay = FeatureToggle(
            name = "p2p.familyPay",
            description = "Frontend Feature Toggle to control familyPay flows",
            defaultValue = false,
        )

        val p2pModule = FeatureToggle(
            name = "social.android.p2pModule",
            description = "Frontend Feature Toggle to control if we are using the p2p module",
            defaultValue = false,
        )
    }
}
