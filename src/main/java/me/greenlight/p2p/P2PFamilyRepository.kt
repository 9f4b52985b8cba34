/*
 * Declares the data source for family peer-to-peer payments. It offers a user's dashboard data,
 * one payment's details, pending payments, and payment creation, each as an RxJava Single.
 */
package me.greenlight.p2p

import io.reactivex.Single
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PFamilyDashboardResponse
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPaymentOverview
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPendingPaymentsResponse

interface P2PFamilyRepository {
    fun getFamilyDashboardInfo(userId: String): Single<P2PFamilyDashboardResponse>
    fun getPaymentDetail(paymentId: String): Single<P2PPaymentOverview>
    fun getPendingPayments(): Single<P2PPendingPaymentsResponse>
    fun createPayment(
        amountInCents: String,
        comment: String?,
        senderId: String,
        senderAccountId: String,
        recipientId: String,
        recipientAccountId: String
    ): Single<Unit>
}
