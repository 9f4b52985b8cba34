package me.greenlight.fundingsources.featuretoggles

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object FundingSourcesFeatureToggles {
    /**
     * Not limited to debug builds, so this toggle also applies in release builds.
     */
    val debitCardAdd3DS = FeatureToggle(
        key = "debit-card-add-3ds-android",
        title = "Controls the 3ds flow for adding a debit card",
        availableOnlyInDebug = false,
    )
}
