/*
 * Sets up the server-driven UI library at application start by passing SDUi.init its networking,
 * wrapped analytics, logger, server URL, component and action parsers, Braze integrations,
 * interceptors and a map of named trait providers. Each trait provider is an object whose provide
 * method computes a string when it is called, so the values come from live permission, toggle,
 * identity and safety state rather than from values captured at startup. Permission traits are
 * only registered on API levels where those permissions exist. For the location sharing and
 * permission traits, a feature toggle plus the user's role can report "true" even when the real
 * check fails.
 */
package me.greenlight.di

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.domain.dashboard.growth.marketing.GrowthMarketingUseCase
import me.greenlight.domain.dashboard.growth.marketing.SDUiBrazeIntegration
import me.greenlight.domain.dashboard.growth.marketing.braze.BrazeCardParser
import me.greenlight.earn.sdui.ChoresHubInterceptor
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.sdui.SafetyActiveMapWidgetParser
import me.greenlight.safety.sdui.SafetyConsolidatedWidgetActionComponentParser
import me.greenlight.safety.sdui.SafetyInactiveMapWidgetParser
import me.greenlight.sdui.SDUi
import me.greenlight.sdui.common.component.getSDUiCommonComponentParsers
import me.greenlight.sdui.data.model.TraitProvider

/**
 * Holds every dependency configure and the trait providers need; configure is the entry point the
 * platform calls with the Application.
 */
internal class SDUiApplicationConfig(
    private val analytics: Analytics,
    private val growthMarketingUseCase: GrowthMarketingUseCase,
    private val choresHubInterceptor: ChoresHubInterceptor,
    private val networking: Networking,
    private val featureToggleProvider: FeatureToggleProvider,
    private val serverUrl: String,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val identityProvider: IdentityProvider,
) : ApplicationConfig {
    /**
     * Kotlin's Map plus lets the right-hand map win on a shared key, so any key here that also
     * appears in the common parsers is replaced; "braze" and "brazeChildCard" get the same parser
     * and separate integration instances built on one use case.
     */
    override fun configure(application: Application) {
        SDUi.init(
            networking = networking,
            analytics = SDUiConfigModule.SDUiAnalytics(
                source = analytics,
                dispatcher = Dispatchers.Default,
            ),
            featureToggleProvider = featureToggleProvider,
            logger = SDUiConfigModule.Logger(defaultTag = "SDUi"),
            serverUrl = serverUrl,
            traitProviders = traitProviders(application),
            parsers = getSDUiCommonComponentParsers() + mapOf(
                "productCardSafetyFamilyMapActive" to SafetyActiveMapWidgetParser,
                "productCardSafetyFamilyMapInactive" to SafetyInactiveMapWidgetParser,
                "contentWithInteraction" to SafetyConsolidatedWidgetActionComponentParser,
                "braze" to BrazeCardParser,
                "brazeChildCard" to BrazeCardParser,
            ),
            actionParsers = mapOf(
                "dismissNotificationBanner" to UpsellBannerDismissalActionParser(),
            ),
            providedIntegrations = mapOf(
                "braze" to SDUiBrazeIntegration(growthMarketingUseCase),
                "brazeChildCard" to SDUiBrazeIntegration(growthMarketingUseCase),
            ),
            interceptors = listOf(
                choresHubInterceptor,
            ),
        )
    }

    /**
     * Builds the trait key to provider map; the base keys are always present, the version-gated
     * keys are added by API level, and the safety, device info and bottom navigation groups are
     * appended last with putAll.
     */
    private fun traitProviders(application: Application): MutableMap<String, TraitProvider> {
        return mutableMapOf(
            "accessFineLocationPermission" to object : TraitProvider {
                override fun provide() =
                    checkRoleAndAndroidPermission(application, Manifest.permission.ACCESS_FINE_LOCATION)
            },
            "requestIgnoreBatteryOptimizationsPermission" to object : TraitProvider {
                override fun provide() =
                    checkRoleAndAndroidPermission(application, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            },
            "isLocationManagerProviderEnabled" to LocationProviderEnabledTraitProvider(application),
        ).apply {
            // ACTIVITY_RECOGNITION and ACCESS_BACKGROUND_LOCATION are runtime permissions from API
            // 29 (Q), so on older devices these two trait keys are simply absent from the map.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                putAll(
                    mapOf(
                        "activityRecognitionPermission" to object : TraitProvider {
                            override fun provide() =
                                checkRoleAndAndroidPermission(application, Manifest.permission.ACTIVITY_RECOGNITION)
                        },
                        "accessBackgroundLocationPermission" to object : TraitProvider {
                            override fun provide() =
                                checkRoleAndAndroidPermission(application, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        },
                    ),
                )
            }
            // POST_NOTIFICATIONS is a runtime permission from API 33, so the notification trait
            // exists only on those devices.
            if (Build.VERSION.SDK_INT >= 33) {
                putAll(
                    mapOf(
                        "postNotificationsPermission" to object : TraitProvider {
                            override fun provide() =
                                checkRoleAndAndroidPermission(application, Manifest.permission.POST_NOTIFICATIONS)
                        },
                    ),
                )
            }
            // putAll overwrites existing keys, so a key repeated in a later group would replace an
            // earlier provider; the three groups are added in this order.
            putAll(safetyTraitProviders(safetyReporter = safetyFeatureStatusReporter))
            putAll(deviceInfoTraitProviders())
            putAll(appRefreshExperimentTraitProvider())
        }
    }

    private fun appRefreshExperimentTraitProvider() = mapOf(
        "bottom_nav_experience" to AppRefreshExperimentTraitProvider(
            featureToggleProvider = featureToggleProvider,
        ),
    )

    private fun deviceInfoTraitProviders() = mapOf(
        "buildType" to BuildTypeTraitProvider,
        "buildFlavor" to BuildFlavorTraitProvider,
        "buildVariant" to BuildVariantTraitProvider,
    )

    // Approvers and parents are reported as granted while the adults FLS toggle is on.
    private fun checkRoleAndAndroidPermission(
        context: Context,
        permission: String,
    ): String {
        // The toggle is read on every call, so changing it takes effect the next time a trait is
        // provided, with no re-init needed.
        val adultsFlsShareToggle = featureToggleProvider.isFeatureToggleEnabled(SafetyFeatureToggle.safetyFlsAdults)
        // Example: permission denied, toggle on, role PARENT gives "true"; same case with any
        // other role falls through to the final check and gives "false"; a granted permission
        // skips this block and gives "true".
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            if (adultsFlsShareToggle &&
                (
                    identityProvider.provideIdentity().role == Role.APPROVER ||
                        identityProvider.provideIdentity().role == Role.PARENT
                    )
            ) {
                return "true"
            }
        }
        // The permission is queried again here, and the result is returned as "true" or "false".
        return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED).toString()
    }

    private fun checkRoleAndFlsActivation(safetyReporter: SafetyFeatureStatusReporter): String {
        val adultsFlsShareToggle = featureToggleProvider.isFeatureToggleEnabled(SafetyFeatureToggle.safetyFlsAdults)
        // Same rule as the permission check but keyed on family location sharing being activated:
        // not activated, toggle on and role APPROVER or PARENT gives "true"; otherwise the
        // activation status itself is returned.
        if (!safetyReporter.statusOf(safetyFeature = SafetyFeature.FAMILY_LOCATION_SHARING).isActivated) {
            if (adultsFlsShareToggle &&
                (
                    identityProvider.provideIdentity().role == Role.APPROVER ||
                        identityProvider.provideIdentity().role == Role.PARENT
                    )
            ) {
                return "true"
            }
        }
        // The status is fetched a second time, so the returned value reflects the reporter's state
        // at this point.
        return safetyReporter.statusOf(safetyFeature = SafetyFeature.FAMILY_LOCATION_SHARING).isActivated.toString()
    }

    private fun safetyTraitProviders(
        safetyReporter: SafetyFeatureStatusReporter,

    ): Map<String, TraitProvider> {
        return mapOf(
            "sdui_fls_feature_enabled" to object : TraitProvider {
                // Only the location sharing trait applies the role and toggle override; crash
                // detection and SOS report setup completion directly.
                override fun provide() = checkRoleAndFlsActivation(safetyReporter)
            },
            "sdui_collision_detection_feature_enabled" to CrashDetectionTraitProvider(safetyReporter = safetyReporter),
            "sdui_sos_feature_enabled" to SosTraitProvider(safetyReporter = safetyReporter),
        )
    }
}
