/*
 * Routes navigation events whose identifiers start with "InvestV2_" to investing, credit, plan,
 * funding and move-money screens. canHandleNavigationEvent acts as the filter.
 * handleNavigationEvent then matches the full identifier, reads that screen's arguments from the
 * Bundle under fixed string keys, and hands a fragment-building lambda to the inherited
 * openFragment with the container id and, in most branches, a "Tag" string. Enum arguments arrive
 * as constant names parsed with valueOf, and richer values arrive as Serializable objects
 * converted to domain types before the fragment is built.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.credit.home.cashrewards.autoinvesmentsettings.CreditAutoInvestmentSettingsFragment
import me.greenlight.credit.home.rewardsredemption.CreditRewardsRedemptionFragment
import me.greenlight.credit.home.rewardsredemption.entities.CreditRewardsRedemptionType as CreditRewardsRedemptionEntityType
import me.greenlight.credit.pdfviewer.CreditPdfViewerFragment
import me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentFragment
import me.greenlight.domain.invest.investmentoptions.InvestmentOptionsFragment
import me.greenlight.domain.invest.move_money_invest_buy_sell.MoveMoneyInvestBuySellFragment
import me.greenlight.domain.invest.v2.toAsset
import me.greenlight.domain.invest.v2.toCreditRewardsRedemptionType
import me.greenlight.domain.invest.v2.toPendingTradeOrder
import me.greenlight.domain.invest.v2.toRecurringFrequency
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.invest.dependencies.CreditRewardsRedemptionType
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.invest.moneymove.InvestAsset
import me.greenlight.invest.moneymove.PendingTradeOrder
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.plan.di.PlanOptionsFragmentFactory
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment

/**
 * The constructor takes no parameters, so the injector can create this delegate without supplying
 * any other objects.
 */
class InvestV2NavigationDelegate @Inject constructor() : BasicNavigationDelegate() {

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        // Only the prefix is checked, so an identifier that starts with "InvestV2_" but matches no
        // branch below is still claimed, yet causes no navigation, because that when has no else
        // branch.
        return eventIdentifier.startsWith("InvestV2_")
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // Each branch compares the exact, case-sensitive identifier, and each reads Bundle keys
        // that must match the names the sender used.
        when (eventIdentifier) {
            "InvestV2_Credit_Rewards_Redemption" -> {
                val rewardsTypeString: String = eventArgs.getString("Rewards_Type", "")
                // A missing "Rewards_Type" key yields the empty default, which valueOf rejects
                // with IllegalArgumentException, as it does any string that is not an exact
                // constant name.
                val rewardsType: CreditRewardsRedemptionType = CreditRewardsRedemptionType.valueOf(rewardsTypeString)
                // getString without a default returns null when "Tag" is absent, so the tag passed
                // on may be null.
                openFragment(fragmentManager, containerId, eventArgs.getString("Tag")) {
                    CreditRewardsRedemptionFragment.newInstance(
                        CreditRewardsRedemptionEntityType.Investment(rewardsType.toCreditRewardsRedemptionType()),
                        eventArgs.getDouble("Available_Amount")
                    )
                }
            }
            "InvestV2_Credit_Recommended_Investment" -> {
                openFragment(fragmentManager, containerId, eventArgs.getString("Tag")) {
                    CreditRecommendedInvestmentFragment.newInstance()
                }
            }
            "InvestV2_Credit_Investment_Options" -> {
                openFragment(fragmentManager, containerId, eventArgs.getString("Tag")) {
                    InvestmentOptionsFragment.newInstance()
                }
            }
            "InvestV2_Credit_Auto_Investment_Settings" -> {
                openFragment(fragmentManager, containerId, eventArgs.getString("Tag")) {
                    CreditAutoInvestmentSettingsFragment()
                }
            }
            "InvestV2_Plan_Options_Provider" -> {
                val familyPlanTypeString: String = eventArgs.getString("Family_Plan_Type", "")
                openFragment(fragmentManager, containerId, eventArgs.getString("Tag")) {
                    val onDonePopTo = eventArgs.getString("On_Done_Pop_To", "")
                    // The plan type string is read before openFragment but parsed here inside the
                    // lambda, so an invalid name fails only when the lambda runs; "On_Done_Pop_To"
                    // falls back to the empty string.
                    PlanOptionsFragmentFactory.getFragment(onDonePopTo, FamilyPlanType.valueOf(familyPlanTypeString))
                }
            }
            "InvestV2_Plans_Dashboard" -> {
                openFragment(fragmentManager, containerId, eventArgs.getString("Tag")) {
                    PlansDashboardFragment.newInstance()
                }
            }
            "InvestV2_Unified_Auto_Funding" -> {
                openFragment(fragmentManager, containerId, eventArgs.getString("Tag")) {
                    UnifiedAutoFundingFragment.newInstance()
                }
            }
            "InvestV2_Greenlight_Web_View" -> {
                // Unlike the other branches, no tag is passed here, so openFragment's default for
                // that parameter applies.
                openFragment(fragmentManager, containerId) {
                    // run hands the URL to the block as this, and an absent "Web_Url" gives the
                    // empty string.
                    eventArgs.getString("Web_Url", "").run {
                        GreenlightWebViewFragment.newInstance(this)
                    }
                }
            }
            "InvestV2_Credit_Pdf_Viewer" -> {
                openFragment(fragmentManager, containerId, eventArgs.getString("Tag")) {
                    eventArgs.getString("Pdf_Url", "").run {
                        CreditPdfViewerFragment.newInstance(this)
                    }
                }
            }
            "InvestV2_Move_Money_Funding_Request" -> {
                val modeString: String = eventArgs.getString("Move_Money_Mode", "")
                openFragment(fragmentManager, containerId, eventArgs.getString("Tag")) {
                    MoveMoneyFundingRequestFragment.newInstance(
                        mode = MoveMoneyMode.valueOf(modeString),
                        fundingRequestId = eventArgs.getInt("Funding_Request_Id")
                    )
                }
            }
            "InvestV2_Move_Money_Buy_Sell" -> {
                val modeString: String = eventArgs.getString("Move_Money_Mode", "")
                // These casts run before openFragment. An absent key makes getSerializable return
                // null, and casting null to a non-null type throws, as does a value of another
                // type, so all four objects must be present in the Bundle.
                val investAsset = eventArgs.getSerializable("Move_Money_Asset") as InvestAsset
                val pendingTradeOrder = eventArgs.getSerializable("Move_Money_Pending_Trade_Order") as PendingTradeOrder
                val recurringInvestmentFrequency = eventArgs.getSerializable("Recurring_Investment_Frequency") as RecurringFrequency
                val availableFunds = eventArgs.getSerializable("Move_Money_Available_Funds") as BigDecimal
                openFragment(fragmentManager, containerId, eventArgs.getString("Tag")) {
                    // The invest-module asset, order and frequency are converted to the domain
                    // types this fragment takes, and getBoolean gives false for any absent flag.
                    MoveMoneyInvestBuySellFragment.newInstance(
                        MoveMoneyMode.valueOf(modeString),
                        investAsset.toAsset(),
                        pendingTradeOrder.toPendingTradeOrder(),
                        availableFunds,
                        eventArgs.getBoolean("Move_Money_Request_From"),
                        eventArgs.getBoolean("Is_Parent_Invest"),
                        recurringInvestmentFrequency.toRecurringFrequency(),
                        eventArgs.getBoolean("From_Individual_Holding_Screen")
                    )
                }
            }
        }
    }
}
