/*
 * Builds referral settings texts from one of two sources, chosen by a feature toggle. One source
 * is a blocking call to the referral repository. The other is text variables read from the growth
 * dashboard toggles and the referral program toggle.
 */
package me.greenlight.settings.parent

import kotlinx.coroutines.runBlocking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.referrals.ReferralRepository
import me.greenlight.referrals.ReferralsFeatureToggle
import javax.inject.Inject

class SettingsUseCaseHelper @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val referralRepository: ReferralRepository,
) {
    fun loadReferrals(): ReferralSettingsDataModel {
        // When the BFF dashboard toggle is on, none of the other toggles are read.
        return if (featureToggleProvider.provide(ReferralsFeatureToggle.enableBFFDashboard).isEnabled) {
            loadBFFReferrals()
        } else {
            val growthDashboardMigrationFT = featureToggleProvider.provide(ReferralsFeatureToggle.growthDashboardMigration)
            val growthDashboardExperimentFT = featureToggleProvider.provide(ReferralsFeatureToggle.growthDashboardExperiments)
            val grexReferralProgram = featureToggleProvider.provide(CommonFeatureToggle.grexReferralProgram)

            // Experiment variables are used only when both growth dashboard toggles are on.
            // Otherwise the referral program toggle's variables are used, or null when that toggle
            // is also off.
            val enabledAndVariantsFetched =
                growthDashboardMigrationFT.isEnabled && growthDashboardExperimentFT.isEnabled

            val heading =
                if (enabledAndVariantsFetched) {
                    growthDashboardExperimentFT.variables["mobile_settings_heading"]
                } else if (grexReferralProgram.isEnabled) {
                    grexReferralProgram.variables["settingsHeading"]
                } else {
                    null
                }

            val badge =
                if (enabledAndVariantsFetched) {
                    growthDashboardExperimentFT.variables["mobile_refer_button_text"]
                } else if (grexReferralProgram.isEnabled) {
                    grexReferralProgram.variables["buttonText"]
                } else {
                    null
                }

            // A missing key gives null, but a variable holding a non-String value makes the cast
            // throw. badgeIcon and action stay null on this path.
            ReferralSettingsDataModel(
                heading = heading as String?,
                badge = badge as String?
            )
        }
    }

    private fun loadBFFReferrals() : ReferralSettingsDataModel {
        return try {
            // runBlocking blocks the calling thread until the suspending repository call returns.
            val response = runBlocking {
                referralRepository.getReferralSettings()
            }

            ReferralSettingsDataModel(
                heading = response.heading,
                badge = response.badge,
                badgeIcon = response.badgeIcon,
                action = response.action
            )
        } catch (e: Exception) {
            // Any exception from the fetch yields an all-null model instead of propagating.
            ReferralSettingsDataModel()
        }
    }
}
