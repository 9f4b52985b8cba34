/*
 * Wraps the pending invest orders in one state that opens the ETF funds screen, carrying the
 * instant funding id and card id given at construction.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

import org.reactivestreams.Publisher

internal class OpenEtfFundsMapper(
    private val instantFundingAccountId: String?,
    private val cardId: Int
) : (InvestPendingOrdersResponse) -> Publisher<out DashboardState> {
    override fun invoke(pendingAc: InvestPendingOrdersResponse): Publisher<out DashboardState> {
        // The instant funding id must be non-null here; a null id throws a NullPointerException
        // when the mapper runs.
        return Flowable.just(DashboardState.NotificationsState.OpenEtfFunds(pendingAc.pendingOrders, instantFundingAccountId!!, cardId))
    }
}
