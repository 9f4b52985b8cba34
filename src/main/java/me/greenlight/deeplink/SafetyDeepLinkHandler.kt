/*
 * Turns safety deep links into navigation: each link is reduced to a route name, matched in one
 * large when block, and handed to a navigator call, an in-app navigation destination or a fragment
 * opened on the given context. Routes that depend on the user consult feature toggles, the user's
 * role, plan flags, per-feature activation status and the permission funnel before they pick a
 * screen. Every route answers with an already-completed Single: true when it took the link, and
 * false when a parameter was missing or unparsable, a gate refused it, or no route matched.
 * Push-notification links are unwrapped, logged to analytics, tagged with a referrer and fed back
 * through the same router. In several helpers the bottom-navigation toggle decides between
 * redirecting into the bottom-nav safety tab and starting the legacy safety hub.
 */
package me.greenlight.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.utils.GLLog
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.launch.LaunchActivity
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.v2.details.PlanDetailsFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.common.extensions.getFragmentActivity
import me.greenlight.platform.refresh.util.openFragment
import me.greenlight.safety.SafetyNavigator
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.analytics.SafetyNotificationAnalytics
import me.greenlight.safety.core.analytics.trackingValue
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatus
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings
import me.greenlight.safety.crashdetection.settings.CrashDetectionSettingsFragment
import me.greenlight.safety.familylocationsharing.analytics.FamilyMapReferrer
import me.greenlight.safety.familylocationsharing.settings.SafetyLocationSharingSettingsFragment
import me.greenlight.safety.onboarding.SafetyOnboardingFragment
import me.greenlight.safety.permission.funnel.PermissionsFunnelFragment
import me.greenlight.safety.profile.hub.SafetyHubFragment
import me.greenlight.safety.redirectToBottomNavSafety
import me.greenlight.safety.sendemergencyevent.SafetySendEmergencyEventFragment
import me.greenlight.safety.sos.trigger.SosTriggerFragment
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer
import me.greenlight.settings.parent.identity_protection.IdentityProtectionFragment
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

/**
 * Deep-link handler for safety screens; every collaborator is injected, and the class holds only
 * vals, so it keeps no state of its own between links.
 */
class SafetyDeepLinkHandler @Inject constructor(
    private val settings: Settings,
    private val safetyNavigator: SafetyNavigator,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val navigation: Navigation,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val familyManager: FamilyManager,
    private val featureToggleProvider: FeatureToggleProvider,
    private val funnelStatus: FunnelStatus,
    private val identityProvider: IdentityProvider,
    private val crashDetectionSettings: CrashDetectionSettings,
    private val safetyNotificationAnalytics: SafetyNotificationAnalytics
) : DeepLinkHandler {

    /**
     * Read again on every access rather than cached, so a toggle change takes effect on the next
     * link; it picks bottom navigation or the legacy hub in startSafetyHub, stackSafetyHub,
     * navigateToTripDetails and the drivingreports route.
     */
    private val isBottomNavEnabled: Boolean
        get() = CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)

    /**
     * Hosts accepted by canHandleDeepLink. handleDeepLink never consults this list, so routes it
     * matches that are missing here, such as "onboarding", "permissions" or "activate", arrive
     * either as the last path segment of a safety link or through the notification unwrapping,
     * which calls handleDeepLink directly.
     */
    private val deepLinks = listOf(
        "safety-upsell",
        "safety_family_location_sharing",
        "safety",
        "settings",
        "infinity-promo",
        "infinity-promo-confirmation",
        "safety-fls-settings",
        "safety-sos-onboarding",
        "safety-fls-onboarding",
        "safety-fls-onboarding-direct",
        "safety-cd-onboarding",
        "safety-fls-family",
        "safety-fls-activation-request",
        "experian-landing",
        "cell-phone-purchase-protection",
        "safety_deeplink_notification",
        "safety-fls-invite",
        "safety-sos-invite",
        "safety-cd-invite",
        "drivingreports",
        "driving-trip-details",
        "deeplink_identity_protection",
        "trigger-sos",
        "crash-detection",
        "fls-settings",
        "permissions-funnel",
        "safety-onboarding",
        "safetyLegacy",
        "safety-send-emergency-event",
        "refresh-hub",
        "information"
    )

    /**
     * Matches on the host alone; path and query are ignored here, and a link with no host is not
     * in the list, so it is declined.
     */
    override fun canHandleDeepLink(deepLink: Uri): Boolean = deepLinks.contains(deepLink.host)
    /**
     * Every branch builds its Single with Single.just, so the navigation or fragment opening has
     * already happened, synchronously, before the caller subscribes.
     */
    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // The route name comes from the last path segment only when the full link text contains
        // "safety/" or "safetyLegacy/"; a link with host safety and path /activate routes as
        // "activate", while a link with host drivingreports and no path routes by its host. The
        // check runs on the whole string, so matching text in the query also counts.
        var lastSegment = if (deepLink.toString().contains("safety/")
            || deepLink.toString().contains("safetyLegacy/")
        ) {
            deepLink.lastPathSegment
        } else {
            null
        }

        // Covers links without the safety prefix and prefixed links whose path has no segments,
        // where lastPathSegment is null; both route by host.
        if (lastSegment == null) {
            lastSegment = deepLink.host
        }
        // Parsed once and shared by all routes; null when the link has no referrer, and routes
        // then supply their own default, usually SafetyHubReferrer.DASHBOARD.
        val referrer = deepLink.getQueryParameter("referrer")?.let {
            SafetyHubReferrer.from(it)
        }

        // A branch that matches always returns; a route name with no branch drops out to the
        // unknown-link log below and yields false.
        when (lastSegment) {
            "safety_deeplink_notification" -> {
                // Unwraps the nested link and re-enters handleDeepLink, so the result is whatever
                // the inner route returns.
                return handleSafetyNotification(deepLink, context)
            }
            "safety-cd-onboarding" -> {
                safetyNavigator.deepLinkToOnboarding(SafetyFeature.CRASH_DETECTION, false, context)
                return Single.just(true)
            }
            "safety-fls-onboarding" -> {
                safetyNavigator.deepLinkToOnboarding(SafetyFeature.FAMILY_LOCATION_SHARING, false, context)
                return Single.just(true)
            }
            "safety-fls-onboarding-direct" -> {
                // Same feature as safety-fls-onboarding; the only difference between the two
                // routes is this Boolean, which is true just for the "-direct" route.
                safetyNavigator.deepLinkToOnboarding(SafetyFeature.FAMILY_LOCATION_SHARING, true, context)
                return Single.just(true)
            }
            "safety-sos-onboarding" -> {
                safetyNavigator.deepLinkToOnboarding(SafetyFeature.SOS, false, context)
                return Single.just(true)
            }
            "safety-send-emergency-event" -> {
                // Both parameters are optional in the link; a missing selectedContacts leaves the
                // contacts null, and null is still handed to the fragment.
                val selectedContactsJson = deepLink.getQueryParameter("selectedContacts")
                val safetyEmergencyEventName = deepLink.getQueryParameter("safetyEmergencyEvent")

                // The TypeToken keeps the ArrayList<FamilyMember> element type for Gson at
                // runtime; malformed JSON throws JsonParseException, or its JsonSyntaxException
                // subclass, and the link is declined.
                val selectedContacts = try {
                    selectedContactsJson?.let {
                        Gson().fromJson<ArrayList<FamilyMember>>(
                            it,
                            object : TypeToken<ArrayList<FamilyMember>>() {}.type
                        )
                    }
                } catch (e: JsonParseException) {
                    GLLog.e(TAG, "Invalid parameter: ${e.localizedMessage}")
                    return Single.just(false)
                }

                var safetyEvent: SafetyEmergencyEvent
                try {
                    // A missing event name is passed as an empty string; any name that
                    // fromEventName rejects with IllegalArgumentException declines the link, so
                    // the fragment opens only with a resolved event.
                    safetyEvent = SafetyEmergencyEvent.fromEventName(safetyEmergencyEventName ?: "")
                } catch (e: IllegalArgumentException) {
                    GLLog.e(TAG, "SafetyDeepLinkHandler received unknown safety emergency event to handle: $safetyEmergencyEventName")
                    return Single.just(false)
                }

                context.openFragment("SafetyDLH", "safety") {
                    SafetySendEmergencyEventFragment.newInstance(selectedContacts, safetyEvent)
                }

                return Single.just(true)
            }
            "information" -> {
                // featureType is resolved by SafetyFeature.fromCompactName, unlike the
                // permissions-funnel and safety-onboarding routes, which use enum constant names.
                val featureQuery = deepLink.getQueryParameter("featureType")

                try {
                    // A missing featureType returns false through the elvis inside the try; an
                    // IllegalArgumentException thrown while resolving the feature or building the
                    // screen also returns false.
                    val feature = SafetyFeature.fromCompactName(featureQuery ?: return Single.just(false))
                    // Fixed for this route whatever referrer the link carries, and startedByElo is
                    // always false here.
                    val referralSource = ActivationReferrer.SAFETY_DASHBOARD
                    context.openFragment("MiscellaneousDLH",
                        "safety"
                    ) {
                        SafetyOnboardingFragment.newInstance(
                            dashboardType = safetyNavigator.resolveHomeDashboardType(),
                            safetyFeature = feature,
                            startedByElo = false,
                            activationReferrer = referralSource
                        )
                    }
                } catch (e: IllegalArgumentException) {
                    GLLog.e(TAG, "Invalid parameter: ${e.localizedMessage}")
                    return Single.just(false)
                }

                return Single.just(true)
            }
            "permissions-funnel" -> {
                val activationReferrer = deepLink.getQueryParameter("activationReferrer")
                val featureQuery = deepLink.getQueryParameter("featureType")

                try {
                    // valueOf needs the exact enum constant name, case included: featureType=SOS
                    // resolves, while sos throws IllegalArgumentException and the link returns
                    // false.
                    val feature = SafetyFeature.valueOf(featureQuery ?: return Single.just(false))
                    // activationReferrer must equal an ActivationReferrer constant name exactly,
                    // including case. firstOrNull() takes that match, and no match returns false.
                    val referral = ActivationReferrer.values().filter {
                        it.name == activationReferrer
                    }.firstOrNull() ?: return Single.just(false)
                    context.openFragment("MiscellaneousDLH",
                        "RefreshActivity"
                    ) {
                        PermissionsFunnelFragment.newInstance(
                            safetyFeature = feature,
                            dashboardType = safetyNavigator.resolveHomeDashboardType(),
                            activationReferrer = referral
                        )
                    }
                } catch (e: IllegalArgumentException) {
                    GLLog.e(TAG, "Invalid parameter: ${e.localizedMessage}")
                    return Single.just(false)
                }
                return Single.just(true)
            }
            "safety-onboarding" -> {
                val activationReferrer = deepLink.getQueryParameter("activationReferrer")
                val featureQuery = deepLink.getQueryParameter("featureType")
                // Kotlin's String?.toBoolean() is true only for "true" in any letter case; an
                // absent or any other value gives false.
                val startedByElo = deepLink.getQueryParameter("startedByElo").toBoolean()

                try {
                    // Uses the same rules as permissions-funnel: exact enum names for featureType
                    // and activationReferrer, and a missing or unmatched value returns false.
                    val feature = SafetyFeature.valueOf(featureQuery ?: return Single.just(false))
                    val referral = ActivationReferrer.values().filter {
                        it.name == activationReferrer
                    }.firstOrNull() ?: return Single.just(false)

                    context.openFragment("MiscellaneousDLH",
                        "RefreshActivity"
                    ) {
                        SafetyOnboardingFragment.newInstance(
                            dashboardType = safetyNavigator.resolveHomeDashboardType(),
                            safetyFeature = feature,
                            startedByElo = startedByElo,
                            activationReferrer = referral
                        )
                    }
                } catch (e: IllegalArgumentException) {
                    GLLog.e(TAG, "Invalid parameter: ${e.localizedMessage}")
                    return Single.just(false)
                }
                return Single.just(true)
            }
            "driving-trip-details" -> {
                // user_id is parsed as a number, unlike the "safety" route; a non-numeric one
                // declines the link.
                val userId = deepLink.getQueryParameter("user_id")?.let { it.toIntOrNull() ?: return Single.just(false) }
                // trip_id is passed through unchecked and may be null.
                val tripId = deepLink.getQueryParameter("trip_id")
                // Both plan outcomes open the trip; users without the plan, or with driving
                // reports off, get the hub. No activeUserId is passed, so the other-user branch
                // can never fire for this route.
                handleDrivingReportsDeepLink(
                    onDrivingReportsEnabledPlusActive = {
                        navigateToTripDetails(context, userId, tripId)
                    },
                    onDrivingReportsEnabledNotActive = {
                        navigateToTripDetails(context, userId, tripId)
                    },
                    onNonInfinityUser = {
                        startSafetyHub(context = context)
                    },
                    onFallback = {
                        startSafetyHub(context = context)
                    }
                )
                return Single.just(true)
            }
            "drivingreports" -> {
                // Unlike driving-trip-details, this route passes both ids on, so a link for
                // another family member takes the other-user branch.
                val userId = deepLink.getQueryParameter("user_id")?.let { it.toIntOrNull() ?: return Single.just(false) }
                // Parents are compared against the active parent and every other role against the
                // active child; handleDrivingReportsDeepLink compares this id with user_id.
                val activeUserId = if (settings.userRole == Role.PARENT) {
                    familyManager.activeParent.id
                } else {
                    familyManager.activeChild.id
                }
                // With active child 12, user_id=12 goes on to the plan and activation checks;
                // user_id=7, or no user_id at all (null differs from 12), takes the other-user
                // branch, which opens the hub only under legacy navigation.
                handleDrivingReportsDeepLink(
                    onDrivingReportsEnabledPlusActive = {
                        openSafetyHubIfNeeded(context)
                    },
                    onDrivingReportsEnabledNotActive = {
                        safetyNavigator.deepLinkToOnboarding(
                            SafetyFeature.DRIVING_REPORTS,
                            false,
                            context,
                            userId = userId
                        )
                    },
                    onNonInfinityUser = {
                        startSafetyHub(userId, context)
                    },
                    onFallback = {
                        startSafetyHub(null, context)
                    },
                    onViewingOtherUserDrivingReport = {
                        if (!isBottomNavEnabled) {
                            openSafetyHubIfNeeded(context)
                        }
                    },
                    activeUserId = activeUserId,
                    deeplinkUserId = userId,
                )
                // Returns true whatever branch ran, including the other-user branch, which does
                // nothing under bottom navigation.
                return Single.just(true)
            }
            "safety-upsell" -> {
                // The result comes from checkSafetyUpsell, so a child, or a user outside both the
                // upsell and safety-module plans, gets false.
                return checkSafetyUpsell(context)
            }
            "safety" -> {
                // A non-numeric user_id becomes null here instead of declining the link, so the
                // hub still opens, just without a target user.
                val respondingToNotification = deepLink.getQueryParameter("user_id")?.toIntOrNull()
                startSafetyHub(respondingToNotification, context, referrer ?: SafetyHubReferrer.DASHBOARD)
                return Single.just(true)
            }
            "safety_safety_family_map" -> {
                // The id is required: a missing or non-numeric selectedFamilyMemberId returns
                // false. The map always opens with the parent dashboard type.
                val selectedFamilyMemberId = deepLink.getQueryParameter("selectedFamilyMemberId")?.toIntOrNull()
                    ?: return Single.just(false)
                safetyNavigator.startFamilyMap(
                    DashboardType.PARENT_DASHBOARD,
                    FamilyMapReferrer.SAFETY_DASHBOARD,
                    selectedFamilyMemberId
                )
                return Single.just(true)
            }
            "feature_reminder" -> {
                // Only non-child roles on a safety-module plan reach the reminder; everyone else
                // gets false.
                return if (shouldHandleSafetyFeatureReminder()) {
                    handleSafetyFeatureReminder(deepLink, context)
                } else {
                    Single.just(false)
                }
            }
            "safety_family_location_sharing", "safety-fls-family" -> {
                // focus_user_id is optional, but when present it must be numeric or the link is
                // declined; both hosts share this route and default to the parent-viewing-kid
                // referrer.
                val focusUserId = deepLink.getQueryParameter("focus_user_id")?.let { it.toIntOrNull() ?: return Single.just(false) }
                startSafetyHub(focusUserId, context, referrer ?: SafetyHubReferrer.PARENT_VIEW_KID_DASHBOARD)
                return Single.just(true)
            }
            "cell-phone-purchase-protection" -> {
                // Role and toggle gating happen inside the helper.
                return startPhonePurchaseProtectionIfApplicable()
            }
            "deeplink_identity_protection" -> {
                val resourceId = deepLink.getQueryParameter("argument_resource_id")
                // The fragment opens only when isNotNullOrEmpty accepts the resource id; otherwise
                // the route returns false and nothing opens.
                return if (resourceId.isNotNullOrEmpty()) {
                    context.openFragment("MiscellaneousDLH", "RefreshActivity") {
                        IdentityProtectionFragment.newInstance(resourceId)
                    }
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }
            "trigger-sos" -> {
                context.openFragment("MiscellaneousDLH", "RefreshActivity") {
                    SosTriggerFragment.newInstance()
                }
                return Single.just(true)
            }
            "crash-detection" -> {
                context.openFragment("MiscellaneousDLH", "RefreshActivity") {
                    CrashDetectionSettingsFragment.newInstance()
                }
                return Single.just(true)
            }
            "refresh-hub" -> {
                // CLEAR_TASK together with NEW_TASK drops the current task's activities and
                // restarts LaunchActivity as the root of a fresh task, carrying a safety deep link
                // as its data.
                val intent = Intent(context, LaunchActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    data = Uri.parse("greenlightme://safety")
                }
                context.startActivity(intent)
                return Single.just(true)
            }
            "experian-landing" -> {
                // Returns false and navigates nowhere when the identity protection toggle is off.
                return startIdentityProtectionIfApplicable()
            }
            "infinity-promo" -> {
                val variation = deepLink.getQueryParameter("variation")
                // This local referrer shadows the SafetyHubReferrer parsed above and keeps the raw
                // string, which goes into the bundle as-is.
                val referrer = deepLink.getQueryParameter("referrer")
                val promoCampaignName = deepLink.getQueryParameter("promo_campaign_name")

                // The promo opens only when the toggle is on and its variant equals the link's
                // variation: variant "b" with variation=b opens the promo, while variation=a or a
                // missing variation falls back to the hub. Either way the route returns true.
                val toggleVariantCheck =
                    featureToggleProvider.provide(SafetyFeatureToggle.safetyInfinityThreeMonthPromo).variant
                if (safetyFeatureToggle.isSafetyInfinityThreeMonthPromoEnabled() &&
                    toggleVariantCheck != null &&
                    variation != null &&
                    variation == toggleVariantCheck
                ) {
                    navigation.navigate(
                        "Safety_Nav_Profile_infinity_promo_screen", bundleOf(
                            "variation" to variation,
                            "referrer" to referrer,
                            "promo_campaign_name" to promoCampaignName
                        )
                    )
                } else {
                    startSafetyHub(context = context)
                }
                return Single.just(true)
            }
            "infinity-promo-confirmation" -> {
                val variation = deepLink.getQueryParameter("variation")
                // variation goes into the bundle even when it is null.
                navigation.navigate("Safety_Nav_Profile_promo_success_screen", bundleOf(
                    "variation" to variation
                ))
                return Single.just(true)
            }
            "safety-fls-invite", "safety-sos-invite", "safety-cd-invite" -> {
                // The feature is chosen from the host, not from lastSegment, so an invite name
                // that arrived as a path segment under another host lands in else and returns
                // false.
                val featureType = when (deepLink.host) {
                    "safety-fls-invite" -> SafetyFeature.FAMILY_LOCATION_SHARING
                    "safety-sos-invite" -> SafetyFeature.SOS
                    "safety-cd-invite" -> SafetyFeature.CRASH_DETECTION
                    else -> return Single.just(false)
                }
                // Without a safety-module plan the user lands on the hub instead of the child
                // activation request.
                if (safetyFeatureToggle.isSafetyModuleEnabledForPlan()) {
                    safetyNavigator.showChildActivationRequest(
                        context,
                        DashboardType.PARENT_DASHBOARD,
                        featureType
                    )
                } else {
                    startSafetyHub(context = context)
                }
                return Single.just(true)
            }
            "onboarding" -> {
                // Settings open only when crash detection is off in settings and driving reports
                // setup is complete; every other combination starts driving reports onboarding
                // again.
                if (!settings.isCrashDetectionFeatureEnabled &&
                    safetyFeatureStatusReporter.isSetupCompleted(SafetyFeature.DRIVING_REPORTS)
                ) {
                    safetyNavigator.startSafetySettings(referrer ?: SafetyHubReferrer.DASHBOARD)
                } else {
                    safetyNavigator.deepLinkToOnboarding(SafetyFeature.DRIVING_REPORTS, false, context)
                }
                return Single.just(true)
            }
            "safety-fls-activation-request" -> {
                // user_id is forwarded as a raw string and may be null; no numeric check is made.
                val profileId = deepLink.getQueryParameter("user_id")
                safetyNavigator.startRequestActivation(context.getFragmentActivity(), profileId)
                return Single.just(true)
            }
            "fls-settings" -> {
                context.openFragment("MiscellaneousDLH", "RefreshActivity") {
                    // Dashboard type and role are read when the fragment is built.
                    SafetyLocationSharingSettingsFragment.newInstance(safetyNavigator.resolveHomeDashboardType(), settings.userRole)
                }
                return Single.just(true)
            }
            "safety-fls-settings" -> {
                safetyNavigator.deepLinkToFlsSettings()
                return Single.just(true)
            }
            "settings" -> {
                safetyNavigator.startSafetySettings(referrer ?: SafetyHubReferrer.DASHBOARD)
                return Single.just(true)
            }
            "permissions" -> {
                // The conditions below are checked top to bottom and the first true one wins. The
                // upgrade flag read here leads to checkSafetyUpsell, whose Single is discarded, so
                // this route returns true even when the upsell declines.
                val safetyModulePlanEnabled = safetyFeatureToggle.canUserUpgradeToInfinity
                val dashboardType = safetyNavigator.resolveHomeDashboardType()
                val funnelNotComplete = !funnelStatus.isComplete()
                // safetyFeatures() includes driving reports only when that toggle is on, so its
                // status counts here only then.
                val safetyModuleNotActivated = safetyFeatures().any { safetyFeatureStatusReporter.statusOf(it) == SafetyFeatureStatus.NOT_ACTIVATED }

                when {
                    safetyModulePlanEnabled -> {
                        checkSafetyUpsell(context)
                    }
                    funnelNotComplete -> {
                        // stackSafetyHub starts the legacy hub first when bottom navigation is off
                        // and no hub exists, so a hub is in place before the funnel fragment
                        // opens.
                        stackSafetyHub(context = context)
                        context.openFragment("SafetyDLH",
                            "SafetyDLH"
                        ) {
                            PermissionsFunnelFragment.newInstance(
                                safetyFeature = SafetyFeature.FAMILY_LOCATION_SHARING,
                                dashboardType = dashboardType,
                                activationReferrer = ActivationReferrer.SAFETY_DASHBOARD
                            )
                        }
                    }
                    safetyModuleNotActivated -> {
                        stackSafetyHub(context = context)
                        context.openFragment("SafetyDLH",
                            "SafetyDLH"
                        ) {
                            SafetyOnboardingFragment.newInstance(
                                dashboardType = dashboardType,
                                safetyFeature = SafetyFeature.FAMILY_LOCATION_SHARING,
                                activationReferrer = ActivationReferrer.DASHBOARD
                            )
                        }
                    }
                    else -> {
                        var shouldStartLegacySafetyActivation = false

                        when (lastSegment) {
                            "permissions" -> {
                                // Reached when the funnel is complete and no listed feature is
                                // NOT_ACTIVATED; the funnel then opens for driving reports instead
                                // of location sharing.
                                stackSafetyHub(context = context)
                                context.openFragment("SafetyDLH",
                                    "SafetyDLH"
                                ) {
                                    PermissionsFunnelFragment.newInstance(
                                        safetyFeature = SafetyFeature.DRIVING_REPORTS,
                                        dashboardType = dashboardType,
                                        activationReferrer = ActivationReferrer.SAFETY_DASHBOARD
                                    )
                                }
                            }
                            else -> {
                                val isSafetyActivated = SafetyFeature.values().map {
                                    safetyFeatureStatusReporter.statusOf(it).isActivated
                                }.all { it }

                                if (isSafetyActivated) {
                                    startSafetyHub(context = context)
                                } else {
                                    shouldStartLegacySafetyActivation = true
                                }
                            }
                        }

                        if (shouldStartLegacySafetyActivation) {
                            stackSafetyHub(context = context)
                            context.openFragment("SafetyDLH",
                                "SafetyDLH"
                            ) {
                                SafetyOnboardingFragment.newInstance(
                                    dashboardType = dashboardType,
                                    safetyFeature = SafetyFeature.FAMILY_LOCATION_SHARING,
                                    activationReferrer = ActivationReferrer.SAFETY_DASHBOARD
                                )
                            }
                        }
                    }
                }
                // Returns true whichever branch ran.
                return Single.just(true)
            }
            "activate" -> {
                val anyIsNotActive = safetyFeatures().any { safetyFeatureStatusReporter.statusOf(it) == SafetyFeatureStatus.NOT_ACTIVATED }
                val anyIsDisabled = safetyFeatures().any { safetyFeatureStatusReporter.statusOf(it) == SafetyFeatureStatus.DISABLED }
                val setupCompleted = funnelStatus.isComplete()

                // Order: any NOT_ACTIVATED feature opens location-sharing onboarding; otherwise
                // any DISABLED feature or an incomplete funnel opens the location-sharing
                // permission funnel; otherwise crash detection off opens safety settings, and on
                // opens SOS onboarding. For example, location sharing DISABLED with everything
                // else activated and the funnel complete opens the funnel.
                when {
                    anyIsNotActive -> {
                        context.openFragment("SafetyDLH",
                            "safety"
                        ) {
                            SafetyOnboardingFragment.newInstance(
                                dashboardType = safetyNavigator.resolveHomeDashboardType(),
                                safetyFeature = SafetyFeature.FAMILY_LOCATION_SHARING,
                                activationReferrer = ActivationReferrer.SAFETY_DASHBOARD
                            )
                        }
                    }
                    anyIsDisabled || !setupCompleted -> {
                        context.openFragment("SafetyDLH", "safety") {
                            PermissionsFunnelFragment.newInstance(
                                safetyFeature = SafetyFeature.FAMILY_LOCATION_SHARING,
                                dashboardType = safetyNavigator.resolveHomeDashboardType(),
                                activationReferrer = ActivationReferrer.SAFETY_DASHBOARD
                            )
                        }
                    }
                    else -> {
                        // This route reads the flag from crashDetectionSettings, while the
                        // onboarding route reads settings.isCrashDetectionFeatureEnabled.
                        if (!crashDetectionSettings.isCrashDetectionFeatureEnable()) {
                            safetyNavigator.startSafetySettings(referrer ?: SafetyHubReferrer.DASHBOARD)
                        } else {
                            context.openFragment("SafetyDLH", "safety") {
                                SafetyOnboardingFragment.newInstance(
                                    dashboardType = safetyNavigator.resolveHomeDashboardType(),
                                    safetyFeature = SafetyFeature.SOS,
                                    activationReferrer = ActivationReferrer.SAFETY_DASHBOARD
                                )
                            }
                        }
                    }
                }

                return Single.just(true)
            }
        }

        // Reached only when lastSegment matched no branch; the full link is logged.
        GLLog.e(TAG, "SafetyDeepLinkHandler received unknown deep link to handle: $deepLink")
        return Single.just(false)
    }

    /**
     * Under legacy navigation a hub is opened first when none exists, so the trip detail
     * destination sits above it; with bottom navigation the destination is opened directly.
     * user_id and trip_id go into the bundle even when null.
     */
    private fun navigateToTripDetails(
        context: Context,
        userId: Int?,
        tripId: String?
    ) {
        if (!isBottomNavEnabled) {
            openSafetyHubIfNeeded(context)
        }
        navigation.navigate(
            "Safety_Nav_Di_trip_detail_screen",
            bundleOf("user_id" to userId, "trip_id" to tripId)
        )
    }

    /**
     * Builds a new list on each call: location sharing, SOS and crash detection always, plus
     * driving reports when its toggle is on, so three or four features.
     */
    private fun safetyFeatures(): List<SafetyFeature> {
        return mutableListOf(
            SafetyFeature.FAMILY_LOCATION_SHARING,
            SafetyFeature.SOS,
            SafetyFeature.CRASH_DETECTION
        ).apply {
            if (safetyFeatureToggle.isDrivingReportsEnabled()) add(SafetyFeature.DRIVING_REPORTS)
        }
    }

    /**
     * Does nothing under bottom navigation or when a hub already exists, so calling it before each
     * fragment open never starts a second hub; it uses the fixed "safety" tag and the DASHBOARD
     * referrer.
     */
    private fun stackSafetyHub(context: Context) {
        if (!isBottomNavEnabled && !safetyNavigator.safetyHubExists(context)) {
            safetyNavigator.startSafetyHub(
                tag = "safety",
                referrer = SafetyHubReferrer.DASHBOARD
            )
        }
    }

    /**
     * Unlike stackSafetyHub, this ignores the bottom-nav toggle when deciding; startSafetyHub then
     * chooses between the bottom-nav redirect and the legacy hub.
     */
    private fun openSafetyHubIfNeeded(context: Context) {
        if (!safetyNavigator.safetyHubExists(context)) {
            startSafetyHub(context = context)
        }
    }

    /**
     * respondingToNotification is a user id taken from the link. Bottom navigation gets it
     * unchanged; legacy navigation turns the signed-in user's own id into 0. With identity 42: 42
     * becomes 0, 7 stays 7, and null stays null.
     */
    private fun startSafetyHub(
        respondingToNotification: Int? = null,
        context: Context,
        referrer: SafetyHubReferrer = SafetyHubReferrer.DASHBOARD
    ) {
        if (isBottomNavEnabled) {
            context.getFragmentActivity().redirectToBottomNavSafety(respondingToNotification, referrer)
        } else {
            val activeUserId = identityProvider.provideIdentity().id
            val shouldSkipPersonalization = respondingToNotification != null && activeUserId == respondingToNotification
            val userId = if (shouldSkipPersonalization) 0 else respondingToNotification
            safetyNavigator.startSafetyHub(userId, referrer = referrer)
        }
    }

    /**
     * Picks the driving reports flow from the user's plan and feature status, checking in this order:
     * 1. [onNonInfinityUser] - no safety module plan, but driving reports are enabled
     * 2. [onFallback] - driving reports are disabled
     * 3. [onViewingOtherUserDrivingReport] - the deep link targets a user other than [activeUserId]
     * 4. [onDrivingReportsEnabledPlusActive] - driving reports are in the plan and activated
     * 5. [onDrivingReportsEnabledNotActive] - driving reports are in the plan but not activated
     * 6. [onFallback] - anything else
     */
    private fun handleDrivingReportsDeepLink(
        onDrivingReportsEnabledPlusActive: () -> Unit,
        onDrivingReportsEnabledNotActive: () -> Unit,
        onNonInfinityUser: () -> Unit,
        onFallback: () -> Unit,
        onViewingOtherUserDrivingReport: (() -> Unit)? = null,
        activeUserId: Int? = null,
        deeplinkUserId: Int? = null
    ) {
        // DrivingReports included in the user's current plan
        val isDrivingReportsEnabledForPlan = safetyFeatureToggle.isDrivingReportsEnabledForPlan()
        // DrivingReports has been activated for this user
        val isDrivingReportsActivated = safetyFeatureStatusReporter.statusOf(SafetyFeature.DRIVING_REPORTS).isActivated
        // User is on any Safety Module enabled plan
        val isSafetyModuleEnabled = safetyFeatureToggle.isSafetyModuleEnabledForPlan()
        // Together with the plan flag, this decides the non-plan branch below.
        val isDrivingReportsEnabled = safetyFeatureToggle.isDrivingReportsEnabled()
        // User is not on a Safety Module plan but driving reports are enabled
        val isNonInfinityUser = !isSafetyModuleEnabled && isDrivingReportsEnabled
        // A null activeUserId, as passed by driving-trip-details, never counts as another user; a
        // non-null active id with a null link id does.
        val viewingOtherUserDrivingReport = activeUserId != null && activeUserId != deeplinkUserId

        // Actual order, first match wins: driving reports off goes to onFallback; on but without a
        // safety-module plan goes to onNonInfinityUser; a different target user runs the optional
        // callback, which does nothing when null; plan includes it and it is activated goes to
        // EnabledPlusActive; plan includes it goes to EnabledNotActive; anything else goes to
        // onFallback.
        when {
            // Checked in order, first match wins
            /// DrivingReports disabled: fall back to the default safety hub
            !isDrivingReportsEnabled -> {
                onFallback()
            }
            // The enabled half of this flag is always true here, because the disabled case was
            // already handled above.
            isNonInfinityUser -> {
                onNonInfinityUser()
            }
            viewingOtherUserDrivingReport -> {
                onViewingOtherUserDrivingReport?.invoke()
            }
            /// Plan supports DrivingReports AND it's already activated
            isDrivingReportsEnabledForPlan && isDrivingReportsActivated -> {
                onDrivingReportsEnabledPlusActive()
            }

            /// Plan supports DrivingReports but NOT activated - start driving reports activation flow
            isDrivingReportsEnabledForPlan -> {
                onDrivingReportsEnabledNotActive()
            }
            else -> {
                onFallback()
            }
        }
    }

    /**
     * True only for non-child roles on a safety-module plan.
     */
    private fun shouldHandleSafetyFeatureReminder(): Boolean {
        return safetyFeatureToggle.isSafetyModuleEnabledForPlan() && !settings.userRole.isChild()
    }

    // Opens the safety hub with the reactivation request taken from the 'disabled' or 'pending' param
    private fun handleSafetyFeatureReminder(deepLink: Uri, context: Context): Single<Boolean> {
        // Needs user_id plus one of disabled or pending; when both are present, the disabled list
        // is the one used.
        val childId = deepLink.getQueryParameter("user_id")
        val features = deepLink.getQueryParameter("disabled") ?: deepLink.getQueryParameter("pending")

        return if (childId != null && features != null) {
            // True whenever a pending parameter exists, even if the feature list was taken from
            // disabled.
            val pending = deepLink.getQueryParameter("pending") != null
            // The child id and the feature list are passed as raw strings; nothing here checks
            // that they are valid.
            val args = bundleOf(
                "reactivation-request-user-id" to childId,
                "reactivation-request-features" to features,
                "reactivation-request-features-pending" to pending
            )
            context.openFragment("SafetyDLH") {
                SafetyHubFragment.newInstance(referrer = SafetyHubReferrer.DASHBOARD).apply {
                    arguments = args
                }
            }
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    /**
     * Returns false and navigates nowhere when the toggle is off.
     */
    private fun startIdentityProtectionIfApplicable(): Single<Boolean> {
        return if (safetyFeatureToggle.isIdentityProtectionEnabled()) {
            safetyNavigator.startIdentityProtection()
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    /**
     * Child roles and a disabled toggle each return false on their own.
     */
    private fun startPhonePurchaseProtectionIfApplicable(): Single<Boolean> {
        return if (!settings.userRole.isChild() &&
            safetyFeatureToggle.isPhoneProtectionEnabled()
        ) {
            safetyNavigator.startPhonePurchaseProtection()
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    /**
     * Order: a child gets false; the upsell toggle shows the upsell modal; a safety-module plan
     * opens a plans screen; anything else gets false.
     */
    private fun checkSafetyUpsell(context: Context): Single<Boolean> {
        val role = settings.userRole
        if (role.isChild()) return Single.just(false)

        // Show the feature toggled upsell modal as necessary
        if (safetyFeatureToggle.isSafetyUpsellEnabledForPlan()) {
            safetyNavigator.showSafetyUpsell(context)
            return Single.just(true)
        }

        // Otherwise show the plans for Safety Module enabled users
        if (safetyFeatureToggle.isSafetyModuleEnabledForPlan()) {
            context.openFragment("SafetyDLH",
                "RefreshActivity"
            ) {
                // The newSDUiPlans toggle, read when the fragment is built, chooses the plans
                // dashboard for the plan type or the detail screen for the configured plan value.
                if (featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
                    PlansDashboardFragment.newInstance(FamilyPlanType.INFINITY)
                } else {
                    PlanDetailsFragment.newInstance(safetyFeatureToggle.getSafetyModulePlanValue())
                }
            }
            return Single.just(true)
        } else {
            return Single.just(false)
        }
    }

    private fun handleSafetyNotification(
        deepLink: Uri,
        context: Context
    ): Single<Boolean> {
        // The real link travels in the query parameter named by the DEEPLINK key; a missing or
        // empty value declines the notification.
        val deeplinkProperty = deepLink.getQueryParameter(
            PushNotificationConstants.PushNotificationPropertyKey.DEEPLINK.value
        )
        if (deeplinkProperty.isNullOrEmpty()) {
            return Single.just(false)
        }

        // Intercept deep link and send notification analytics
        val deeplinkUri = Uri.parse(deeplinkProperty)
        // Analytics fire only when the inner link has notification_type, and before routing, so
        // the tap is recorded even if the inner route then returns false.
        val notificationType = deeplinkUri.getQueryParameter("notification_type")
        notificationType?.run {
            val userRole = settings.userRole
            safetyNotificationAnalytics.logTripNotificationTappedEvent(this, userRole.trackingValue)
        }

        // Append referrer param for analytics tracking and call this deep link handler
        val newDeepLink = deeplinkUri.buildUpon()
            .appendQueryParameter("referrer", SafetyHubReferrer.PUSH_NOTIFICATION.trackingValue)
            .build()
            .toString()
            .let {
                Uri.parse(it)
            }
        // Re-enters handleDeepLink without canHandleDeepLink, so the inner link is routed by its
        // own host or path segment. Uri.getQueryParameter returns the first value, so a referrer
        // already in the inner link wins over the appended push-notification one.
        return handleDeepLink(deepLink = newDeepLink, context = context)
    }

    companion object {
        /**
         * Log tag for GLLog; several fragment opens pass the same text as a literal rather than
         * using this constant.
         */
        const val TAG = "SafetyDLH"
    }
}
