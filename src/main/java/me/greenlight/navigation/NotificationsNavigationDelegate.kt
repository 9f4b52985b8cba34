/*
 * Routes navigation events whose identifier begins with "notifications" to the screens they name.
 * canHandleNavigationEvent is the gate, and handleNavigationEvent then switches on the exact
 * identifier and reads that event's arguments from the Bundle. Most branches pass a
 * fragment-building lambda to openFragment, together with the container id and the optional tag
 * from "notifications:arg-tag". The three funding-source branches instead hand the first fragment
 * in the manager to FundingSourcesMigrationHandler. When a required argument is missing, the
 * branch logs through GLLog with TAG and returns without navigating.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.firstappopen.FirstAppOpenInvestIntroScreenFragment
import me.greenlight.domain.invest.company_stock_funds.ChildInvestCompanyStockFundFragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.etf_funds.ChildInvestETFFundFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.domain.movemoney.MoveMoneyRequestReviewFactory
import me.greenlight.domain.transaction.approval.TransactionApprovalFragment
import me.greenlight.domain.transaction.approval.TransactionApprovalType
import me.greenlight.credit.home.CreditHomeFragment
import me.greenlight.credit.router.CreditRouterFragment
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.refresh.repository.model.FundingAccountItem

/**
 * Opens the fragments for navigation events whose identifier starts with "notifications".
 */
class NotificationsNavigationDelegate @Inject constructor(
    private val fundingSourcesMigrationHandler: FundingSourcesMigrationHandler,
    private val moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
    private val moveMoneyRequestReviewFactory: MoveMoneyRequestReviewFactory,
) : BasicNavigationDelegate() {

    /**
     * Only the prefix is checked, so an identifier such as "notifications:unknown" is accepted
     * here but matches no branch in handleNavigationEvent, and nothing happens.
     */
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier.startsWith("notifications")
    }

    /**
     * Returns nothing, so a caller cannot tell whether a branch navigated, logged and returned
     * early, or matched nothing.
     */
    override fun handleNavigationEvent(eventIdentifier: String, eventArgs: Bundle, fragmentManager: FragmentManager, containerId: Int) {
        // Null when the tag argument is absent; the value is passed unchanged to every open call
        // below.
        val fragmentTag = eventArgs.getString("notifications:arg-tag")

        when (eventIdentifier) {
            // Move money fragments
            "notifications:open-wallet" -> {
                openFragment(fragmentManager, containerId, fragmentTag) {
                    // This event always opens the move money screen in FUND_PARENT_WALLET_MODE;
                    // the Bundle supplies nothing for it except the tag.
                    moveMoneyExperienceFactory.createMoveMoneyScreen(MoveMoneyMode.FUND_PARENT_WALLET_MODE)
                }
            }
            "notifications:open-request-review" -> {
                // Bundle.getInt yields 0 when the key is absent, and that 0 is passed on as the
                // funding request id without a check.
                val fundingRequestId = eventArgs.getInt("notifications:arg-funding-request-id")
                openFragment(fragmentManager, containerId, fragmentTag) {
                    // The factory gets the id plus a lambda that builds
                    // MoveMoneyFundingRequestFragment for the same id; which fragment is returned
                    // is decided inside the factory.
                    moveMoneyRequestReviewFactory.createRequestReviewFragment(fundingRequestId) {
                        MoveMoneyFundingRequestFragment.newInstance(fundingRequestId = fundingRequestId)
                    }
                }
            }

            // Invest fragments
            "notifications:open-first-app-open-invest-intro" -> {
                openFragment(fragmentManager, containerId, fragmentTag) {
                    FirstAppOpenInvestIntroScreenFragment.newInstance()
                }
            }
            "notifications:open-child-invest-company-stock-by-child-id" -> {
                openFragment(fragmentManager, containerId, fragmentTag) {
                    // -1 marks an absent child id and is mapped to null below. For example, a
                    // missing key gives -1 and so childId null, while a stored 42 stays 42; a
                    // stored -1 is also read as absent.
                    val childId = eventArgs.getInt("notifications:arg-child-id", -1)
                    // A missing symbol becomes an empty string here, whereas the ETF branches pass
                    // a null symbol through unchanged.
                    ChildInvestCompanyStockFundFragment.newInstance(
                        symbol = eventArgs.getString("notifications:arg-symbol") ?: "",
                        childId = if (childId == -1) null else childId,
                    )
                }
            }
            "notifications:open-child-invest-etf-fund-by-child-id" -> {
                openFragment(fragmentManager, containerId, fragmentTag) {
                    val childId = eventArgs.getInt("notifications:arg-child-id", -1)
                    ChildInvestETFFundFragment.newInstance(
                        symbol = eventArgs.getString("notifications:arg-symbol"),
                        childId = if (childId == -1) null else childId,
                    )
                }
            }
            "notifications:open-child-invest-etf-fund-by-order-id" -> {
                // These arguments are read outside the builder lambda so that validation and the
                // early return happen before openFragment is called at all.
                val cardId = eventArgs.getString("notifications:arg-card-id")
                val orderId = eventArgs.getString("notifications:arg-order-id")
                val isRequestType = eventArgs.getBoolean("notifications:arg-is-request-type", false)
                val symbol = eventArgs.getString("notifications:arg-symbol")
                // Only the card id and order id are required; the symbol may be null and
                // isRequestType falls back to false.
                if (cardId == null || orderId == null) {
                    GLLog.e(
                        TAG,
                        "Can't ChildInvestETFFundFragment: cardId and orderId must be provided. Provided: cardId=$cardId, orderId=$orderId",
                    )
                    return
                }
                // After the null check, cardId and orderId are smart-cast to non-null String
                // inside the lambda.
                openFragment(fragmentManager, containerId, fragmentTag) {
                    ChildInvestETFFundFragment.newInstance(
                        symbol = symbol,
                        cardId = cardId,
                        orderId = orderId,
                        requestType = isRequestType,
                    )
                }
            }
            "notifications:open-child-invest-company-stock-by-order-title" -> {
                openFragment(fragmentManager, containerId, fragmentTag) {
                    // These reads sit inside the builder lambda, so they run only when
                    // openFragment invokes it; a missing title or symbol becomes an empty string
                    // instead of stopping navigation.
                    val orderTitle = eventArgs.getString("notifications:arg-order-title")
                    val symbol = eventArgs.getString("notifications:arg-symbol")
                    val isRequestType = eventArgs.getBoolean("notifications:arg-is-request-type", false)
                    ChildInvestCompanyStockFundFragment.newInstance(
                        symbol = symbol ?: "",
                        title = orderTitle ?: "",
                        requestType = isRequestType,
                    )
                }
            }
            "notifications:open-parent-invest-dashboard" -> {
                openFragment(fragmentManager, containerId, fragmentTag) {
                    ParentInvestDashboardFragment.newInstance()
                }
            }
            "notifications:open-terms-and-conditions" -> {
                openFragment(fragmentManager, containerId, fragmentTag) {
                    // An absent flag reads as false, which opens the terms screen with
                    // isParentInvest set to false.
                    val isParentOnlyInvestFlow = eventArgs.getBoolean("notifications:arg-is-parent-invest", false)
                    TermsAndConditionsFragment.newInstance(
                        isParentInvest = isParentOnlyInvestFlow,
                    )
                }
            }

            "notifications:open-child-compliance-questions" -> {
                openFragment(fragmentManager, containerId, fragmentTag) {
                    InvestForChildAccountMultiSelectFragment.newInstance()
                }
            }

            "notifications:open-invest-for-child-risk-questions" -> {
                openFragment(fragmentManager, containerId, fragmentTag) {
                    // The combined-questions flag defaults to false, and the flow is always
                    // WELCOME_FLOW for this event.
                    val isCombinedQuestions = eventArgs.getBoolean("notifications:arg-show-combined-questions", false)
                    InvestForChildRiskQuestionsFragment.newInstance(
                        isCombinedQuestions,
                        RiskProfileQuestionFlows.WELCOME_FLOW,
                    )
                }
            }

            "notifications:open-referral-reward-approval" -> {
                val referralRewardId = eventArgs.getString("notifications:arg-referral-reward-id")
                // -1 marks a missing amount, so a stored -1 is rejected the same way as an absent
                // key; any other Int, including 0, is accepted.
                val rewardAmount = eventArgs.getInt("notifications:arg-referral-reward-amount", -1)
                if (referralRewardId == null || rewardAmount == -1) {
                    GLLog.e(
                        TAG,
                        "Can't open TransactionApprovalFragment: referralRewardId and " +
                                "rewardAmount must be provided. Provided: referralRewardId=$referralRewardId, " +
                                "rewardAmount=$rewardAmount",
                    )
                    return
                }

                openFragment(fragmentManager, containerId, fragmentTag) {
                    // BigDecimal.valueOf on the widened Long gives a whole number with scale 0, so
                    // an amount of 25 becomes 25 with no fractional part.
                    TransactionApprovalFragment.newInstance(
                        BigDecimal.valueOf(rewardAmount.toLong()),
                        referralRewardId,
                        TransactionApprovalType.REWARD,
                    )
                }
            }
            "notifications:open-funding-sources" -> {
                // These branches do not use containerId; they take the first fragment currently in
                // the manager as the host for the handler, and an empty manager gives null here.
                val parentFragment = fragmentManager.fragments.getOrNull(0)
                if (parentFragment == null) {
                    GLLog.e(TAG, "Tried to navigate to funding sources but passed fragment manager has no fragments that can be used to navigate.")
                    return
                }
                // The handler opens the funding sources screen from the host fragment and passes
                // along the possibly null tag.
                fundingSourcesMigrationHandler.openFundingSourcesFragment(parentFragment, fragmentTag)
            }
            "notifications:open-verify-debit" -> {
                val parentFragment = fragmentManager.fragments.getOrNull(0)
                if (parentFragment == null) {
                    GLLog.e(TAG, "Tried to navigate to funding sources but passed fragment manager has no fragments that can be used to navigate.")
                    return
                }
                // The host check runs first, so with no fragments the verification info is never
                // read; an absent key yields null and is rejected below.
                val pendingVerificationInfo = eventArgs.getParcelable<PendingVerificationInfo>("notifications:arg-pending-verification-info")
                if (pendingVerificationInfo == null) {
                    GLLog.e(TAG, "Tried to navigate to verify debit but no pending verification info was provided.")
                    return
                }
                // Builds the FundingAccountItem the handler's verify screens take from the pending
                // verification info.
                val fundingAccountItem = FundingAccountItem.Builder.ofType(pendingVerificationInfo)
                fundingSourcesMigrationHandler.openVerifyDebitFragment(parentFragment, fundingAccountItem, fragmentTag)
            }
            "notifications:open-verify-ach" -> {
                // Follows the same sequence as the verify-debit branch (host fragment, then
                // verification info, then conversion) but ends in openVerifyAchFragment; the
                // host-missing log text is the same funding sources message.
                val parentFragment = fragmentManager.fragments.getOrNull(0)
                if (parentFragment == null) {
                    GLLog.e(TAG, "Tried to navigate to funding sources but passed fragment manager has no fragments that can be used to navigate.")
                    return
                }
                val pendingVerificationInfo = eventArgs.getParcelable<PendingVerificationInfo>("notifications:arg-pending-verification-info")
                if (pendingVerificationInfo == null) {
                    GLLog.e(TAG, "Tried to navigate to verify ach but no pending verification info was provided.")
                    return
                }
                val fundingAccountItem = FundingAccountItem.Builder.ofType(pendingVerificationInfo)
                // The host fragment, the converted item and the tag go to the ACH verification
                // screen.
                fundingSourcesMigrationHandler.openVerifyAchFragment(parentFragment, fundingAccountItem, fragmentTag)
            }
            "notifications:open-credit" -> {
                openFragment(fragmentManager, containerId, fragmentTag) {
                    // Both credit events build their fragment with the no-argument constructor and
                    // read nothing from the Bundle except the tag.
                    CreditRouterFragment()
                }
            }
            "notifications:open-credit-home" -> {
                openFragment(fragmentManager, containerId, fragmentTag) {
                    CreditHomeFragment()
                }
            }
        }
    }

    companion object {
        /**
         * Used as the GLLog tag for every error logged when a branch returns early.
         */
        private const val TAG = "NotificationsNavigationDelegate"
    }
}
