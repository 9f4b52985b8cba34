/*
 * A predicate that returns true for a payment model whose paymentId equals the dismissed payment's
 * id, and false for every other payment.
 */
package me.greenlight.domain.dashboard

import me.greenlight.p2p.DismissedPayment

internal class DismissedPaymentFilter(private val dismissedPayment: DismissedPayment) :
    (DashboardDataModel.PaymentModuleDataModel.PaymentModel) -> Boolean {
    override fun invoke(it: DashboardDataModel.PaymentModuleDataModel.PaymentModel): Boolean {
        return it.paymentId == dismissedPayment.paymentId
    }
}
