/*
 * Handles navigation events prefixed "Plans_" by choosing the screen for a plan upgrade, a
 * downgrade retention offer or account closing. Upgrade and downgrade events carry parcelable
 * pricing plans in the bundle. Each plan is read through getParcelableOrThrow, so a missing value
 * fails at once, and is normalized by convertToStandard so CORE and STANDARD plans take the same
 * paths. The upgrade path derives one entry fragment from the old and new plan types and opens
 * something only when the pair matches a branch.
 */
package me.greenlight.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.plan.cancel.financial_goals.FinancialGoalsFragment
import me.greenlight.plan.v2.coretoinfinityentry.CoreToNextPlanEntryFragment
import me.greenlight.plan.v2.downgradetocoreretention.DowngradeToCoreRetentionPlanFragment
import me.greenlight.plan.v2.maxtoinfinityentry.MaxToInfinityEntryFragment
import me.greenlight.plan.v2.selecttocore.SelectToCoreEntryFragment
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.ui.ComposeFragment

class PlansSDUiNavigationDelegate @Inject constructor() : BasicNavigationDelegate() {
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        // This match is case-sensitive, so lower-case "plan:" events handled by
        // PlanNavigationDelegate do not match here. Unlisted "Plans_" identifiers are accepted and
        // then ignored.
        return eventIdentifier.startsWith(prefix = PREFIX)
    }

    override fun handleNavigationEvent(eventIdentifier: String, eventArgs: Bundle, fragmentManager: FragmentManager, containerId: Int) {
        when (eventIdentifier) {
            EVENT_NEW_UPGRADE_FLOW -> navigateToUpgradeConfirmationFlow(fragmentManager, containerId, eventArgs)
            EVENT_NEW_DOWNGRADE_FLOW -> navigateToDowngradeRetentionFlow(fragmentManager, containerId, eventArgs)
            EVENT_CLOSE_ACCOUNT -> {
                openFragment(
                    fragmentManager = fragmentManager,
                    containerId = containerId,
                    fragment = {
                        FinancialGoalsFragment.newInstance()
                    }
                )
            }
        }
    }

    private fun navigateToUpgradeConfirmationFlow(
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle,
    ) {
        // All three values are required, and any missing key throws IllegalArgumentException
        // naming that key before a fragment is built.
        val confirmationResponse = getParcelableOrThrow<ConfirmationResponse>(eventArgs, EVENT_ARGS_CONFIRMATION_RESPONSE)
        // Treat core and standard plans the same.
        val oldPlan: PricingPlan = convertToStandard(getParcelableOrThrow(eventArgs, EVENT_ARGS_OLD_PLAN))
        val newPlan: PricingPlan = convertToStandard(getParcelableOrThrow(eventArgs, EVENT_ARGS_NEW_PLAN))

        // Pick the entry fragment for the upgrade path.
        val flow: ComposeFragment?
        when {
            // Branches are tried in order on the normalized types. For example, SELECT to STANDARD
            // reaches the first branch. STANDARD to INFINITY, and CORE to MAX (CORE becomes
            // STANDARD first), both reach the second. MAX to INFINITY reaches the third.
            oldPlan.familyPlan == FamilyPlanType.SELECT && newPlan.familyPlan == FamilyPlanType.CORE ||
                oldPlan.familyPlan == FamilyPlanType.SELECT && newPlan.familyPlan == FamilyPlanType.STANDARD -> {
                flow = SelectToCoreEntryFragment.newInstance(
                    confirmationResponse = confirmationResponse,
                    pricingPlan = newPlan,
                )
            }

            (oldPlan.familyPlan == FamilyPlanType.SELECT && newPlan.familyPlan == FamilyPlanType.MAX) ||
                (oldPlan.familyPlan == FamilyPlanType.SELECT && newPlan.familyPlan == FamilyPlanType.INFINITY) ||
                (oldPlan.familyPlan == FamilyPlanType.CORE && newPlan.familyPlan == FamilyPlanType.MAX) ||
                (oldPlan.familyPlan == FamilyPlanType.CORE && newPlan.familyPlan == FamilyPlanType.INFINITY) ||
                (oldPlan.familyPlan == FamilyPlanType.STANDARD && newPlan.familyPlan == FamilyPlanType.MAX) ||
                (oldPlan.familyPlan == FamilyPlanType.STANDARD && newPlan.familyPlan == FamilyPlanType.INFINITY) ||
                (oldPlan.familyPlan == FamilyPlanType.INVEST && newPlan.familyPlan == FamilyPlanType.MAX) ||
                (oldPlan.familyPlan == FamilyPlanType.INVEST && newPlan.familyPlan == FamilyPlanType.INFINITY) -> {
                // The invest bullet point is hidden only when upgrading from INVEST. For example,
                // INVEST to MAX gives false and STANDARD to MAX gives true.
                val currentFamilyPlan: FamilyPlanType = oldPlan.familyPlan
                flow = CoreToNextPlanEntryFragment.newInstance(
                    confirmationResponse = confirmationResponse,
                    pricingPlan = newPlan,
                    shouldShowInvestBulletPoint = currentFamilyPlan != FamilyPlanType.INVEST,
                )
            }

            oldPlan.familyPlan == FamilyPlanType.MAX && newPlan.familyPlan == FamilyPlanType.INFINITY -> {
                flow = MaxToInfinityEntryFragment.newInstance(
                    confirmationResponse = confirmationResponse,
                    pricingPlan = newPlan,
                )
            }

            else -> {
                // Any other pair, such as INFINITY to MAX or the same plan on both sides, leaves
                // flow null and the event opens nothing.
                flow = null
            }
        }

        // The fragment was already built in the when block, so the lambda only returns that
        // existing instance.
        if (flow != null) {
            openFragment(
                fragmentManager = fragmentManager,
                containerId = containerId,
                fragment = {
                    flow
                }
            )
        }
    }

    private fun navigateToDowngradeRetentionFlow(
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle,
    ) {
        // Only the new plan is read here. A CORE target reaches the retention screen with STANDARD
        // as planToDisplay.
        val newPlan: PricingPlan = getParcelableOrThrow(eventArgs, EVENT_ARGS_NEW_PLAN)
        val standardNewPlan: PricingPlan = convertToStandard(newPlan)
        openFragment(
            fragmentManager = fragmentManager,
            containerId = containerId,
            fragment = {
                DowngradeToCoreRetentionPlanFragment.newInstance(planToDisplay = standardNewPlan.familyPlan)
            }
        )
    }

    /**
     * T is inferred from the caller's declared type. A null result, as from an absent key, throws
     * with the message "Emitted without <key>".
     */
    private fun <T : Parcelable> getParcelableOrThrow(bundle: Bundle, key: String): T {
        return requireNotNull(bundle.getParcelable(key)) { "Emitted without $key" }
    }

    /**
     * Only CORE is rewritten, through copy with familyPlan set to STANDARD and the other fields
     * kept. Every other plan type is returned unchanged.
     */
    fun convertToStandard(plan: PricingPlan): PricingPlan {
        return when (plan.familyPlan) {
            FamilyPlanType.CORE -> plan.copy(familyPlan = FamilyPlanType.STANDARD)
            else -> plan
        }
    }

    /**
     * Event names must begin with PREFIX to reach handleNavigationEvent, while the argument keys
     * carry no prefix.
     */
    private companion object {
        const val PREFIX = "Plans_"
        const val EVENT_NEW_UPGRADE_FLOW = "Plans_UpgradeFlow"
        const val EVENT_NEW_DOWNGRADE_FLOW = "Plans_NewDowngradeFlow"
        const val EVENT_CLOSE_ACCOUNT = "Plans_CloseAccount"

        const val EVENT_ARGS_CONFIRMATION_RESPONSE = "ConfirmationResponse"
        const val EVENT_ARGS_OLD_PLAN = "PreviousPricingPlan"
        const val EVENT_ARGS_NEW_PLAN = "NewPricingPlan"
    }
}
