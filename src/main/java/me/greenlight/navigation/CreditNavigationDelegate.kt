/*
 * Routes navigation events whose identifiers start with "Credit_" to credit, invest, learn, plan
 * and funding-source screens. canHandleNavigationEvent accepts any identifier with that prefix,
 * and handleNavigationEvent then matches the full identifier, reads that screen's arguments from
 * the event Bundle and either calls a private navigate helper or calls openFragment with a tag and
 * a lambda that builds the fragment. The back-navigation helpers check the back stack for known
 * tags to choose between popping to an existing entry, clearing the stack, and opening a fresh
 * screen. The only state held is the injected activity context, funding-source handler and
 * feature-toggle provider.
 */
package me.greenlight.navigation

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.credit.activatecard.CreditActivateCardFragment
import me.greenlight.credit.home.CreditHomeFragment
import me.greenlight.credit.home.settings.familyPicker.CreditFamilyPickerFragment
import me.greenlight.credit.setspendlimit.CreditSetSpendLimitFragment
import me.greenlight.credit.ui.familyspending.CreditSpendLimitUserData
import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.company_stock_funds.CompanyStockFundFragment
import me.greenlight.domain.invest.company_stock_funds.ParentInvestCompanyStockFundFragment
import me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment
import me.greenlight.domain.invest.etf_funds.ParentInvestETFFundFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentRiskQuestionsFragment
import me.greenlight.domain.invest.investmentoptions.InvestmentOptionsFragment
import me.greenlight.domain.invest.move_money_invest_buy_sell.dialogs.MoreQuoteInfoDialog
import me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.learn.util.deeplink.LearnDeeplinkPath
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.plan.v2.NewPlanOptionsFragment
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.settings.parent.funding.sources.add.AddManualAchFragment
import me.greenlight.settings.parent.funding.sources.add.AddPlaidRefreshFragment
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

class CreditNavigationDelegate @Inject constructor(
    @ActivityContext private val context: Context,
    private val fundingSourcesMigrationHandler: FundingSourcesMigrationHandler,
    private val featureToggleProvider: FeatureToggleProvider,
) : BasicNavigationDelegate() {

    /**
     * Checks only the prefix, so an identifier such as "Credit_unknown" returns true even though
     * handleNavigationEvent has no branch for it and does nothing.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean =
        eventIdentifier.startsWith("Credit_")

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int,
    ) {
        // Branches match whole identifier strings, so their order does not matter. Any identifier
        // that matches no branch falls through to the else branch and is silently ignored.
        when (eventIdentifier) {
            "Credit_Nav_Auth_User_Entry_Point" -> navigateToAuthUserEntryPoint(fragmentManager, containerId)

            "Credit_Nav_PopBackStack" -> {
                // Uses the custom up logic in navigateUp, which picks a target from the current
                // back stack.
                navigateUp(fragmentManager, containerId)
            }
            "Credit_spend_limit_settings" -> {
                // The typed getParcelable overload is only available from API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    eventArgs.getParcelable(
                        "CreditSetSpendLimitFragment.SPEND_LIMIT_USER_DATA_KEY",
                        CreditSpendLimitUserData::class.java,
                    )
                } else {
                    eventArgs.getParcelable<CreditSpendLimitUserData>(
                        "CreditSetSpendLimitFragment.SPEND_LIMIT_USER_DATA_KEY",
                    )
                }?.let {
                    // getParcelable returns null when the key is missing or holds another type,
                    // and ?.let then skips the call, so no spend-limit screen opens without user
                    // data.
                    openFragment(fragmentManager, containerId, "CreditSetSpendLimitFragment") {
                        CreditSetSpendLimitFragment.newInstance(it)
                    }
                }
            }

            "Credit_activate_card" -> {
                openFragment(fragmentManager, containerId, "CreditActivateCardFragment") {
                    CreditActivateCardFragment.newInstance()
                }
            }

            "Credit_home" -> {
                // A missing boolean key reads as false, and a missing subtype key passes null, so
                // a bare "Credit_home" event opens home without the payment-success state.
                openFragment(fragmentManager, containerId, "CreditHomeFragment") {
                    CreditHomeFragment.newInstance(
                        showPaymentSuccess = eventArgs.getBoolean("Credit_home_arg_show_payment_success"),
                        paymentSubtype =
                            eventArgs.getString("Credit_home_arg_show_payment_success_payment_subtype"),
                    )
                }
            }

            "Credit_family_picker" -> {
                openFragment(fragmentManager, containerId, "CreditFamilyPickerFragment") {
                    CreditFamilyPickerFragment.newInstance()
                }
            }

            "Credit_Nav_OpenLearn" -> {
                fragmentManager.run {
                    // The username and lesson id default to empty strings when absent. The deep
                    // link always uses the LESSON path, and the first-time experience is always
                    // the None variant.
                    LearnSDK.open(
                        fragmentManager,
                        containerId,
                        firstTimeUserExperience = FirstTimeExperienceFlow.None(
                            eventArgs.getString("Credit_NavArg_LearnUsername", ""),
                        ),
                        deeplinkData = LearnDeepLinkDTO(
                            path = LearnDeeplinkPath.LESSON,
                            lessonId = eventArgs.getString("Credit_NavArg_LearnLessonId", ""),
                        ),
                    )
                }
            }

            "Credit_Nav_FundingSources" -> navigateToFundingSources()
            "Credit_Nav_AddPlaidRefresh" -> navigateToAddPlaid(fragmentManager, containerId)
            "Credit_Nav_AddManualAch" -> navigateToAddManualAch(fragmentManager, containerId)
            "Credit_Nav_InvestPlanOptions" ->
                navigateToInvestPlanOptions(eventArgs, fragmentManager, containerId)

            "Credit_Nav_ParentInvestETFFund" ->
                navigateToParentInvestEtfFund(eventArgs, fragmentManager, containerId)

            "Credit_Nav_ParentInvestCompanyStockFund" ->
                navigateToParentInvest(eventArgs, fragmentManager, containerId)

            "Credit_Nav_InvestInstrumentsSearchStock" ->
                navigateToInvestStockForRewardSearch(fragmentManager, containerId)

            "Credit_Nav_InvestInstrumentsSearchEtf" ->
                navigateToInvestEtfForRewardSearch(fragmentManager, containerId)

            "Credit_Nav_InvestForParentAccountMultiSelect" ->
                navigateToParentInvestAccountMultiSelect(fragmentManager, containerId)

            "Credit_Nav_OpenInvestForParentDashboard" ->
                navigateToInvestForParentsDashboard(fragmentManager, containerId, eventArgs)

            "Credit_Nav_OpenInvestmentOptions" -> navigateToInvestmentOptions(fragmentManager, containerId)

            "Credit_Nav_MoreQuoteInfo" -> navigateToMoreQuoteInfo(eventArgs, fragmentManager)

            "Credit_Nav_InvestForParentRiskQuestions" ->
                navigateToParentRiskQuestions(fragmentManager, containerId)

            else -> Unit
        }
    }

    /**
     * Checks run in order, so if both entries are on the back stack the settings screen wins over
     * home. A new home screen with default arguments is opened only when neither is present.
     */
    private fun navigateToAuthUserEntryPoint(fragmentManager: FragmentManager, containerId: Int) {
        when {
            backStackContains(fragmentManager, "CreditCardSettingsFragment") -> {
                popBackStack(fragmentManager, "CreditCardSettingsFragment", 0)
            }

            backStackContains(fragmentManager, "CreditHomeFragment") -> {
                popBackStack(fragmentManager, "CreditHomeFragment", 0)
            }

            else -> openFragment(fragmentManager, containerId, "CreditHomeFragment") {
                CreditHomeFragment.newInstance()
            }
        }
    }

    /**
     * The question flow is always WELCOME_FLOW, and only the combined-questions flag varies.
     */
    private fun navigateToParentRiskQuestions(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(
            fragmentManager,
            containerId,
            InvestForParentRiskQuestionsFragment.TAG,
        ) {
            InvestForParentRiskQuestionsFragment.newInstance(
                isCombinedQuestions = !InvestDataHolder.parentOnboardingStatus.complianceCompleted,
                riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW,
            )
        }
    }

    /**
     * Passes android.R.id.content instead of the event's containerId, so the dialog is attached to
     * the activity's root content view. Its tag comes from the event and defaults to an empty
     * string.
     */
    private fun navigateToMoreQuoteInfo(eventArgs: Bundle, fragmentManager: FragmentManager) {
        val fragmentTag = eventArgs.getString("moreQuoteInfoTag", "")
        openFragment(fragmentManager, android.R.id.content, fragmentTag) {
            // The dialog's callback pops the back stack directly on the FragmentManager rather
            // than through navigateUp.
            MoreQuoteInfoDialog(
                eventArgs.getString("assetSummary", ""),
            ) { fragmentManager.popBackStack() }
        }
    }

    /**
     * The tag comes from the "Credit_Nav_ArgTag" argument and is null when that key is absent.
     */
    private fun navigateToInvestForParentsDashboard(
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle,
    ) {
        openFragment(
            fragmentManager,
            containerId,
            eventArgs.getString("Credit_Nav_ArgTag"),
        ) {
            InvestForParentsDashboardFragment.newInstance()
        }
    }

    private fun navigateToParentInvestAccountMultiSelect(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(
            fragmentManager,
            containerId,
            InvestForParentAccountMultiSelectFragment.TAG,
        ) {
            // isCreditFlow is always true here, marking that the account picker was entered from a
            // credit event.
            InvestForParentAccountMultiSelectFragment.newInstance(
                isCreditFlow = true,
            )
        }
    }

    /**
     * The asset symbol defaults to an empty string and the buy/sell buttons default to hidden when
     * their keys are absent.
     */
    private fun navigateToParentInvestEtfFund(eventArgs: Bundle, fragmentManager: FragmentManager, containerId: Int) {
        openFragment(
            fragmentManager,
            containerId,
            "ParentInvestETFFundFragment",
        ) {
            ParentInvestETFFundFragment.newInstance(
                eventArgs.getString("assetSymbol", ""),
                showBuySellButtons = eventArgs.getBoolean("showBuySellButtons", false),
            )
        }
    }

    /**
     * Opens the parent company-stock screen under CompanyStockFundFragment.TAG, reading symbol and
     * title inside the factory lambda, each defaulting to an empty string.
     */
    private fun navigateToParentInvest(eventArgs: Bundle, fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId, CompanyStockFundFragment.TAG) {
            val assetSymbol = eventArgs.getString("assetSymbol", "")
            val assetTitle = eventArgs.getString("assetTitle", "")
            ParentInvestCompanyStockFundFragment.newInstance(
                symbol = assetSymbol,
                title = assetTitle,
            )
        }
    }

    /**
     * Needs no fragment manager or container. The migration handler receives the activity context,
     * the FUNDING_SOURCES type and this delegate's TAG, and it decides how the screen is shown.
     */
    private fun navigateToFundingSources() {
        fundingSourcesMigrationHandler.openFragment(
            context,
            FundingSourcesMigrationHandler.FundingSourcesNavigationType.FUNDING_SOURCES,
            TAG,
        )
    }

    private fun navigateToAddPlaid(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId, AddPlaidRefreshFragment.TAG) {
            AddPlaidRefreshFragment.newInstance()
        }
    }

    private fun navigateToAddManualAch(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId, AddManualAchFragment.getTAG()) {
            AddManualAchFragment.newInstance()
        }
    }

    /**
     * Decides the up target by priority. If home is on the stack it pops back to it. If the
     * redeem-rewards screen is present it clears the stack and opens a new home. If the
     * family-member tag is present it clears the stack and opens the parent invest dashboard.
     * Otherwise it only clears the stack.
     */
    private fun navigateUp(fragmentManager: FragmentManager, containerId: Int) {
        when {
            backStackContains(fragmentManager, "CreditHomeFragment") -> {
                popBackStack(fragmentManager, "CreditHomeFragment", 0)
            }

            backStackContains(fragmentManager, "CreditRedeemCashRewardsFragment") -> {
                // Clearing happens before openFragment, so the new home screen is opened on an
                // emptied back stack rather than on top of the rewards flow.
                clearBackStack(fragmentManager)
                openFragment(fragmentManager, containerId, "CreditHomeFragment") {
                    CreditHomeFragment.newInstance()
                }
            }

            backStackContains(fragmentManager, "ParentFamilyMemberFragment") -> {
                clearBackStack(fragmentManager)
                // The dashboard is registered under the "ParentFamilyMemberFragment" tag, the same
                // string this branch checks, so the stack keeps an entry with that tag after the
                // rebuild.
                openFragment(fragmentManager, containerId, "ParentFamilyMemberFragment") {
                    InvestForParentsDashboardFragment.newInstance()
                }
            }

            else -> clearBackStack(fragmentManager)
        }
    }

    private fun navigateToInvestmentOptions(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId, "InvestmentOptionsFragment") {
            InvestmentOptionsFragment.newInstance()
        }
    }

    /**
     * Uses the same tag as the ETF search below. The two helpers differ only in which factory
     * method builds the search fragment, and both set the parent-invest mode.
     */
    private fun navigateToInvestStockForRewardSearch(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId, InvestInstrumentsSearchFragment.TAG) {
            InvestInstrumentsSearchFragment.newInvestStockForRewardSearchInstance(
                isParentInvest = true,
            )
        }
    }

    private fun navigateToInvestEtfForRewardSearch(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId, InvestInstrumentsSearchFragment.TAG) {
            InvestInstrumentsSearchFragment.newInvestEtfForRewardSearchInstance(
                isParentInvest = true,
            )
        }
    }

    private fun navigateToInvestPlanOptions(eventArgs: Bundle, fragmentManager: FragmentManager, containerId: Int) {
        // Both toggle outcomes are opened under NewPlanOptionsFragment.TAG, whichever fragment
        // type is built.
        openFragment(fragmentManager, containerId, NewPlanOptionsFragment.TAG) {
            // The toggle is read inside the factory lambda. When it is on, the dashboard is built
            // for the INVEST plan type and the "onDonePopTo" argument is not used.
            if (featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.newSDUiPlans)) {
                PlansDashboardFragment.newInstance(FamilyPlanType.INVEST)
            } else {
                // With the toggle off, the factory receives "onDonePopTo", which defaults to an
                // empty string when absent.
                PlanOptionsFragmentFactory.getFragment(
                    eventArgs.getString("onDonePopTo", ""),
                )
            }
        }
    }

    companion object {
        /**
         * This is the identifier passed to the funding-sources handler in
         * navigateToFundingSources.
         */
        private const val TAG = "CreditNavigationDelegate"
    }
}
