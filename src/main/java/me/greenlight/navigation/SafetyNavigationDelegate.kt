/*
 * Routes navigation events whose identifiers start with "Safety_" to the safety screens:
 * permission rationale and funnel, onboarding, settings, SOS and emergency flows, and location
 * bottom sheets. handleNavigationEvent matches the exact identifier and calls one private method,
 * which reads its arguments from the event Bundle and either calls the inherited openFragment with
 * a tag and a fragment factory, or shows a dialog fragment directly on the given FragmentManager.
 * Most full-screen destinations use the tag "safety". navigateReturnToStart depends on that shared
 * string to find the safety fragment, or to pop the back stack entry of that name. The only state
 * the class holds is the injected feature toggle provider.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.refresh.base.EmergencyEventDispatch
import me.greenlight.platform.refresh.util.getFragmentActivity
import me.greenlight.safety.redirectToBottomNavSafety
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.emergency.SafetyEmergencyEvent
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.crashdetection.settings.CrashDetectionSettingsFragment
import me.greenlight.safety.familylocationsharing.individuallocation.FlsNotActivatedBottomSheetDialogFragment
import me.greenlight.safety.familylocationsharing.location.LocationInfoStatus
import me.greenlight.safety.familylocationsharing.settings.SafetyLocationSharingSettingsFragment
import me.greenlight.safety.onboarding.SafetyOnboardingFragment
import me.greenlight.safety.permission.funnel.PermissionsFunnelFragment
import me.greenlight.safety.permission.rationale.PermissionRationaleFragment
import me.greenlight.safety.profile.ui.FamilyMemberLocationInfoBottomSheetDialogFragment
import me.greenlight.safety.profile.ui.settings.SafetySettingsFragment
import me.greenlight.safety.sendemergencyevent.SafetySendEmergencyEventFragment
import me.greenlight.safety.sos.sent.SosSentDialogFragment
import me.greenlight.safety.sos.sent.SosSentFragment
import me.greenlight.safety.sos.trigger.SosTriggerFragment
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer

/**
 * Injected delegate with no mutable state. The feature toggle provider is read only when returning
 * to start, to choose between the bottom-navigation redirect and a back stack pop.
 */
@ExcludeFromGeneratedCoverageReport
class SafetyNavigationDelegate @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider
) : BasicNavigationDelegate() {

    /**
     * Claims the whole "Safety_" namespace by prefix alone. For example "Safety_Nav_SosSent" and
     * "Safety_Unknown" are both accepted here, but only identifiers listed in
     * handleNavigationEvent lead anywhere.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier.startsWith("Safety_")
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        fragmentContainerId: Int
    ) {
        // Exact string match with no else branch: an accepted identifier that is not listed here
        // is silently ignored. Argument order differs between the private methods, so check each
        // signature when adding a case.
        when (eventIdentifier) {
            "Safety_Nav_PermissionRationaleFragment" -> navigateToPermissionRationale(
                eventArgs,
                fragmentManager,
                fragmentContainerId
            )
            "Safety_Nav_SafetySettings" -> navigateToSafetySettings(
                fragmentManager,
                fragmentContainerId,
                eventArgs
            )
            "Safety_Nav_LocationInfoBottomSheet" -> navigateToLocationInfoBottomSheet(
                fragmentManager,
                eventArgs
            )
            "Safety_Nav_SafetyOnboarding" -> navigateToSafetyOnboarding(
                eventArgs,
                fragmentManager,
                fragmentContainerId
            )
            "Safety_Nav_CrashDetectionSettings" -> navigateToCrashDetectionSettings(
                fragmentManager,
                fragmentContainerId
            )
            "Safety_Nav_SafetySendEmergencyEvent" -> navigateToSafetySendEmergencyEventFragment(
                fragmentManager,
                fragmentContainerId
            )
            "Safety_Nav_ReturnToStart" -> navigateReturnToStart(fragmentManager)
            "Safety_Nav_FlsNotActivatedBottomSheet" -> navigateToFlsNotActivatedBS(
                fragmentManager,
                fragmentContainerId,
                eventArgs
            )
            "Safety_Nav_PermissionsFunnel" -> navigateToPermissionsFunnel(eventArgs, fragmentManager, fragmentContainerId)
            "Safety_Nav_SosTrigger" -> navigateToSOSTriggerFragment(fragmentManager, fragmentContainerId)
            "Safety_Nav_LocationSharingSettings" -> navigateToLocationSharingSettings(eventArgs, fragmentManager, fragmentContainerId)
            "Safety_Nav_SosSentDialogFragment" -> navigateToSosSentDialogFragment(eventArgs, fragmentManager, fragmentContainerId)
            "Safety_Nav_SosSent" -> navigateToSosSentFragment(eventArgs, fragmentManager, fragmentContainerId)
        }
    }

    private fun navigateToPermissionRationale(
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        fragmentContainerId: Int,
    ) {
        // Both casts are to non-null types. A missing or differently typed "featureType" or
        // "safetyRequirement" therefore throws at the cast rather than opening the screen.
        val featureType = eventArgs.getSerializable("featureType") as SafetyFeature
        val safetyRequirement =
            eventArgs.getSerializable("safetyRequirement") as SafetyRequirement
        // Bundle.getBoolean returns false when the key is absent, so a plain rationale is the
        // default.
        val isPlaceAlertsRationale = eventArgs.getBoolean("isPlaceAlertsRationale")
        openFragment(
            fragmentManager,
            fragmentContainerId,
            "PermissionRationaleFragment"
        ) {
            PermissionRationaleFragment.newInstance(
                safetyRequirement,
                featureType,
                isPlaceAlertsRationale = isPlaceAlertsRationale
            )
        }
    }

    private fun navigateToSafetySettings(
        fragmentManager: FragmentManager,
        fragmentContainerId: Int,
        eventArgs: Bundle,
    ) {
        // When "arg_referrer" is absent, let is skipped and the elvis supplies SAFETY_HUB. A
        // present string is converted by SafetyHubReferrer.from.
        val referrer = eventArgs.getString("arg_referrer")?.let {
            SafetyHubReferrer.from(it)
        } ?: SafetyHubReferrer.SAFETY_HUB

        openFragment(
            fragmentManager,
            fragmentContainerId,
            "SafetySettingsFragment"
        ) {
            SafetySettingsFragment.newInstance(referrer)
        }
    }

    private fun navigateToCrashDetectionSettings(
        fragmentManager: FragmentManager,
        fragmentContainerId: Int
    ) {
        // Uses the shared "safety" tag, the same string navigateReturnToStart looks up.
        openFragment(fragmentManager, fragmentContainerId, "safety") {
            CrashDetectionSettingsFragment.newInstance()
        }
    }

    private fun navigateToLocationSharingSettings(
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        fragmentContainerId: Int
    ) {
        // The screen opens only when "dashboardType" is present. DashboardType.valueOf throws
        // IllegalArgumentException for a string that names no constant.
        val dashboardType = eventArgs.getString("dashboardType")
        // The two-argument getString returns "PARENT" when the key is missing. The result of
        // Role.fromString falls back to PARENT when it is null. For example, a missing key gives
        // "PARENT" and then Role.PARENT.
        val activeUserRole = eventArgs.getString("activeUserRole", Role.PARENT.name).let {
            Role.fromString(it)
        } ?: Role.PARENT

        dashboardType?.let {
            openFragment(fragmentManager, fragmentContainerId, "safety") {
                SafetyLocationSharingSettingsFragment.newInstance(
                    DashboardType.valueOf(dashboardType),
                    activeUserRole
                )
            }
        }
    }

    private fun navigateToLocationInfoBottomSheet(
        fragmentManager: FragmentManager,
        eventArgs: Bundle
    ) {
        // Prevents stacking a second copy of the sheet when the event fires again while one is
        // already attached under this tag.
        if (fragmentManager.findFragmentByTag("FamilyMemberLocationInfoBottomSheetDialogFragment") != null) {
            // already added to the activity fragment manager
            return
        }
        // Nothing is shown unless "familyMemberRole" is present. A role string that
        // Role.fromString maps to null is replaced with CHILD when the sheet is built.
        eventArgs.getString("familyMemberRole")?.let {
            val familyMemberRole =
                Role.fromString(it)
            val activeUserRole = eventArgs.getString("activeUserRole", Role.PARENT.name).let {
                Role.fromString(it)
            } ?: Role.PARENT
            // Casting to the nullable type tolerates a missing key, which then defaults to
            // AS_OF_NO_SHARING_LOCATION. A value of another type would still throw.
            val locationSharingStatus =
                eventArgs.getSerializable("locationSharingStatus") as LocationInfoStatus? ?: LocationInfoStatus.AS_OF_NO_SHARING_LOCATION
            val familyMemberName = eventArgs.getString("familyMemberName") ?: ""
            // Unlike the status, gender is cast to a non-null type, so a missing
            // "familyMemberGender" throws here.
            val familyMemberGender = eventArgs.getSerializable("familyMemberGender") as Gender
            val showCta = eventArgs.getBoolean("showCta")
            // Shown as a dialog on the passed FragmentManager rather than through openFragment.
            // The dashboard type is fixed to PARENT_DASHBOARD whatever the arguments say.
            FamilyMemberLocationInfoBottomSheetDialogFragment.newInstance(
                name = familyMemberName,
                gender = familyMemberGender,
                showCta = showCta,
                familyMemberRole = familyMemberRole ?: Role.CHILD,
                locationInfoStatus = locationSharingStatus,
                currentUserRole = activeUserRole,
                dashboardType = DashboardType.PARENT_DASHBOARD
            ).show(
                fragmentManager,
                "FamilyMemberLocationInfoBottomSheetDialogFragment"
            )
        }
    }

    private fun navigateToSOSTriggerFragment(
        fragmentManager: FragmentManager,
        fragmentContainerId: Int
    ) {
        openFragment(fragmentManager, fragmentContainerId, "safety") {
            SosTriggerFragment.newInstance()
        }
    }

    private fun navigateToFlsNotActivatedBS(
        fragmentManager: FragmentManager,
        fragmentContainerId: Int,
        eventArgs: Bundle
    ) {
        // Same duplicate guard as the location info sheet, using this sheet's own tag.
        if (fragmentManager.findFragmentByTag("FlsNotActivatedBottomSheetDialogFragment") != null) {
            // already added to the activity fragment manager
            return
        }
        // Requires "familyMemberRole" to be present. Missing names become empty strings, and a
        // role that cannot be mapped falls back to CHILD.
        eventArgs.getString("familyMemberRole")?.let {
            val familyMemberRole = Role.fromString(it)
            val currentUserName = eventArgs.getString("currentUserName") ?: ""
            val familyMemberName = eventArgs.getString("familyMemberName") ?: ""
            // Always built for PARENT_DASHBOARD and shown as a dialog on the passed
            // FragmentManager.
            FlsNotActivatedBottomSheetDialogFragment.newInstance(
                currentUserName = currentUserName,
                familyMemberName = familyMemberName,
                familyMemberRole = familyMemberRole ?: Role.CHILD,
                dashboardType = DashboardType.PARENT_DASHBOARD
            ).show(
                fragmentManager,
                "FlsNotActivatedBottomSheetDialogFragment"
            )
        }
    }

    private fun navigateToSafetySendEmergencyEventFragment(
        fragmentManager: FragmentManager,
        fragmentContainerId: Int,
    ) {
        // The emergency event is fixed to SOS_911_EMERGENCY. No event arguments are read.
        openFragment(fragmentManager, fragmentContainerId, "safety") {
            SafetySendEmergencyEventFragment.newInstance(
                safetyEmergencyEvent = SafetyEmergencyEvent.SOS_911_EMERGENCY
            )
        }
    }

    private fun navigateToSosSentFragment(
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        fragmentContainerId: Int
    ) {
        // The dispatch is required: without a parcelable under "safetyEmergencyEventDispatch", no
        // screen opens.
        val safetyEmergencyEventDispatch =
            eventArgs.getParcelable<EmergencyEventDispatch>("safetyEmergencyEventDispatch")

        safetyEmergencyEventDispatch?.let {
            openFragment(fragmentManager, fragmentContainerId, "safety") {
                SosSentFragment.newInstance(
                    safetyEmergencyEventDispatch,
                    eventArgs.getBoolean("isFamilyIncluded", false)
                )
            }
        }
    }

    private fun navigateReturnToStart(fragmentManager: FragmentManager) {
        // With bottom navigation enabled, the user is sent to the safety tab through the activity.
        // Otherwise the fragment back stack is unwound.
        if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
            val safetyDevHubFragment = fragmentManager.findFragmentByTag("safety")
            // Each step is null-safe. If no fragment is tagged "safety", or it has no context, or
            // the context yields no FragmentActivity, the redirect is skipped and nothing happens.
            val fragmentActivity = safetyDevHubFragment?.context?.getFragmentActivity()
            fragmentActivity?.redirectToBottomNavSafety()
        } else {
            // POP_BACK_STACK_INCLUSIVE pops every state above the entry named "safety" and that
            // entry as well, so the safety entry point itself is left too.
            fragmentManager.popBackStack(
                "safety",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    private fun navigateToPermissionsFunnel(
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        fragmentContainerId: Int,
    ) {
        // All three strings are read as names of enum constants and converted only after the null
        // check below.
        val dashboardType = eventArgs.getString("dashboardType")
        val activationReferrer = eventArgs.getString("activationReferrer")
        val featureType = eventArgs.getString("featureType")
        // If any argument is missing, nothing opens. If a present string names no constant, the
        // matching valueOf throws IllegalArgumentException.
        if (dashboardType != null && activationReferrer != null && featureType != null) {
            openFragment(fragmentManager, fragmentContainerId, "safety") {
                PermissionsFunnelFragment.newInstance(
                    SafetyFeature.valueOf(featureType),
                    DashboardType.valueOf(dashboardType),
                    activationReferrer = ActivationReferrer.valueOf(activationReferrer)
                )
            }
        }
    }

    private fun navigateToSafetyOnboarding(
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        fragmentContainerId: Int
    ) {
        val dashboardType = eventArgs.getString("dashboardType")
        val activationReferrer = eventArgs.getString("activationReferrer")
        val featureType = eventArgs.getString("featureType")
        // Read before the null check and defaults to false when absent. It does not gate opening.
        val startedByElo = eventArgs.getBoolean("startedByElo")
        // Same all-or-nothing requirement and valueOf behaviour as the permissions funnel.
        if (dashboardType != null && activationReferrer != null && featureType != null) {
            openFragment(fragmentManager, fragmentContainerId, "safety") {
                SafetyOnboardingFragment.newInstance(
                    dashboardType = DashboardType.valueOf(dashboardType),
                    safetyFeature = SafetyFeature.valueOf(featureType),
                    startedByElo = startedByElo,
                    activationReferrer = ActivationReferrer.valueOf(activationReferrer)
                )
            }
        }
    }

    private fun navigateToSosSentDialogFragment(eventArgs: Bundle, fragmentManager: FragmentManager, fragmentContainerId: Int) {
        // Reads the dispatch under its own key "safetySosSentDialog", not the key used by the
        // full-screen SOS sent event.
        val emergencyEventDispatch = eventArgs.getParcelable<EmergencyEventDispatch>("safetySosSentDialog")

        if (emergencyEventDispatch != null) {
            // Shown directly with the shared "safety" tag. Unlike the bottom sheets, this method
            // does not first check whether a fragment with that tag is already attached.
            SosSentDialogFragment.newInstance(emergencyEventDispatch).show(fragmentManager, "safety")
        }
    }

}
