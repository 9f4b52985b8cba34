/*
 * Registers core app toggles with Unleash and Optimizely, and decides from three Optimizely
 * toggles whether the bottom navigation is shown and how it is configured.
 * getToggleForBottomBarExperience asks the FeatureToggleProvider for each bottom nav toggle and
 * accepts a result only when exactly one is enabled. bottomNavConfig decodes that toggle's JSON
 * configuration variable into a BottomNavConfiguration, and bottomNavEnabled is true only when
 * that decode succeeds. bottomNavExperienceKey reads the homeExperienceKey variable only after
 * bottomNavEnabled passes. Missing, mistyped or malformed values are logged and end in null.
 */
package me.greenlight.featuretoggle.delegates

import android.util.Log
import javax.inject.Inject
import kotlinx.serialization.json.Json
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.utils.GLLog
import me.greenlight.launch.bottomnav.BottomNavConfiguration
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource.OptimizelyRegistrar
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.refresh.util.logExperimentDecided

class CoreFeatureToggleRegistrar @Inject constructor() :
    UnleashFeatureToggleRegistrar,
    OptimizelyRegistrar {

    companion object {
        private const val TAG = "CoreFeatureToggleRegistrar"

        /**
         * Appears only in the Unleash list below, not in the Optimizely one.
         */
        val inAppUpdate = FeatureToggle(
            "android-core.InAppUpdates", "Allows in app update", false
        )

        val bottomNavExperience = FeatureToggle(
            name = "bottom_nav_experience",
            description = "Enables the Bottom Navigation experience in Launch Activity",
            defaultValue = false,
        )

        /**
         * Key of the toggle variable whose String value must be JSON matching
         * BottomNavConfiguration.
         */
        const val VAR_NAV_CONFIGURATION = "configuration"

        /**
         * One of the three bottom nav toggles; if it is enabled together with another one, none of
         * them counts as enabled.
         */
        val bottomNavExperienceInfinityChild = FeatureToggle(
            name = "bottom_nav_experience_infinity_child",
            description = "Enables the Bottom Navigation experience in Launch Activity for kids in the infinity plan",
            defaultValue = false,
        )

        val bottomNavExperienceCoreInvestMaxChild = FeatureToggle(
            name = "bottom_nav_experience_core_invest_max_child",
            description = "Enables the Bottom Navigation experience in Launch Activity for kids that are not in the infinity plan",
            defaultValue = false,
        )

        val appRefreshWelcomeFlyUp = FeatureToggle(
            name = "app_refresh_welcome_flyup",
            description = "Defines if the user should see the welcome fly up in the first time they're seeing the bottom bar",
            defaultValue = false,
        )

        /**
         * Returns null when no single bottom nav toggle is enabled, when its configuration
         * variable is missing or not a String, or when the JSON fails to decode. When analytics is
         * given, logExperimentDecided is called for each enabled toggle, even if the result is
         * then null.
         */
        fun bottomNavConfig(featureToggleProvider: FeatureToggleProvider, analytics: Analytics? = null): BottomNavConfiguration? {
            val toggleForBottomBarExperience =
                featureToggleProvider.getToggleForBottomBarExperience(analytics)

            return if (toggleForBottomBarExperience?.isEnabled == true) {
                // A missing key makes getValue throw NoSuchElementException and a non-String value
                // makes the cast throw ClassCastException; both leave null here after logging.
                val configurationAsJsonString = try {
                    toggleForBottomBarExperience.variables.getValue(VAR_NAV_CONFIGURATION) as String
                } catch (e: NoSuchElementException) {
                    Log.e(
                        toggleForBottomBarExperience.javaClass.simpleName,
                        "${toggleForBottomBarExperience.name} toggle does not contain $VAR_NAV_CONFIGURATION"
                    )
                    null
                } catch (e: ClassCastException) {
                    Log.e(
                        toggleForBottomBarExperience.javaClass.simpleName,
                        "$VAR_NAV_CONFIGURATION is not of type String"
                    )
                    null
                }
                try {
                    // A null string from above fails the !! with NullPointerException, which this
                    // catch handles along with decoding errors, so those cases also return null.
                    Json.decodeFromString(BottomNavConfiguration.serializer(), configurationAsJsonString!!)
                } catch (e: Exception) {
                    GLLog.e("BottomNav", "Error decoding bottom nav config: $e")
                    null
                }
            } else null
        }

        /**
         * Queries all three toggles in order and counts the enabled ones. Example: only
         * bottomNavExperienceInfinityChild enabled gives a count of 1 and returns it;
         * bottomNavExperience and bottomNavExperienceCoreInvestMaxChild both enabled gives 2, logs
         * an error and returns null, which turns the bottom nav off.
         */
        private fun FeatureToggleProvider.getToggleForBottomBarExperience(
            analytics: Analytics? = null
        ): FeatureToggleResult? {

            var numberOfReturnedToggles = 0
            var toggleToBeReturned: FeatureToggleResult? = null

            listOf(
                bottomNavExperience,
                bottomNavExperienceInfinityChild,
                bottomNavExperienceCoreInvestMaxChild
            ).forEach { toggle ->
                val returnedToggle = provide(toggle)

                if (returnedToggle.isEnabled) {
                    analytics?.apply {
                        logExperimentDecided(returnedToggle)
                    }
                    toggleToBeReturned = returnedToggle
                    numberOfReturnedToggles++
                }
            }

            if (numberOfReturnedToggles > 1) {
                GLLog.e(TAG, "Bottom nav experience have more than 1 enabled tag")
            }

            return if (numberOfReturnedToggles == 1) toggleToBeReturned else null
        }

        /**
         * Reads homeExperienceKey from the single enabled bottom nav toggle, without analytics.
         * The provider is queried here and again inside bottomNavEnabled through bottomNavConfig,
         * so each of the three toggles is provided twice per call.
         */
        fun bottomNavExperienceKey(featureToggleProvider: FeatureToggleProvider): String? {
            var homeExperienceKey: String? = null
            val toggle = featureToggleProvider.getToggleForBottomBarExperience()

            // The key is returned only when the configuration variable also decodes; a toggle with
            // a usable homeExperienceKey but a broken configuration yields null.
            if (bottomNavEnabled(featureToggleProvider)) {
                // True when there is no toggle, or its variables are null or empty.
                val variablesIsNull =
                    !(toggle != null && toggle.variables != null && !toggle.variables.isEmpty())
                val experienceKeyDoesNotExists =
                    toggle?.variables?.get("homeExperienceKey").isNotNull()

                if (!variablesIsNull && experienceKeyDoesNotExists) {
                    try {
                        homeExperienceKey = toggle?.variables?.getValue("homeExperienceKey") as String
                    } catch (e: NoSuchElementException) {
                        Log.e(
                            toggle?.javaClass?.simpleName,
                            "${toggle?.name} toggle does not contain homeExperienceKey"
                        )
                    } catch (e: ClassCastException) {
                        Log.e(
                            toggle?.javaClass?.simpleName,
                            "homeExperienceKey is not of type String"
                        )
                    }
                }
            }

            // Null unless every check above passed and the value was a String.
            return homeExperienceKey
        }

        /**
         * Passes no analytics, so calling this triggers no logExperimentDecided call.
         */
        fun bottomNavEnabled(featureToggleProvider: FeatureToggleProvider): Boolean {
            return bottomNavConfig(featureToggleProvider) != null
        }
    }

    override val unleashFeatureToggles: List<FeatureToggle> =
        listOf(
            WebViewFeatureToggle.useEmbeddedWebView, inAppUpdate
        )

    /**
     * Holds all three bottom nav toggles that getToggleForBottomBarExperience queries, plus the
     * welcome fly-up toggle.
     */
    override val optimizelyFeatureToggles: List<FeatureToggle> =
        listOf(
            bottomNavExperience,
            appRefreshWelcomeFlyUp,
            bottomNavExperienceInfinityChild,
            bottomNavExperienceCoreInvestMaxChild
        )
}
