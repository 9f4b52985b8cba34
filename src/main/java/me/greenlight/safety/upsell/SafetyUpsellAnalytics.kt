/*
 * Routes the upsell screen's page-view and CTA-tap events to a tracker chosen by the safety
 * feature being upsold. SOS and family location sharing delegate to their own analytics classes.
 * Crash detection builds typed CD events with role, referrer, plan and product properties. A null
 * feature falls back to a plain name-and-map event built from the private constants. Any other
 * feature value logs nothing. Referrer, role and plan are read from the injected context, settings
 * and toggle at call time, so each event reflects their values at that moment.
 */
package me.greenlight.safety.upsell

import java.util.Locale

import javax.inject.Inject

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.safety.core.analytics.FamilyLocationSharingCta
import me.greenlight.safety.core.analytics.FamilyLocationSharingPage
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyEvent
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.crashdetection.analytics.CD
import me.greenlight.safety.crashdetection.analytics.logEvent
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.sos.analytics.SosAnalytics
import me.greenlight.safety.sos.analytics.SosPage

class SafetyUpsellAnalytics @Inject constructor(
    private val flsAnalytics: FamilyLocationSharingAnalytics,
    private val sosAnalytics: SosAnalytics,
    private val analytics: Analytics,
    private val settings: Settings,
    private val safetyContext: SafetyContext,
    private val safetyFeatureToggle: SafetyFeatureToggle,
) {
    /**
     * Picks exactly one tracking call per feature. For a null feature it logs the generic safety
     * page event with the current referrer, and for unlisted features it does nothing.
     */
    @Suppress("LongMethod")
    fun trackUpsellPageViewed(safetyFeature: SafetyFeature?, dashboardType: DashboardType?) {
        // The null branch is the only one that uses the deprecated key and value constants from
        // the companion object.
        when (safetyFeature) {
            null -> {
                analytics.logEvent(
                    name = SafetyEvent.SAFETY_PAGE_VIEWED.event,
                    payload = mapOf(
                        PAGE_PROPERTY_NAME to PAGE_PROPERTY_VALUE,
                        REFERRER_PROPERTY_NAME to safetyContext.referrer),
                )
            }
            SafetyFeature.SOS -> {
                sosAnalytics.logPageViewed(page = SosPage.INFINITY_PLAN_UPSALE)
            }
            SafetyFeature.FAMILY_LOCATION_SHARING -> {
                // Family location sharing needs a dashboard type, so when dashboardType is null no
                // page view is logged for it at all.
                dashboardType?.let {
                    flsAnalytics.trackFlsPageViewed(
                        dashboardType = it,
                        page = FamilyLocationSharingPage.INFINITY_UPSELL
                    )
                }
            }
            // The referrer is lowercased with Locale.ROOT so the result does not depend on the
            // device language. A referrer whose text is "SAFETY_PAGE" becomes "safety_page" on
            // every locale, including ones with special casing rules such as Turkish.
            SafetyFeature.CRASH_DETECTION -> {
                analytics.logEvent(
                    event = CD.ScreenViewed,
                    properties = listOf(
                        CD.ScreenViewed.InfinityPlanUpsale,
                        CD.Common.Role.valueFor(settings.userRole),
                        CD.Common.Referrer(
                            value = safetyContext
                                .referrer
                                .toString()
                                .lowercase(Locale.ROOT)
                        ),
                        CD.Common.Product
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Mirrors the feature routing of trackUpsellPageViewed for the upgrade button tap. It needs no
     * dashboard type, so family location sharing is tracked unconditionally.
     */
    fun trackCtaClicked(safetyFeature: SafetyFeature?) {
        when (safetyFeature) {
            // With no feature, a generic CTA event is sent with the fixed pair cta_name=upsale and
            // action=clicked.
            null -> {
                analytics.logEvent(
                    name = SafetyEvent.CTA_TAPPED.event,
                    payload = mapOf(
                        CTA_PROPERTY_NAME to CTA_PROPERTY_VALUE,
                        ACTION_PROPERTY_NAME to ACTION_PROPERTY_VALUE
                    )
                )
            }
            SafetyFeature.SOS -> {
                sosAnalytics.logUpsaleTaped()
            }
            SafetyFeature.FAMILY_LOCATION_SHARING -> {
                flsAnalytics.trackCtaTapped(FamilyLocationSharingCta.UPSALE)
            }
            // listOfNotNull removes any null element before logging. If the plan lookup for the
            // user's crash detection data yields null, the event still goes out with only the
            // upsale and product properties.
            SafetyFeature.CRASH_DETECTION -> {
                analytics.logEvent(
                    CD.CTATapped,
                    listOfNotNull(
                        CD.CTATapped.Upsale,
                        CD.Common.Plan.valueFor(safetyFeatureToggle.getCrashDetectionDataForUser()),
                        CD.Common.Product
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * These legacy payload keys and values are used only by the null-feature branches of the two
     * tracking methods.
     */
    private companion object {
        @Deprecated("Will be removed at part 2")
        const val CTA_PROPERTY_NAME = "cta_name"

        @Deprecated("Will be removed at part 2")
        const val CTA_PROPERTY_VALUE = "upsale"

        @Deprecated("Will be removed at part 2")
        const val PAGE_PROPERTY_NAME = "page"

        @Deprecated("Will be removed at part 2")
        const val PAGE_PROPERTY_VALUE = "infinity_plan_upsale"

        @Deprecated("Will be removed at part 2")
        const val REFERRER_PROPERTY_NAME = "referrer"

        @Deprecated("Will be removed at part 2")
        const val ACTION_PROPERTY_NAME = "action"

        @Deprecated("Will be removed at part 2")
        const val ACTION_PROPERTY_VALUE = "clicked"
    }
}
