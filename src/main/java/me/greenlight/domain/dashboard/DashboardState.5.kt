package me.greenlight.domain.dashboard

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.user.actions.UserActionResponse

/**
 * Sealed, so a when over these states can be exhaustive and every new subtype must be handled
 * there.
 */
sealed class DashboardState : BaseState() {
    sealed class NotificationsState : DashboardState() {

        data class OpenPendingGift(val gift: Gift) : NotificationsState()

        object OpenWallet : NotificationsState()

        //Funding reverify
        data class ReverifyFunding(val publicToken: String, val accountId: Int) : NotificationsState()

        object OpenNotificationHub : NotificationsState()

        object OpenNotificationScreen : NotificationsState()

        object RegisterKidInvestProfile : NotificationsState()

        data class OpenEtfFunds(val pendingOrders: List<InvestPendingOrdersResponse.PendingOrder>, val orderId: String, val cardId: Int) : NotificationsState()

        data class OpenEtfFundsRecurringInvest(val symbol: String, val childId: Int) : NotificationsState()

        /**
         * Same fields as OpenEtfFundsRecurringInvest; only the type separates the two.
         */
        data class OpenStockFundsRecurringInvest(val symbol: String, val childId: Int) : NotificationsState()

        data class OpenInvestTransferRequest(val userActionResponse: UserActionResponse): NotificationsState()

        data class OpenMoveMoneyRequest(val userActionResponse: UserActionResponse): NotificationsState()

    }

    object NotifyDataSetChanged : DashboardState()

    /**
     * Not the same type as NotificationsState.OpenPendingGift, which carries the Gift; this one
     * carries none, so code matching both must qualify the name.
     */
    object OpenPendingGift : DashboardState()

}
