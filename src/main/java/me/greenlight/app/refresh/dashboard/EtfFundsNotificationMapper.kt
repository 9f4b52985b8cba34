/*
 * Wraps the response's pending orders, with the funding account id and card id fixed at
 * construction, in an OpenEtfFunds notification state emitted as a one-item Flowable for use with
 * flatMap.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.api.v1.response.InvestPendingOrdersResponse

class EtfFundsNotificationMapper(
  private val instantFundingAccountId: String,
  private val cardId: Int
) : Function<InvestPendingOrdersResponse, Flowable<DashboardState>> {
  override fun apply(pendingAc: InvestPendingOrdersResponse): Flowable<DashboardState> {
    return Flowable.just(DashboardState.NotificationsState.OpenEtfFunds(pendingAc.pendingOrders, instantFundingAccountId, cardId))
  }
}
