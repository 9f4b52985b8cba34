/*
 * Routes navigation events whose identifier starts with move_money_v1 to several screens: ACH and
 * debit funding source verification, invest dashboards, Plaid account setup, a spend-flex prompt
 * and invest onboarding completion. The host first asks canHandleNavigationEvent, then calls
 * handleNavigationEvent with a Bundle of arguments, a FragmentManager and a container id. Most
 * events build a fragment from Bundle values and pass it to the inherited openFragment with the
 * container and an optional tag. The other events hand the first fragment in the FragmentManager
 * to the injected FundingSourcesMigrationHandler, which opens the screen starting from that
 * fragment.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.invest_onboarding_completed.InvestOnboardingCompletedFragment
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptFragment
import me.greenlight.settings.parent.funding.sources.add.AddPlaidRefreshFragment
import me.greenlight.settings.parent.funding.sources.edit.EditPlaidRefreshAccountFragment
import me.greenlight.settings.parent.funding.sources.verify.VerifyAchFragment
import me.greenlight.settings.parent.funding.sources.verify.VerifyDebitFragment

/**
 * Created through its injected constructor. The only state it holds is the migration handler,
 * which every migration-handler, bottom-sheet and debit-card branch shares.
 */
class MoveMoneyV1NavigationDelegate @Inject constructor(
    private val fundingSourcesMigrationHandler: FundingSourcesMigrationHandler,
) : BasicNavigationDelegate() {

    companion object {
        /**
         * Log tag used when a branch finds no fragment to navigate from.
         */
        private const val TAG = "MoveMoneyV1NavigationDelegate"
    }

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        // This is only a prefix check, so any identifier starting with move_money_v1 is claimed.
        // That includes identifiers that match no branch of handleNavigationEvent, which then do
        // nothing.
        return eventIdentifier.startsWith("move_money_v1")
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int,
    ) {
        // Optional tag forwarded by every branch. Bundle.getString returns null when the key is
        // absent, so callers that set no tag pass null to openFragment and to the handler.
        val usesSingleFragmentInFragmentManager = eventArgs.getString("move_money_v1:arg-tag")

        // Matches the whole identifier exactly. An identifier not listed here falls through with
        // no action and no log.
        when (eventIdentifier) {
            "move_money_v1:open-verify-ach" -> openFragment(
                fragmentManager,
                containerId = containerId,
                tag = usesSingleFragmentInFragmentManager,
            ) {
                // The funding account item is required: the !! throws NullPointerException if the
                // Bundle lacks it. Both flags default to false when their keys are absent.
                VerifyAchFragment.newInstance(
                    eventArgs.getParcelable<FundingAccountItem>("move_money_v1:arg-funding-account-item")!!,
                    eventArgs.getBoolean("move_money_v1:arg-first-app-open"),
                    eventArgs.getBoolean("move_money_v1:arg-should-return-to-origin-screen"),
                )
            }
            "move_money_v1:open-verify-ach-migration-handler" -> {
                // Takes the first fragment the manager holds as the starting point for the
                // handler. getOrNull returns null on an empty list instead of throwing.
                val singleFragmentInFragmentManager = fragmentManager.fragments.getOrNull(0)

                if (singleFragmentInFragmentManager == null) {
                    GLLog.e(TAG, "Tried to navigate to add funding source bottom sheet but passed fragment manager has no fragments that can be used to navigate.")
                    // Logs and returns from handleNavigationEvent without navigating when there is
                    // nothing to navigate from.
                    return
                }

                // The container id is not used on this path. The handler receives only the
                // fragment, the required account item and the tag.
                fundingSourcesMigrationHandler.openVerifyAchFragment(
                    fragment = singleFragmentInFragmentManager,
                    fundingAccountItem = eventArgs.getParcelable<FundingAccountItem>("move_money_v1:arg-funding-account-item")!!,
                    tag = usesSingleFragmentInFragmentManager,
                )
            }
            "move_money_v1:open-verify-debit" -> openFragment(
                fragmentManager,
                containerId = containerId,
                tag = usesSingleFragmentInFragmentManager,
            ) {
                // Same argument rules as the ACH branch: a missing account item throws, and
                // missing flags read as false.
                VerifyDebitFragment.newInstance(
                    eventArgs.getParcelable<FundingAccountItem>("move_money_v1:arg-funding-account-item")!!,
                    eventArgs.getBoolean("move_money_v1:arg-first-app-open"),
                    eventArgs.getBoolean("move_money_v1:arg-should-return-to-origin-screen"),
                )
            }
            "move_money_v1:open-verify-debit-migration-handler" -> {
                val singleFragmentInFragmentManager = fragmentManager.fragments.getOrNull(0)

                if (singleFragmentInFragmentManager == null) {
                    GLLog.e(TAG, "Tried to navigate to add funding source bottom sheet but passed fragment manager has no fragments that can be used to navigate.")
                    return
                }

                // Debit counterpart of the ACH migration path, with the same empty-manager guard
                // and the same required account item.
                fundingSourcesMigrationHandler.openVerifyDebitFragment(
                    fragment = singleFragmentInFragmentManager,
                    fundingAccountItem = eventArgs.getParcelable<FundingAccountItem>("move_money_v1:arg-funding-account-item")!!,
                    tag = usesSingleFragmentInFragmentManager,
                )
            }
            "move_money_v1:open-child-invest-dashboard" -> openFragment(
                fragmentManager,
                containerId = containerId,
                tag = usesSingleFragmentInFragmentManager,
            ) {
                // isFirstAppOpen is false when the key is missing.
                ChildInvestDashboardFragment.newInstance(
                    isFirstAppOpen = eventArgs.getBoolean("move_money_v1:arg-first-app-open")
                )
            }
            "move_money_v1:open-spend-flex-prompt" -> openFragment(
                fragmentManager,
                containerId = containerId,
                tag = usesSingleFragmentInFragmentManager,
                shouldAddToBackStack = eventArgs.getBoolean("move_money_v1:arg-should-add-to-backstack", true),
            ) {
                // This branch is the only one that sets shouldAddToBackStack. It is read from the
                // Bundle with a default of true, so the prompt goes onto the back stack unless the
                // caller explicitly passes false.
                SpendFlexPromptFragment.newInstance()
            }
            "move_money_v1:open-add-funding-source-bottom-sheet" -> {
                val singleFragmentInFragmentManager = fragmentManager.fragments.getOrNull(0)

                if (singleFragmentInFragmentManager == null) {
                    GLLog.e(TAG, "Tried to navigate to add funding source bottom sheet but passed fragment manager has no fragments that can be used to navigate.")
                    return
                }

                // Passes only the fragment and the tag, because opening the bottom sheet needs no
                // account item.
                fundingSourcesMigrationHandler.openAddFundingSourceBottomSheet(
                    fragment = singleFragmentInFragmentManager,
                    tag = usesSingleFragmentInFragmentManager,
                )
            }
            "move_money_v1:open-add-debit-card-flow" -> {
                val singleFragmentInFragmentManager = fragmentManager.fragments.getOrNull(0)

                if (singleFragmentInFragmentManager == null) {
                    GLLog.e(TAG, "Tried to navigate to add debit card flow but passed fragment manager has no fragments that can be used to navigate.")
                    return
                }

                // Passes only the fragment and the tag to the handler. Nothing else is read from
                // the Bundle.
                fundingSourcesMigrationHandler.openAddDebitCardFlow(
                    fragment = singleFragmentInFragmentManager,
                    tag = usesSingleFragmentInFragmentManager,
                )
            }
            "move_money_v1:open-parent-invest-dashboard" -> openFragment(
                fragmentManager,
                containerId = containerId,
                tag = usesSingleFragmentInFragmentManager,
            ) {
                // Reads nothing from the Bundle apart from the shared tag.
                ParentInvestDashboardFragment.newInstance()
            }
            "move_money_v1:open-edit-plaid-account" -> openFragment(
                fragmentManager,
                containerId = containerId,
                tag = usesSingleFragmentInFragmentManager,
            ) {
                // A missing public token becomes an empty string instead of null, and a missing
                // account id becomes -1.
                EditPlaidRefreshAccountFragment.newInstance(
                    publicToken = eventArgs.getString("move_money_v1:arg-edit-plaid-account-public-token") ?: "",
                    accountId = eventArgs.getInt("move_money_v1:arg-edit-plaid-account-id", -1),
                )
            }
            "move_money_v1:open-add-plaid" -> openFragment(
                fragmentManager,
                containerId = containerId,
                tag = usesSingleFragmentInFragmentManager,
            ) {
                // The title is null when the key is absent and is passed through as it is.
                AddPlaidRefreshFragment.newInstance(
                    fragmentTitle = eventArgs.getString("move_money_v1:arg-add-plaid-title"),
                )
            }
            "move_money_v1:open-invest-onboarding-completed" -> openFragment(
                fragmentManager,
                containerId = containerId,
                tag = usesSingleFragmentInFragmentManager,
            ) {
                // All three flags default to false when their keys are absent.
                InvestOnboardingCompletedFragment.newInstance(
                    shouldReturnToEloSelectChild = eventArgs.getBoolean("move_money_v1:arg-invest-onboarding-should-return-to-elo-select-child"),
                    isInvestingForKids = eventArgs.getBoolean("move_money_v1:arg-invest-onboarding-is-investing-for-kids-flow"),
                    isFirstAppOpen = eventArgs.getBoolean("move_money_v1:arg-first-app-open"),
                )
            }
        }
    }
}
