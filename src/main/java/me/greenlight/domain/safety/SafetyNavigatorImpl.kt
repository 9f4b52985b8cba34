/*
 * Routes safety-related navigation requests to concrete screens, mostly by handing a fragment
 * factory to LegacyNavigation.openFragment under a back-stack tag. For SOS, crash detection and
 * driving reports it picks onboarding, the permissions funnel or the feature screen, based on the
 * plan toggle, a stored setup-completed flag, funnel status and the dashboard type. Deep-link
 * entry points first work out the dashboard type from the stored user role, may open the safety
 * hub underneath, and then call the same feature starters. returnToStart unwinds navigation by
 * checking bottom navigation and known back-stack tags in a fixed priority order. Dialogs are
 * shown through showDialogIfNecessary, keyed by a tag.
 */
package me.greenlight.domain.safety

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import javax.inject.Inject
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi
import me.greenlight.domain.dashboard.parent.ParentHomeFragment
import me.greenlight.domain.dashboard.tryNavigate
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.util.getFragmentActivity
import me.greenlight.safety.SafetyNavigator
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.familylocationsharing.analytics.FamilyMapReferrer
import me.greenlight.safety.familylocationsharing.individuallocation.FlsNotActivatedBottomSheetDialogFragment
import me.greenlight.safety.familylocationsharing.settings.SafetyLocationSharingSettingsFragment
import me.greenlight.safety.onboarding.SafetyOnboardingFragment
import me.greenlight.safety.onboarding.activationrequest.ChildActivationRequestBottomSheetDialogFragment
import me.greenlight.safety.permission.funnel.PermissionsFunnelFragment
import me.greenlight.safety.profile.hub.SafetyHubFragment
import me.greenlight.safety.profile.ui.settings.SafetySettingsFragment
import me.greenlight.safety.showDialogIfNecessary
import me.greenlight.safety.redirectToBottomNavSafety
import me.greenlight.safety.sendemergencyevent.SafetySendEmergencyEventFragment
import me.greenlight.safety.sos.trigger.SosTriggerFragment
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer
import me.greenlight.safety.upsell.SafetyUpsellBottomSheetDialogFragment
import me.greenlight.settings.parent.approver.add.AddApproverFragment
import me.greenlight.settings.parent.child.ChildSettingsFragment
import me.greenlight.debit.v1.customcard.CustomCardFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.settings.parent.identity_protection.IdentityProtectionFragment
import me.greenlight.plan.insurance.FileAClaimFragment

/**
 * Holds no mutable state of its own: every routing decision reads the injected toggles,
 * preferences, funnel status and settings at the moment a method runs.
 */
@Deprecated("Implement and use SafetyNavigationDelegate instead to handle navigation events to match expected nav patterns")
@ExcludeFromGeneratedCoverageReport
class SafetyNavigatorImpl @Inject constructor(
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val funnelStatus: FunnelStatus,
    private val safetySharedPreferences: SafetySharedPreferences,
    private val familyManager: FamilyManager,
    private val safetyContext: SafetyContext,
    private val legacyNavigation: LegacyNavigation,
    private val settings: Settings,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val safetyFLSNavigation: SafetyFLSNavigation,
) : SafetyNavigator {

    private fun isBottomNavEnabled(): Boolean {
        // Nothing is cached here, so each navigation decision sees whatever the provider currently
        // reports.
        return CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)
    }

    override fun startSOS(dashboardType: DashboardType, startedByElo: Boolean) {
        // The fragment choice sits inside the lambda, so it is computed only when openFragment
        // calls it; "safety" is also one of the tags returnToStart looks for.
        legacyNavigation.openFragment("safety", fragment = { startingSOSFragment(dashboardType, startedByElo) })
    }

    private fun startingSOSFragment(dashboardType: DashboardType, startedByElo: Boolean): Fragment {
        val activationReferredBy = getActivationRefererBy(startedByElo)

        // All three conditions must hold to go past onboarding. For example, a parent on
        // PARENT_FROM_CHILD_DASHBOARD always lands on onboarding, even with SOS enabled and setup
        // completed. SOS checks its own funnel status (isSosComplete), not the general isComplete.
        return if (dashboardType != DashboardType.PARENT_FROM_CHILD_DASHBOARD && safetyFeatureToggle.isSOSEnabledForPlan() && safetySharedPreferences.isSosSetupCompleted) {
            if (!funnelStatus.isSosComplete()) {
                PermissionsFunnelFragment.newInstance(
                    safetyFeature = SafetyFeature.SOS,
                    dashboardType = dashboardType,
                    activationReferrer = activationReferredBy
                )
            } else {
                SosTriggerFragment.newInstance()
            }
        } else {
            SafetyOnboardingFragment.newInstance(
                dashboardType = dashboardType,
                safetyFeature = SafetyFeature.SOS,
                startedByElo = startedByElo,
                activationReferrer = activationReferredBy,
            )
        }
    }

    /**
     * Shared by the SOS, crash detection and driving reports paths: true gives DASHBOARD, false
     * gives SAFETY_DASHBOARD.
     */
    private fun getActivationRefererBy(startedByElo: Boolean): ActivationReferrer {
        return if (startedByElo) {
            ActivationReferrer.DASHBOARD
        } else {
            ActivationReferrer.SAFETY_DASHBOARD
        }
    }

    override fun startCrashDetection(dashboardType: DashboardType, startedByElo: Boolean) {
        legacyNavigation.openFragment("safety", fragment = { startingCrashDetectionFragment(dashboardType, startedByElo) })
    }

    private fun startingCrashDetectionFragment(
        dashboardType: DashboardType,
        startedByElo: Boolean = false
    ): Fragment {
        val activationReferredBy = getActivationRefererBy(startedByElo)

        // Any single failing check sends the user to onboarding. Example: toggle on, setup done,
        // PARENT_DASHBOARD and funnel complete gives the settings screen; the same state with
        // funnel incomplete gives the permissions funnel.
        return if (!safetyFeatureToggle.isCrashDetectionEnabledForPlan() || !safetySharedPreferences.isCrashDetectionSetupCompleted || dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD) {
            SafetyOnboardingFragment.newInstance(
                dashboardType = dashboardType,
                safetyFeature = SafetyFeature.CRASH_DETECTION,
                startedByElo = startedByElo,
                activationReferrer = activationReferredBy,
            )
        } else {
            if (!funnelStatus.isComplete()) {
                PermissionsFunnelFragment.newInstance(
                    safetyFeature = SafetyFeature.CRASH_DETECTION,
                    dashboardType = dashboardType,
                    activationReferrer = activationReferredBy
                )
            } else {
                launchCrashDetectionSettings()
            }
        }
    }

    /**
     * Once crash detection is fully set up, its end screen is the general safety settings
     * fragment.
     */
    private fun launchCrashDetectionSettings(): Fragment {
        return SafetySettingsFragment.newInstance()
    }

    override fun startFLS(
        dashboardType: DashboardType,
        isFirstAppOpen: Boolean,
        skipInfinityUpsell: Boolean,
        activationReferrer: ActivationReferrer?
    ) {
        // The FLS screen choice is delegated wholly to safetyFLSNavigation, and all four arguments
        // are passed through unchanged.
        legacyNavigation.openFragment("safety", fragment = {
            safetyFLSNavigation.startingFLSFragment(
                dashboardType,
                isFirstAppOpen,
                skipInfinityUpsell,
                activationReferrer
            )
        })
    }

    override fun showSafetyUpsell(context: Context) {
        // getFragmentActivity resolves the hosting activity from the given context; the dialog is
        // registered under the upsell fragment's tag.
        context.getFragmentActivity().showDialogIfNecessary(
            tag = SafetyUpsellBottomSheetDialogFragment.TAG
        ) { SafetyUpsellBottomSheetDialogFragment.newInstance() }
    }

    override fun showChildActivationRequest(
        context: Context,
        dashboardType: DashboardType,
        safetyFeature: SafetyFeature
    ) {
        // This dialog is keyed by the same upsell tag, so both dialogs are looked up under one
        // key.
        context.getFragmentActivity().showDialogIfNecessary(
            tag = SafetyUpsellBottomSheetDialogFragment.TAG
        ) {
            ChildActivationRequestBottomSheetDialogFragment.newInstance(
                safetyFeature, dashboardType
            )
        }
    }

    private fun launchFlsSettings(dashboardType: DashboardType, role: Role): Fragment {
        // With driving reports off, the dedicated location-sharing settings open; with them on,
        // the combined safety settings open and dashboardType and role go unused.
        return if (!safetyFeatureToggle.isDrivingReportsEnabled()) {
            SafetyLocationSharingSettingsFragment.newInstance(dashboardType, role)
        } else SafetySettingsFragment.newInstance()
    }

    override fun startLocationSharingSettings(dashboardType: DashboardType, role: Role?) {
        legacyNavigation.openFragment("safety", fragment = {
            SafetyLocationSharingSettingsFragment.newInstance(dashboardType, role ?: settings.userRole)
        })
    }

    override fun startFamilyMap(
        dashboardType: DashboardType,
        referrer: FamilyMapReferrer,
        selectedFamilyMemberId: Int?
    ) {
        // No-op.
    }

    override fun returnToStart(activity: FragmentActivity, shouldRefresh: Boolean) {
        // With bottom navigation on, only shouldRefresh matters: true redirects to the bottom-nav
        // safety tab, false finishes the activity, and no tag checks are reached.
        if (isBottomNavEnabled() && shouldRefresh) {
            activity.redirectToBottomNavSafety()
        } else if (isBottomNavEnabled() && !shouldRefresh) {
            activity.finish()
        } else if (activity.supportFragmentManager.findFragmentByTag("SafetyDLH") != null) {
            // Without bottom navigation, known tags are tried in priority order and the first one
            // found decides how far to unwind.
            activity.popBackTo("SafetyDLH")
        } else if (activity.supportFragmentManager.findFragmentByTag("ParentFamilyMemberFragment") != null) {
            // Flag 0 (not inclusive) pops the entries above the named one and keeps the family
            // member screen on top.
            activity.supportFragmentManager.popBackStack("ParentFamilyMemberFragment", 0)
        } else if (activity.supportFragmentManager.findFragmentByTag(ParentHomeFragment.TAG) != null) {
            // A null name with flag 0 pops only the topmost back-stack entry, leaving the home
            // fragment below it.
            activity.supportFragmentManager.popBackStack(
                null,
                0
            )
        } else if (activity.supportFragmentManager.findFragmentByTag(ChildHomeFragmentSDUi.TAG) != null) {
            activity.supportFragmentManager.popBackStack(
                null,
                0
            )
        } else if (activity.supportFragmentManager.findFragmentByTag("safety") != null) {
            activity.popBackTo("safety")
        } else {
            // Reached when none of the tags above is present.
            activity.popBackTo("ParentFamilyMemberFragment")
        }
    }

    override fun deepLinkToOnboarding(
        safetyFeature: SafetyFeature,
        skipSafetyDashboard: Boolean,
        context: Context,
        userId: Int?
    ) {
        // Resolved once and reused for whichever feature starter the when below picks.
        val dashboardType = resolveHomeDashboardType()

        // The hub is pushed first only if the caller did not ask to skip it, it is not already
        // present and bottom navigation is off, so the feature screen opens on top of it.
        if (!skipSafetyDashboard && !safetyHubExists(context) && !isBottomNavEnabled()) {
            startSafetyHub(referrer = SafetyHubReferrer.SAFETY_PAGE)
        }

        when (safetyFeature) {
            SafetyFeature.SOS -> startSOS(dashboardType = dashboardType)
            SafetyFeature.FAMILY_LOCATION_SHARING -> {
                // When the hub is found, FLS is told it was referred from the safety dashboard;
                // otherwise the interface default referrer is used.
                if (safetyHubExists(context)) {
                    startFLS(dashboardType = dashboardType, activationReferrer = ActivationReferrer.SAFETY_DASHBOARD)
                } else {
                    startFLS(dashboardType = dashboardType)
                }
            }

            SafetyFeature.CRASH_DETECTION -> startCrashDetection(dashboardType = dashboardType)
            // Driving reports need the context and user id because that path may pop the back
            // stack or redirect to bottom navigation; features not listed here do nothing.
            SafetyFeature.DRIVING_REPORTS -> startDrivingReports(dashboardType = dashboardType, context = context, userId = userId)
            else -> {
            }
        }
    }

    override fun safetyHubExists(context: Context): Boolean {
        // Only fragments added directly to the activity's support fragment manager are checked;
        // fragments nested in child fragment managers are not seen.
        val fragments = context.getFragmentActivity().supportFragmentManager.fragments
        return fragments.filterIsInstance<SafetyHubFragment>().isNotEmpty()
    }

    private fun startDrivingReports(
        dashboardType: DashboardType, context: Context, startedByElo: Boolean = false, userId: Int?
    ) {
        // startedByElo keeps its default of false here, so the activation referrer resolves to
        // SAFETY_DASHBOARD.
        val fragment = startingDrivingReportsFragment(
            dashboardType, startedByElo, context, userId
        )
        // The hub is the completed-setup outcome. With bottom navigation on, the user is
        // redirected to the bottom-nav safety tab for userId instead of having the hub pushed onto
        // the stack.
        if (fragment is SafetyHubFragment && isBottomNavEnabled()) {
            context.getFragmentActivity().redirectToBottomNavSafety(userId)
        } else {
            legacyNavigation.openFragment("safety", fragment = { fragment })
        }
    }

    private fun startingDrivingReportsFragment(
        dashboardType: DashboardType,
        startedByElo: Boolean,
        context: Context,
        userId: Int?
    ): Fragment {
        val activationReferredBy = getActivationRefererBy(startedByElo)
        // Same gate order as crash detection: any failed check gives onboarding, then an
        // incomplete funnel gives the funnel, and only a full pass reaches the hub.
        return if (!safetyFeatureToggle.isDrivingReportsEnabledForPlan() || !safetySharedPreferences.isDrivingReportsSetupCompleted || dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD) {
            SafetyOnboardingFragment.newInstance(
                dashboardType = dashboardType,
                safetyFeature = SafetyFeature.DRIVING_REPORTS,
                startedByElo = startedByElo,
                activationReferrer = activationReferredBy
            )
        } else if (!funnelStatus.isComplete()) {
            PermissionsFunnelFragment.newInstance(
                SafetyFeature.DRIVING_REPORTS, dashboardType, activationReferrer = activationReferredBy
            )
        } else {
            // Building the hub result has a side effect: the top back-stack entry is popped here,
            // before the caller opens the hub or redirects.
            context.getFragmentActivity().supportFragmentManager.popBackStack()
            SafetyHubFragment.newInstance(
                userId = userId, referrer = SafetyHubReferrer.SAFETY_PAGE,
            )
        }
    }

    override fun startSafetySettings(safetyHubReferrer: SafetyHubReferrer) {
        // Opened under the "ParentFamilyMemberFragment" tag instead of "safety", which
        // returnToStart can pop back to.
        legacyNavigation.openFragment("ParentFamilyMemberFragment", fragment = {
            SafetySettingsFragment.newInstance(safetyHubReferrer)
        })
    }

    override fun deepLinkToFlsSettings() {
        val role = settings.userRole
        val dashboardType = resolveHomeDashboardType()

        // Two early exits leave the user where they are: a child whose plan lacks location
        // sharing, or location sharing not enabled.
        if (dashboardType == DashboardType.CHILD_DASHBOARD && !safetyFeatureToggle.isFamilyLocationSharingEnabledForPlan()) {
            return
        }

        if (!safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).isEnabled) {
            return
        }

        // Activated location sharing goes straight to settings; otherwise the FLS start flow runs.
        // Both branches return Unit, so the return only ends the method.
        return if (
            safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).isActivated
        ) {
            legacyNavigation.openFragment("safety", fragment = {
                launchFlsSettings(
                    role = role,
                    dashboardType = dashboardType
                )
            })
        } else {
            startFLS(dashboardType)
        }
    }

    override fun resolveHomeDashboardType(): DashboardType {
        val role = settings.userRole
        // Only CHILD maps to the child dashboard; every other role, including a null one, maps to
        // the parent dashboard.
        return if (role == Role.CHILD) {
            DashboardType.CHILD_DASHBOARD
        } else {
            DashboardType.PARENT_DASHBOARD
        }
    }

    override fun startRequestActivation(activity: FragmentActivity, childId: String) {
        // A non-numeric id, or one that matches no child of the active parent, ends the method
        // without showing anything. For example, "12" becomes 12 and is matched against each
        // child's id.
        val requestedChildId = childId?.toIntOrNull()
        val requestedChild = requestedChildId?.let { id ->
            familyManager.activeParent.children.find { it.id == id }
        } ?: return

        // A missing active-user name becomes an empty string and a missing child role defaults to
        // CHILD. The dashboard type is fixed because a parent is viewing the child's state.
        FlsNotActivatedBottomSheetDialogFragment.newInstance(
            currentUserName = safetyFamilyRepository.getNameForActiveUser().orEmpty(),
            familyMemberName = requestedChild.firstName,
            familyMemberRole = requestedChild.role ?: Role.CHILD,
            dashboardType = DashboardType.PARENT_FROM_CHILD_DASHBOARD
        ).show(activity.supportFragmentManager, "FlsNotActivatedBottomSheetDialogFragment")
    }

    override fun startIdentityProtection() {
        // Opened under the "RefreshActivity" tag, the same one the phone purchase protection and
        // custom card screens use.
        legacyNavigation.openFragment("RefreshActivity", fragment = {
            IdentityProtectionFragment.newInstance()
        })
    }

    override fun startPhonePurchaseProtection() {
        legacyNavigation.openFragment("RefreshActivity", fragment = {
            FileAClaimFragment.newInstance()
        })
    }

    override fun startSafetyHub(userId: Int?, tag: String, referrer: SafetyHubReferrer) {
        // The back-stack tag comes from the caller, so deep links can give the hub the same tag
        // that returnToStart searches for.
        legacyNavigation.openFragment(tag, fragment = {
            SafetyHubFragment.newInstance(userId = userId, referrer = referrer)
        })
    }

    override fun openSendEmergencyEvent(
        fragment: Fragment,
        contacts: ArrayList<FamilyMember>,
        safetyEmergencyEvent: SafetyEmergencyEvent
    ) {
        // Contacts are turned into JSON with a default Gson instance and URI-encoded into one
        // query value. The event is appended in its string form without encoding.
        val uri = Uri.parse(
            "greenlightme://safety-send-emergency-event?selectedContacts=" +
                    Uri.encode(GsonBuilder().create().toJson(contacts)) +
                    "&safetyEmergencyEvent=" +
                    safetyEmergencyEvent
        )
        // If the URI route is not taken, the fallback builds the fragment directly from the
        // original contact list and event, with no JSON round trip.
        fragment.tryNavigate(uri = uri, legacyNavBlock = {
            openFragment(fragment = {
                SafetySendEmergencyEventFragment.newInstance(
                    selectedContacts = contacts,
                    safetyEmergencyEvent = safetyEmergencyEvent
                )
            })
        })
    }

    override fun openCustomCard(fragment: Fragment) {
        // Uses the navigation controller found from the given fragment rather than the injected
        // legacyNavigation.
        fragment
            .findLegacyNavigationController()
            .openFragment("RefreshActivity", fragment = {
                CustomCardFragment.newInstance(
                    customCardMode = CustomCardMode.MULTI_CHILD
                )
            })
    }

    override fun openChildSettings(fragment: Fragment) {
        // No tag is passed, so openFragment's default tag applies to this entry.
        fragment.findLegacyNavigationController().openFragment(fragment = {
            ChildSettingsFragment.newInstance()
        })
    }

    override fun openAddApprover(fragment: Fragment) {
        // Like child settings, this entry uses the controller's default tag.
        fragment.findLegacyNavigationController().openFragment(fragment = {
            AddApproverFragment.newInstance()
        })
    }
}
