/*
 * Each dashboard section is a separate subclass of one sealed type, so a when expression over the
 * kinds can be checked by the compiler for exhaustiveness. Most kinds are data classes, so
 * instances with equal fields compare equal, while the one object has a single shared instance.
 */
package me.greenlight.app.refresh.dashboard

import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.api.next.data.api.v1.response.InvestNextRegStepResponse
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.next.data.api.v1.response.UnpinnedDebitCard
import me.greenlight.api.next.data.api.v1.response.chores.ChoresDailyResponse
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.api.next.data.api.v2.reponse.Activity
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.v1.model.Card
import me.greenlight.app.refresh.movemoney.ChildSummary

/**
 * Model of data to represent state of the dashboard
 */
sealed class DashboardDataModel {

    data class ParentSettingsModel(val parentName: String) : DashboardDataModel()

    /**
     * The amounts are BigDecimal, so decimal values stay exact; autofunding may be null, but
     * pendingFundingAmount is required.
     */
    data class WalletModel(
        val amount: BigDecimal,
        val autofunding: String?,
        val pendingFundingAmount: BigDecimal
    ) : DashboardDataModel()

    /**
     * Carries the card both as a ready-made string and as the Card object.
     */
    data class ChildModel(
        val cardString: String,
        val childName: String,
        val childIndex: Int,
        val userImage: String,
        val childCard: Card
    ) : DashboardDataModel()

    data class SpendModel(
        val amount: BigDecimal
    ) : DashboardDataModel()

    data class SaveModel(
        val amount: BigDecimal,
        val spendingList: List<SpendingRuleSummary>
    ) : DashboardDataModel()

    data class InvestModel(
        val amount: BigDecimal,
        val nextRegStepResponse: InvestNextRegStepResponse
    ) : DashboardDataModel()

    data class InvestPortfolioModel(
        val portfolioResponse: InvestPortfolioResponse
    ) : DashboardDataModel()

    data class AllowanceModel(val allowancesResponse: AllowancesResponse) : DashboardDataModel()
    data class ChoresModel(val chores: ChoresDailyResponse) : DashboardDataModel()
    /**
     * Only newFundingRequestId and newFundingAmount have defaults, -1 and zero, which are used
     * when the caller omits them. newFundingRequestType and hasNotRecentlySeen must always be
     * passed.
     */
    data class GiveModel(
        val total: BigDecimal,
        val balance: BigDecimal,
        val name: String,
        val newFundingRequestId: Int = -1,
        val newFundingAmount: BigDecimal = BigDecimal.ZERO,
        val newFundingRequestType: String,
        val hasNotRecentlySeen: Boolean
    ) : DashboardDataModel()

    data class RecentActivityModel(val recentActivity: List<Activity>) : DashboardDataModel()
    /**
     * Has the same fields as UserActionModel but is a separate type, so a when branch can tell the
     * two apart; isChildTab is false unless set.
     */
    data class NotificationsModel(
        val notifications: List<UserActionResponse>,
        val isChildTab: Boolean = false
    ) : DashboardDataModel()

    data class UserActionModel(
        val actions: List<UserActionResponse>,
        val isChildTab: Boolean = false
    ) : DashboardDataModel()

    /**
     * card is nullable, so consumers must handle a model with no card.
     */
    data class ChildAppCardModel(
        val card: Card?
    ) : DashboardDataModel()
    data class CheckFamilyPlanDetails(val familyPricingPlanResponse: CurrentFamilyPricingPlanResponse) : DashboardDataModel()
    /**
     * A failed portfolio load is its own kind and holds only an error string.
     */
    data class InvestPortfolioErrorModel(val error: String) : DashboardDataModel()

    data class ChildrenBalanceSummaryModel(val childrenSummaries: List<ChildSummary> = emptyList()) : DashboardDataModel()

    /**
     * With every default, hasSeenInstantCardNotice is true, the funding-accounts flag is false and
     * the card list is empty.
     */
    data class AppLaunchNoticesModel(val hasSeenInstantCardNotice:Boolean = true, val hasNoExistingOrUnverifiedFundingAccounts:Boolean = false, val unpinnedDebitCards: List<UnpinnedDebitCard> = emptyList()): DashboardDataModel()
    /**
     * Carries no data; as an object, every use refers to the same instance.
     */
    object SingleContentModel : DashboardDataModel()


}
