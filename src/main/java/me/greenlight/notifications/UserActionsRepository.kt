/*
 * Declares the data source for the notifications feature: the user's actions list, pending invest
 * order details for a card, and invest onboarding status.
 */
package me.greenlight.notifications

import io.reactivex.Single

import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.user.actions.UserActionResponse

interface UserActionsRepository {
    /**
     * Because the defaulted isParentInvest comes before userId, a caller that omits it must pass
     * userId by name.
     */
    fun getNotifications(isParentInvest: Boolean = false, userId: Int): Single<List<UserActionResponse>>
    fun pendingOrderDetailsResult(cardId: Int): Single<InvestPendingOrdersResponse>
    fun onboardingStatus(userId: Int): Single<InvestOnboardingStatusResponse>
}
