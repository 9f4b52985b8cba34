/*
 * Supplies the OptimizelyRegistrar list with nine onboarding and acquisition toggles, all defined
 * in AcquisitionFeatureToggle rather than here. The list is assigned once, when the injected
 * instance is constructed. A toggle added to AcquisitionFeatureToggle is not registered unless it
 * is also appended here.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.onboarding.AcquisitionFeatureToggle
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource.OptimizelyRegistrar
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class AcquisitionFeatureToggleRegistrar @Inject constructor() : OptimizelyRegistrar {
    override val optimizelyFeatureToggles: List<FeatureToggle> =
        listOf(
            AcquisitionFeatureToggle.expeditedShipping2022,
            AcquisitionFeatureToggle.wriaToExternalBrowser,
            AcquisitionFeatureToggle.wriaNoInternetConnectionScreen,
            AcquisitionFeatureToggle.educationalAppOpen,
            AcquisitionFeatureToggle.kidFirstRegFlow,
            AcquisitionFeatureToggle.showWriaOnKycFail,
            AcquisitionFeatureToggle.landingPageCtas,
            AcquisitionFeatureToggle.kidRegPronounUpdate,
            AcquisitionFeatureToggle.upgradesPriceIncrease
        )
}
