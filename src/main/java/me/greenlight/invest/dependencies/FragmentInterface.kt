/*
 * Declares the navigation calls for opening invest, plans, funding and credit rewards screens, so
 * callers depend on this contract rather than on the screens themselves. Every call takes a
 * Navigation, and all but the web view call also take a tag. The companion holds string keys: some
 * match fragment names, and others name the values passed for a buy/sell order success and for
 * arguments.
 */
package me.greenlight.invest.dependencies

import java.math.BigDecimal

import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.moneymove.InvestAsset
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.moneymove.PendingTradeOrder
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.Navigation

interface FragmentInterface {
    /**
     * Only navigation, asset and tag are required. The defaults describe a one-time parent-invest
     * buy with zero available funds, a default PendingTradeOrder, and no request or
     * holdings-screen origin.
     */
    fun openMoveMoneyInvestBuySellFragment(
        navigation: Navigation,
        mode: MoveMoneyMode = MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE,
        asset: InvestAsset,
        pendingTradeOrder: PendingTradeOrder = PendingTradeOrder(),
        availableFunds: BigDecimal = BigDecimal.ZERO,
        requestFrom: Boolean = false,
        isParentInvest: Boolean = false,
        recurringInvestmentFrequency: RecurringFrequency = RecurringFrequency.ONCE,
        fromIndividualHoldingsScreen: Boolean = false,
        tag: String,
    )

    fun openGreenlightWebViewFragment(navigation: Navigation, htmlUrl: String)

    /**
     * Unlike the buy/sell call, the mode here has no default and must always be given, together
     * with the funding request id.
     */
    fun openMoveMoneyFundingRequestFragment(
        navigation: Navigation,
        mode: MoveMoneyMode,
        fundingRequestID: Int,
        tag: String,
    )

    fun openPlansDashboardFragment(navigation: Navigation, tag: String)

    fun openUnifiedAutoFundingFragment(navigation: Navigation, tag: String)

    /**
     * Returns nothing, like the other calls; onDonePopTo defaults to an empty string and
     * familyPlanType to null.
     */
    fun planOptionsFragmentProviderGetFragment(
        navigation: Navigation,
        onDonePopTo: String = "",
        familyPlanType: FamilyPlanType? = null,
        tag: String,
    )

    /**
     * Opens instrument Auto Recommendation screen, for credit rewards / credit cards
     */
    fun openCreditRecommendedInvestmentFragment(navigation: Navigation, tag: String)

    /**
     * Opens the credit rewards redemption screen for the given CreditRewardsRedemptionType
     */
    fun openCreditRewardsRedemptionFragment(
        navigation: Navigation,
        rewardType: CreditRewardsRedemptionType,
        availableAmount: Double = 0.0,
        tag: String,
    )

    /**
     * Opens the credit rewards auto investment settings
     */
    fun openCreditAutoInvestmentSettingsFragment(navigation: Navigation, tag: String)

    /**
     * Opens the credit rewards choose investment options
     */
    fun openCreditInvestmentOptionsFragment(navigation: Navigation, tag: String)

    /**
     * Opens the credit rewards pdf viewer for the given pdf url.
     */
    fun openCreditPdfViewerFragment(navigation: Navigation, url: String, tag: String)

    /**
     * String keys shared by callers and the screens they open; changing a value breaks any code
     * that reads the old key.
     */
    companion object{
        const val BUY_SELL_ORDER_SUCCESS_DRAWABLE_KEY = "MoveMoneyInvestBuySellOrderDrawable"
        const val BUY_SELL_ORDER_SUCCESS_MESSAGE_KEY = "MoveMoneyInvestBuySellOrderSuccessMessage"
        const val BUY_SELL_ORDER_SUCCESS_REQUEST_KEY = "MoveMoneyInvestBuySellOrderSuccessRequestKey"
        const val BUY_SELL_ORDER_SUCCESS_TEXT_BUTTON_KEY = "MoveMoneyInvestBuySellOrderTextButton"
        const val PLAN_OPTIONS_FRAGMENT = "PlanOptionsFragment"
        const val IS_PARENT_INVEST = "IS_PARENT_INVEST"
        const val PARENT_FAMILY_MEMBER_FRAGMENT_TAG = "ParentFamilyMemberFragment"
        const val REFERRER_INVEST = "invest"
        const val REFERRER_WELCOME = "welcome"

        // Argument keys whose values equal their names, for the mode and the asset.
        const val ARG_MODE_KEY = "ARG_MODE_KEY"
        const val ARG_ASSET = "ARG_ASSET"

        // Names that match the four credit rewards screens the open calls above describe.
        const val CREDIT_RECOMMENDED_INVESTMENT_FRAGMENT = "CreditRecommendedInvestmentFragment"
        const val CREDIT_REWARDS_REDEMPTION_FRAGMENT = "CreditRewardsRedemptionFragment"
        const val CREDIT_AUTO_INVESTMENT_SETTINGS_FRAGMENT = "CreditAutoInvestmentSettingsFragment"
        const val CREDIT_INVESTMENT_OPTIONS_FRAGMENT = "CreditInvestmentOptionsFragment"
        // Namespaced under the options fragment name, giving
        // "CreditInvestmentOptionsFragment/SelectedInstrumentKey".
        const val SELECTED_INSTRUMENT_KEY = "${CREDIT_INVESTMENT_OPTIONS_FRAGMENT}/SelectedInstrumentKey"
    }
}
