/*
 * Declares the feature toggle, identified by its name string, that controls the 3DS step when a
 * debit card is added.
 */
package me.greenlight.fundingsources.featuretoggles

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object FundingSourcesFeatureToggles {
    val debitCardAdd3DS = FeatureToggle(
        name = "debit-card-add-3ds-android",
        description = "Controls the 3ds flow for adding a debit card",
    )
}
