/*
 * Maps string navigation identifiers for the invest screens to fragments or dialogs.
 * canHandleNavigationEvent accepts identifiers by prefix, with one exception.
 * handleNavigationEvent matches the identifier against the companion constants and reads each
 * screen's inputs from the event Bundle. It then takes one of three actions: it opens a single
 * fragment through the inherited openFragment with a tag, it pushes a two-fragment stack through
 * addFragmentsToBackStack, or it builds a dialog from the injected application context. An
 * identifier that passes the prefix check but matches no branch falls through the when and changes
 * nothing.
 */
package me.greenlight.investv2.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import me.greenlight.common.extensions.requireActivity
import me.greenlight.invest.R
import me.greenlight.invest.autofunding.learnmore.flyup.AutofundingLearnMoreFlyUp
import me.greenlight.invest.childinvest.welcome.ChildInvestWelcomeFragment
import me.greenlight.invest.companystockfunds.ChildInvestCompanyStockFundFragment
import me.greenlight.invest.dashboard.NuggetWebFragment
import me.greenlight.invest.dashboard.child.ChildInvestDashboardFragment
import me.greenlight.invest.dashboard.parent.InvestForParentsDashboardFragment
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.invest.elo.investingForKids.EloInvestingForKidsFragment
import me.greenlight.invest.etffunds.ChildInvestETFFundFragment
import me.greenlight.invest.investprofilesetup.InvestPropIntroScreenFragment
import me.greenlight.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.invest.investprofilesetup.parent.InvestForParentAccountMultiSelectFragment
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingFragment
import me.greenlight.invest.movemoneyinvestbuysell.dialogs.MoreQuoteInfoDialog
import me.greenlight.invest.parentinvestforkidswelcome.ParentInvestForKidsWelcomeFragment
import me.greenlight.invest.parentinvestwelcome.ParentInvestWelcomeFragment
import me.greenlight.invest.parentletsgetstarted.ParentLetsGetStartedFragment
import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.invest.search.InvestInstrumentsSearchFragment
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment
import me.greenlight.invest.view.dialogs.GoodFaithViolationsInfoDialog
import me.greenlight.investv2.ui.search.InvestSearchFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

/**
 * Only the dialog branches use the injected context. The good-faith branch calls requireActivity
 * on it and casts the result to FragmentActivity, so that branch depends on the resolved context
 * really being a FragmentActivity; otherwise the cast throws ClassCastException.
 */
@ExcludeFromGeneratedCoverageReport
class InvestNavigationDelegate @Inject constructor(
    @ApplicationContext private val context: Context
) : BasicNavigationDelegate() {

    /**
     * fragmentManager and containerId are passed through unchanged to every fragment branch, and
     * the dialog branches ignore them. Bundle keys must match what the sender put. A missing key
     * yields the default: getString with a default gives "", getInt gives 0, getBoolean gives
     * false, and getParcelable or getString without a default gives null.
     */
    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // There is no else branch, so an unknown identifier is silently dropped rather than
        // reported.
        when (eventIdentifier) {
            NAV_EVENT_TO_INVEST_PROP_INTRO -> {
                // The tag is a string literal here rather than a TAG constant. An absent child
                // index reaches the fragment as 0 and an absent next step as "".
                openFragment(fragmentManager, containerId, "InvestPropIntroScreenFragment") {
                    InvestPropIntroScreenFragment.newInstance(
                        eventArgs.getString("ARG_KEY_NEXT_STEP", ""),
                        eventArgs.getInt("ARG_KEY_CHILD_INDEX")
                    )
                }
            }

            NAV_EVENT_TO_PARENT_INVEST_ETF_SEARCH -> {
                // Each list entry becomes its own replace-and-add-to-back-stack transaction,
                // committed in list order, so the search screen ends up visible over the parent
                // dashboard. Example: the first Back pops the search and shows the dashboard, and
                // a second Back pops the dashboard and shows whatever the container held before.
                addFragmentsToBackStack(
                    fragmentManager, containerId,
                    listOf(
                        InvestForParentsDashboardFragment.newInstance(),
                        InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(
                            true
                        )
                    )
                )
            }

            NAV_EVENT_TO_PARENT_INVEST_MULTI_SELECT -> {
                // If the sender omits argIsCombinedQuestions, the fragment is created with false.
                openFragment(fragmentManager, containerId, InvestForParentAccountMultiSelectFragment.TAG) {
                    InvestForParentAccountMultiSelectFragment.newInstance(
                        eventArgs.getBoolean(
                            "argIsCombinedQuestions"
                        )
                    )
                }
            }

            NAV_EVENT_TO_CHILD_ACCOUNT_MULTI_SELECT -> {
                openFragment(fragmentManager, containerId, InvestForChildAccountMultiSelectFragment.TAG) {
                    InvestForChildAccountMultiSelectFragment.newInstance()
                }
            }

            NAV_EVENT_TO_CHILD_INVEST_DASHBOARD -> {
                openFragment(fragmentManager, containerId, ChildInvestDashboardFragment.TAG) {
                    ChildInvestDashboardFragment.newInstance()
                }
            }

            NAV_EVENT_TO_CHILD_WELCOME -> {
                openFragment(fragmentManager, containerId, ChildInvestWelcomeFragment.TAG) {
                    ChildInvestWelcomeFragment.newInstance()
                }
            }

            NAV_EVENT_TO_CHILD_INVEST_COMPANY_STOCK_FUND -> {
                openFragment(fragmentManager, containerId, "ChildInvestCompanyStockFundFragment") {
                    // The symbol and title fall back to "" and the request-type flag to false when
                    // absent, so the fragment always receives non-null strings.
                    ChildInvestCompanyStockFundFragment.newInstance(
                        eventArgs.getString("ARG_SYMBOL", ""),
                        eventArgs.getString("ARG_TITLE", ""),
                        eventArgs.getBoolean("ARG_REQUEST_TYPE")
                    )
                }
            }

            NAV_EVENT_TO_CHILD_RISK_QUESTIONS -> {
                openFragment(fragmentManager, containerId, InvestForChildRiskQuestionsFragment.TAG) {
                    // The risk-profile flow is passed through as read, so it is null when the key
                    // is absent; the combined-questions flag defaults to false.
                    InvestForChildRiskQuestionsFragment.newInstance(
                        eventArgs.getBoolean("INVEST_NAV_ARG_COMBINED_QUESTIONS"),
                        eventArgs.getParcelable("INVEST_NAV_ARG_RISK_PROFILE_QUESTIONS_FLOW")
                    )
                }
            }

            NAV_EVENT_TO_INVEST_AUTO_FUNDING_LEAN_MORE_FLYUP -> {
                // The flyup is built from the application context and presented at once, with no
                // fragment transaction involved.
                AutofundingLearnMoreFlyUp(
                    context
                ).present()
            }

            NAV_EVENT_TO_INVEST_DASHBOARD_PARENT -> {
                openFragment(fragmentManager, containerId, ParentInvestDashboardFragment.TAG) {
                    ParentInvestDashboardFragment.newInstance()
                }
            }

            NAV_EVENT_TO_INVEST_UPGRADE_PLAN -> {
                openFragment(fragmentManager, containerId, InvestUpgradePlanLandingFragment.TAG) {
                    // The approval status and risk profile name are read without a default and may
                    // reach the fragment as null. The next registration step defaults to "" and
                    // the incomplete-profile flag to false.
                    InvestUpgradePlanLandingFragment.newInstance(
                        eventArgs.getString("APPROVAL_STATUS"),
                        eventArgs.getString("PARENT_NEXT_REG_STEP", ""),
                        eventArgs.getString("RISK_PROFILE_NAME"),
                        eventArgs.getBoolean("IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE")
                    )
                }
            }

            NAV_EVENT_TO_PARENT_INVEST_TERMS_AND_CONDITIONS -> {
                // Both flags default to false, so an empty Bundle opens the screen in its
                // non-parent, non-move-money mode.
                openFragment(fragmentManager, containerId, TermsAndConditionsFragment.TAG) {
                    TermsAndConditionsFragment.newInstance(
                        eventArgs.getBoolean("isParentInvest"),
                        eventArgs.getBoolean("isMoveMoneyFlow")
                    )
                }
            }

            NAV_EVENT_TO_PARENT_INVEST_WELCOME -> {
                openFragment(fragmentManager, containerId, "ParentInvestWelcomeFragment") {
                    ParentInvestWelcomeFragment.newInstance()
                }
            }

            NAV_EVENT_TO_PARENT_INVEST_STOCK_SEARCH -> {
                // This builds the same two-step stack as the parent ETF branch, but the top screen
                // is the stock search, again created with true.
                addFragmentsToBackStack(
                    fragmentManager, containerId,
                    listOf(
                        InvestForParentsDashboardFragment.newInstance(),
                        InvestInstrumentsSearchFragment.newInvestStockSearchInstance(
                            true
                        )
                    )
                )
            }

            NAV_EVENT_TO_PARENT_INVEST_KID_WELCOME -> {
                openFragment(fragmentManager, containerId, "ParentInvestForKidsWelcomeFragment") {
                    // When the rewards parcel is missing, an InvestRewardsData built from two
                    // empty strings is substituted, so the fragment never receives null. A missing
                    // child id arrives as 0.
                    ParentInvestForKidsWelcomeFragment.newInstance(
                        eventArgs.getParcelable("ParentInvestForKidsWelcomeFragment.INVEST_REWARDS_DATA")
                            ?: InvestRewardsData("", ""),
                        eventArgs.getInt("ParentInvestForKidsWelcomeFragment.SELECTED_CHILD_ID")
                    )
                }
            }

            NAV_EVENT_TO_INVEST_INSTRUMENT_ETF_SEARCH -> {
                // The ETF and stock instrument searches share InvestInstrumentsSearchFragment.TAG,
                // and each opens a single screen without a dashboard beneath it.
                // ARG_IS_PARENT_INVEST defaults to false.
                openFragment(fragmentManager, containerId, InvestInstrumentsSearchFragment.TAG) {
                    InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(
                        eventArgs.getBoolean("ARG_IS_PARENT_INVEST"),
                    )
                }
            }

            NAV_EVENT_TO_INVEST_INSTRUMENT_STOCK_SEARCH -> {
                openFragment(fragmentManager, containerId, InvestInstrumentsSearchFragment.TAG) {
                    InvestInstrumentsSearchFragment.newInvestStockSearchInstance(
                        eventArgs.getBoolean("ARG_IS_PARENT_INVEST")
                    )
                }
            }

            NAV_EVENT_TO_PARENT_INVEST_GET_STARTED -> {
                openFragment(fragmentManager, containerId, "ParentLetsGetStartedFragment") {
                    ParentLetsGetStartedFragment.newInstance()
                }
            }

            NAV_EVENT_TO_PARENT_INVEST_DASHBOARD -> {
                openFragment(fragmentManager, containerId, InvestForParentsDashboardFragment.TAG) {
                    InvestForParentsDashboardFragment.newInstance()
                }
            }

            NAV_EVENT_TO_GOOD_FAITH_VIOLATION_INFO_DIALOG -> {
                // The activity is resolved from the injected context at event time. The dialog is
                // then created and shown with that FragmentActivity.
                GoodFaithViolationsInfoDialog(context.requireActivity() as FragmentActivity).showInfoDialog()
            }

            NAV_EVENT_TO_NUGGET_WEB -> {
                openFragment(
                    fragmentManager, containerId, NuggetWebFragment.TAG
                ) {
                    NuggetWebFragment.newInstance()
                }
            }

            NAV_EVENT_TO_SEARCH -> {
                openFragment(
                    fragmentManager, containerId, "InvestSearchFragment"
                ) {
                    InvestSearchFragment.newInstance()
                }
            }

            NAV_EVENT_TO_ELO_INVESTING_KID -> {
                openFragment(fragmentManager, containerId, "EloInvestingForKidsFragment") {
                    EloInvestingForKidsFragment.newInstance()
                }
            }

            NAV_EVENT_TO_MORE_QUOTE_INFO_DIALOG -> {
                // The asset summary defaults to "" when the sender leaves it out.
                MoreQuoteInfoDialog(
                    eventArgs.getString("ARG_ASSET_SUMMARY", "")
                )
            }

            NAV_EVENT_TO_KID_INVEST_STOCK_SEARCH -> {
                // This mirrors the parent stock-search stack, but with the child dashboard
                // underneath and the search created with false.
                addFragmentsToBackStack(
                    fragmentManager, containerId,
                    listOf(
                        ChildInvestDashboardFragment.newInstance(),
                        InvestInstrumentsSearchFragment.newInvestStockSearchInstance(
                            false
                        )
                    )
                )
            }

            NAV_EVENT_TO_KID_INVEST_ETF_SEARCH -> {
                // This is the child ETF counterpart: the child dashboard first, then an ETF search
                // created with false, each as its own back-stack entry.
                addFragmentsToBackStack(
                    fragmentManager, containerId,
                    listOf(
                        ChildInvestDashboardFragment.newInstance(),
                        InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(
                            false
                        )
                    )
                )
            }

            NAV_EVENT_TO_CHILD_INVEST_ETF_FUND -> {
                // The symbol, card id and order id each default to "" and the request-type flag to
                // false, so absent keys produce empty strings rather than nulls.
                openFragment(fragmentManager, containerId, "ChildInvestETFFundFragment") {
                    ChildInvestETFFundFragment.newInstance(
                        eventArgs.getString("ARG_SYMBOL", ""),
                        eventArgs.getString("ARG_CARD_ID", ""),
                        eventArgs.getString("ARG_ORDER_ID", ""),
                        eventArgs.getBoolean("ARG_REQUEST_TYPE")
                    )
                }
            }
        }
    }

    /**
     * Each fragment gets its own transaction. Because commit is asynchronous but the manager runs
     * pending transactions in commit order, the last list entry ends up visible and Back walks the
     * list in reverse. An empty list commits nothing, and the back-stack entries are unnamed, so
     * they cannot be popped by name.
     */
    private fun addFragmentsToBackStack(
        fragmentManager: FragmentManager,
        containerId: Int,
        fragments: List<Fragment>
    ) {
        for (fragment in fragments) {
            // The four animations are, in order, enter, exit, pop-enter and pop-exit. Pushing
            // therefore slides in from the right, and popping slides the previous screen in from
            // the left while the current one fades.
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.navigation_enter_from_right_long,
                    R.anim.navigation_fade_out,
                    R.anim.navigation_enter_from_left_long,
                    R.anim.navigation_fade_out
                )
                .addToBackStack(null)
                .replace(containerId, fragment)
                .setReorderingAllowed(true)
                .commit()
        }
    }

    /**
     * The prefix test is case-sensitive, so "invest_x" is rejected. The good-faith identifier
     * lacks the prefix and is therefore accepted by explicit equality. Any other
     * "Invest_"-prefixed string is accepted even though handleNavigationEvent may have no branch
     * for it.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String) =
        eventIdentifier.startsWith("Invest_") || eventIdentifier == NAV_EVENT_TO_GOOD_FAITH_VIOLATION_INFO_DIALOG

    /**
     * These strings are the identifiers callers send. Renaming one breaks every sender using the
     * old string, and only values starting with "Invest_", plus the good-faith violation dialog
     * identifier, pass canHandleNavigationEvent.
     */
    companion object {
        const val NAV_EVENT_TO_INVEST_PROP_INTRO = "Invest_Prop_Intro"
        /**
         * The parent search identifiers push the parent dashboard beneath the search. The
         * instrument search identifiers open the search alone, with the parent flag taken from the
         * Bundle.
         */
        const val NAV_EVENT_TO_PARENT_INVEST_ETF_SEARCH = "Invest_Parent_Etf_Search"
        const val NAV_EVENT_TO_INVEST_INSTRUMENT_ETF_SEARCH = "Invest_Instrument_Etf_Search"
        const val NAV_EVENT_TO_PARENT_INVEST_MULTI_SELECT = "Invest_Parent_Multi_Select"
        const val NAV_EVENT_TO_CHILD_ACCOUNT_MULTI_SELECT = "Invest_Child_Account_Multi_Select"
        const val NAV_EVENT_TO_CHILD_INVEST_DASHBOARD = "Invest_Child_Dashboard"
        /**
         * The kid search identifiers stack the child dashboard beneath a search created with
         * false.
         */
        const val NAV_EVENT_TO_KID_INVEST_ETF_SEARCH = "Invest_Kid_Etf_Search"
        const val NAV_EVENT_TO_CHILD_WELCOME = "Invest_Child_Welcome"
        const val NAV_EVENT_TO_CHILD_INVEST_COMPANY_STOCK_FUND = "Invest_Child_Company_Stock_Fund"
        const val NAV_EVENT_TO_CHILD_INVEST_ETF_FUND = "Invest_Child_Etf_Fund"
        const val NAV_EVENT_TO_CHILD_RISK_QUESTIONS = "Invest_Child_Risk_Questions"
        const val NAV_EVENT_TO_INVEST_AUTO_FUNDING_LEAN_MORE_FLYUP = "Invest_Auto_Funding_Learn_More_Flyup"
        const val NAV_EVENT_TO_INVEST_DASHBOARD_PARENT = "Invest_Dashboard_Parent"
        const val NAV_EVENT_TO_INVEST_UPGRADE_PLAN = "Invest_Upgrade_Plan"
        const val NAV_EVENT_TO_KID_INVEST_STOCK_SEARCH = "Invest_Kid_Stock_Search"
        const val NAV_EVENT_TO_PARENT_INVEST_TERMS_AND_CONDITIONS = "Invest_Parent_Terms_And_Conditions"
        const val NAV_EVENT_TO_PARENT_INVEST_WELCOME = "Invest_Parent_Welcome"
        const val NAV_EVENT_TO_PARENT_INVEST_STOCK_SEARCH = "Invest_Parent_Stock_Search"
        const val NAV_EVENT_TO_INVEST_INSTRUMENT_STOCK_SEARCH = "Invest_Instrument_Stock_Search"
        const val NAV_EVENT_TO_PARENT_INVEST_GET_STARTED = "Invest_Parent_Get_Started"
        const val NAV_EVENT_TO_PARENT_INVEST_DASHBOARD = "Invest_Parent_Dashboard"
        const val NAV_EVENT_TO_PARENT_INVEST_KID_WELCOME = "Invest_Parent_Invest_Kid_Welcome"
        const val NAV_EVENT_TO_GOOD_FAITH_VIOLATION_INFO_DIALOG = "Good_Faith_Violation_Info_Dialog"
        const val NAV_EVENT_TO_NUGGET_WEB = "Invest_Nugget_Web"
        const val NAV_EVENT_TO_SEARCH = "Invest_Search"
        const val NAV_EVENT_TO_ELO_INVESTING_KID = "Invest_Elo_Investing_Kid"
        /**
         * These values take no arguments beyond the Bundle keys read in the matching branch, so a
         * sender must supply those keys under exactly the names handleNavigationEvent reads.
         */
        const val NAV_EVENT_TO_MORE_QUOTE_INFO_DIALOG = "Invest_More_Quote_Info_Dialog"
    }
}
