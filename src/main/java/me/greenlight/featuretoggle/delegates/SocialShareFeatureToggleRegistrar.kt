/*
 * Registers the two social-share toggles with the Unleash data source only.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject

import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.social.SocialFeatureToggle

class SocialShareFeatureToggleRegistrar @Inject constructor(

) :
    UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar {

    /**
     * This list is built once when the instance is created, so every read returns the same list.
     */
    override val unleashFeatureToggles: List<FeatureToggle> = listOf(
        SocialFeatureToggle.grexSocialShare,
        SocialFeatureToggle.shareableSavings
    )
}
