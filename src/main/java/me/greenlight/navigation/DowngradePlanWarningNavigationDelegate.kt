/*
 * Routes navigation events prefixed "DowngradePlanWarning_" to the screens of a plan-downgrade and
 * retention flow: downgrade reasons, plan-change confirmation, retention warnings and an invest
 * intro screen. handleNavigationEvent matches the identifier exactly and calls one private helper
 * per screen. Each helper calls openFragment without a tag and builds the fragment from Bundle
 * arguments or fixed values. The class has no fields, so nothing is kept from one event to the
 * next.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.domain.firstappopen.FirstAppOpenInvestIntroScreenFragment
import me.greenlight.plan.change.AllDoneFragment
import me.greenlight.plan.v2.coreretentionplanwarning.CoreRetentionPlanWarningFragment
import me.greenlight.plan.v2.downgradeplanwarning.DowngradePlanWarningFragment
import me.greenlight.plan.v2.downgradereasons.DowngradeReasonsFragment
import me.greenlight.plan.v2.downgradetocoreretention.DowngradeToCoreRetentionPlanFragment
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.refresh.family.ActiveChild

class DowngradePlanWarningNavigationDelegate @Inject constructor() : BasicNavigationDelegate() {

    /**
     * This is only a prefix test, so prefixed identifiers that are not listed below are accepted
     * here but ignored by handleNavigationEvent.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean =
        eventIdentifier.startsWith("DowngradePlanWarning_")

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (eventIdentifier) {
            "DowngradePlanWarning_MaxStickiestFeature" -> {
                navigateToMaxStickiestFeature(fragmentManager, containerId, eventArgs)
            }

            "DowngradePlanWarning_DowngradeReasons" -> {
                // One helper serves two events that differ only in plan type: this branch passes
                // STANDARD, and the "DowngradeReasonsMax" branch passes MAX.
                navigateToDowngradeReasons(fragmentManager, containerId, FamilyPlanType.STANDARD)
            }

            "DowngradePlanWarning_CompletePlanChanged" -> {
                navigateToPlanChangeComplete(fragmentManager, containerId, eventArgs)
            }

            "DowngradePlanWarning_CoreRetention" -> {
                navigateToCoreRetention(fragmentManager, containerId, eventArgs)
            }

            "DowngradePlanWarning_InfinityCoreRetention" -> {
                navigateToInfinityToCoreRetention(fragmentManager, containerId)
            }

            "DowngradePlanWarning_WarningRetention" -> {
                navigateToWarningRetention(fragmentManager, containerId, eventArgs)
            }

            "DowngradePlanWarning_DowngradeReasonsMax" -> {
                navigateToDowngradeReasons(fragmentManager, containerId, FamilyPlanType.MAX)
            }
        }
    }

    private fun navigateToMaxStickiestFeature(
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle
    ) {
        openFragment(fragmentManager, containerId) {
            // Bundle.get returns null for a missing key, and the nullable cast lets that null
            // through. A value of any other type throws ClassCastException. The second argument is
            // always true from this entry point.
            FirstAppOpenInvestIntroScreenFragment.newInstance(
                eventArgs.get("ARG_KID_TO_SETUP") as ActiveChild?,
                true
            )
        }
    }

    private fun navigateToPlanChangeComplete(
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle
    ) {
        // Because the lets are nested, the screen opens only when both the confirmation response
        // and the pricing plan are present. If either one is missing, nothing is opened. The
        // navigate-to-max flag reads as false when it is absent.
        eventArgs.getParcelable<ConfirmationResponse>(
            "ARG_CONFIRMATION_RESPONSE"
        )?.let { confirmationResponse ->
            eventArgs.getParcelable<PricingPlan>(
                "ARG_PRICING_PLAN"
            )?.let { pricingPlan ->
                openFragment(fragmentManager, containerId) {
                    AllDoneFragment.newInstance(
                        confirmationResponse,
                        pricingPlan,
                        eventArgs.getBoolean("ARG_SHOULD_NAVIGATE_TO_MAX_STICKIEST_FEATURE")
                    )
                }
            }
        }
    }

    private fun navigateToWarningRetention(
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle
    ) {

        // Maps a plan name to its enum by exact comparison with each constant's name. Anything
        // else, including null or a different letter case, falls back to STANDARD. For example,
        // "CORE" gives CORE, but "core" gives STANDARD.
        fun getPlanType(from: String?): FamilyPlanType {
            return if (from == FamilyPlanType.STANDARD.name) {
                FamilyPlanType.STANDARD
            } else if (from == FamilyPlanType.CORE.name) {
                FamilyPlanType.CORE
            } else if (from == FamilyPlanType.MAX.name) {
                FamilyPlanType.MAX
            } else if (from == FamilyPlanType.INFINITY.name) {
                FamilyPlanType.INFINITY
            } else {
                FamilyPlanType.STANDARD
            }
        }

        // This default applies only when the key is absent or null. An unrecognised string still
        // falls through to getPlanType's STANDARD fallback.
        val planToDisplay = getPlanType(
            eventArgs.getString(
                "NAV_ARG_PLAN_TO_DISPLAY",
                FamilyPlanType.STANDARD.name
            )
        )

        openFragment(fragmentManager, containerId) {
            // ARG_DAYS_LEFT reads as 0 when it is absent.
            DowngradePlanWarningFragment.newInstance(
                true,
                eventArgs.getInt("ARG_DAYS_LEFT"),
                planToDisplay,
                ""
            )
        }
    }

    private fun navigateToCoreRetention(
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle
    ) {
        openFragment(fragmentManager, containerId) {
            CoreRetentionPlanWarningFragment.newInstance(true, "")
        }
    }

    private fun navigateToInfinityToCoreRetention(
        fragmentManager: FragmentManager,
        containerId: Int
    ) = openFragment(fragmentManager, containerId) {
        // The fragment always gets a fixed STANDARD plan type, whatever the event carries.
        DowngradeToCoreRetentionPlanFragment.newInstance(FamilyPlanType.STANDARD)
    }

    private fun navigateToDowngradeReasons(
        fragmentManager: FragmentManager,
        containerId: Int,
        planToDisplay: FamilyPlanType
    ) = openFragment(fragmentManager, containerId) {
        // planToDisplay is passed through unchanged from the branch chosen in
        // handleNavigationEvent.
        DowngradeReasonsFragment.newInstance(planToDisplay)
    }
}
