/*
 * Turns each screen request from the invest module into a Navigation.navigate call with a fixed
 * event identifier and an argument Bundle built with bundleOf. No method returns a value or keeps
 * state. The destination is chosen only by the event string, so the identifiers and bundle keys
 * here must match whatever handles those events. Most methods also forward the caller's tag under
 * the "Tag" key.
 */
package me.greenlight.invest.impl

import androidx.core.os.bundleOf
import java.math.BigDecimal
import me.greenlight.invest.dependencies.CreditRewardsRedemptionType
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.moneymove.InvestAsset
import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.moneymove.PendingTradeOrder
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.Navigation

class FragmentInterfaceImpl : FragmentInterface {
    override fun openCreditAutoInvestmentSettingsFragment(navigation: Navigation, tag: String) {
        navigation.navigate(eventIdentifier = "InvestV2_Credit_Auto_Investment_Settings", eventArgs = bundleOf(
            "Tag" to tag
        ))
    }

    /**
     * The mode is stored as its enum name string and fundingRequestID as an Int, so the receiver
     * must read them with getString and getInt under these exact keys.
     */
    override fun openMoveMoneyFundingRequestFragment(navigation: Navigation, mode: MoveMoneyMode, fundingRequestID: Int, tag: String) {
        navigation.navigate(eventIdentifier = "InvestV2_Move_Money_Funding_Request", eventArgs = bundleOf(
            "Move_Money_Mode" to mode.name,
            "Funding_Request_Id" to fundingRequestID,
            "Tag" to tag
        ))
    }

    override fun openCreditRewardsRedemptionFragment(
        navigation: Navigation,
        rewardType: CreditRewardsRedemptionType,
        availableAmount: Double,
        tag: String,
    ) {
        // availableAmount goes into the Bundle as a Double and rewardType as its enum name string.
        navigation.navigate(eventIdentifier = "InvestV2_Credit_Rewards_Redemption", eventArgs = bundleOf(
            "Rewards_Type" to rewardType.name,
            "Available_Amount" to availableAmount,
            "Tag" to tag
        ))
    }

    override fun openUnifiedAutoFundingFragment(navigation: Navigation, tag: String) {
        navigation.navigate(eventIdentifier = "InvestV2_Unified_Auto_Funding", eventArgs = bundleOf(
            "Tag" to tag
        ))
    }

    /**
     * A null familyPlanType still writes the Family_Plan_Type key with a null value instead of
     * leaving it out, so readers must handle null.
     */
    override fun planOptionsFragmentProviderGetFragment(navigation: Navigation, onDonePopTo: String, familyPlanType: FamilyPlanType?, tag: String) {
        navigation.navigate(eventIdentifier = "InvestV2_Plan_Options_Provider", eventArgs = bundleOf(
            "On_Done_Pop_To" to onDonePopTo,
            "Family_Plan_Type" to familyPlanType?.name,
            "Tag" to tag
        ))
    }

    /**
     * This is the only method that sends no Tag. The URL goes under Web_Url.
     */
    override fun openGreenlightWebViewFragment(navigation: Navigation, htmlUrl: String) {
        navigation.navigate(eventIdentifier = "InvestV2_Greenlight_Web_View", eventArgs = bundleOf(
            "Web_Url" to htmlUrl
        ))
    }

    override fun openCreditRecommendedInvestmentFragment(navigation: Navigation, tag: String) {
        navigation.navigate(eventIdentifier = "InvestV2_Credit_Recommended_Investment", eventArgs = bundleOf(
            "Tag" to tag
        ))
    }

    override fun openCreditInvestmentOptionsFragment(navigation: Navigation, tag: String) {
        navigation.navigate(eventIdentifier = "InvestV2_Credit_Investment_Options", eventArgs = bundleOf(
            "Tag" to tag
        ))
    }

    /**
     * The PDF URL is stored under Pdf_Url next to the tag.
     */
    override fun openCreditPdfViewerFragment(navigation: Navigation, url: String, tag: String) {
        navigation.navigate(eventIdentifier = "InvestV2_Credit_Pdf_Viewer", eventArgs = bundleOf(
            "Pdf_Url" to url,
            "Tag" to tag
        ))
    }

    override fun openPlansDashboardFragment(navigation: Navigation, tag: String) {
        navigation.navigate(eventIdentifier = "InvestV2_Plans_Dashboard", eventArgs = bundleOf(
            "Tag" to tag
        ))
    }

    /**
     * Gathers the whole buy or sell context into one Bundle for the Buy_Sell event, from the asset
     * and pending order to the funds, the flags and the recurring frequency.
     */
    override fun openMoveMoneyInvestBuySellFragment(
        navigation: Navigation,
        mode: MoveMoneyMode,
        asset: InvestAsset,
        pendingTradeOrder: PendingTradeOrder,
        availableFunds: BigDecimal,
        requestFrom: Boolean,
        isParentInvest: Boolean,
        recurringInvestmentFrequency: RecurringFrequency,
        fromIndividualHoldingsScreen: Boolean,
        tag: String
    ) {
        // Unlike the other methods, asset, pendingTradeOrder, availableFunds and
        // recurringInvestmentFrequency go in as objects rather than names. Each must be a type
        // Bundle accepts, such as Parcelable or Serializable, or bundleOf throws
        // IllegalArgumentException.
        navigation.navigate(eventIdentifier = "InvestV2_Move_Money_Buy_Sell", eventArgs = bundleOf(
            "Move_Money_Mode" to mode.name,
            "Move_Money_Asset" to asset,
            "Move_Money_Pending_Trade_Order" to pendingTradeOrder,
            "Move_Money_Available_Funds" to availableFunds,
            "Move_Money_Request_From" to requestFrom,
            "Is_Parent_Invest" to isParentInvest,
            "Recurring_Investment_Frequency" to recurringInvestmentFrequency,
            "From_Individual_Holding_Screen" to fromIndividualHoldingsScreen,
            "Tag" to tag
        ))

    }
}
