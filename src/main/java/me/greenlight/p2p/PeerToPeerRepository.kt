/*
 * Declares the data operations for peer-to-peer payments: reading and updating a child's
 * preferences, approving or declining a payment, loading pay-link details and payment summaries,
 * and keeping a local list of payments the user dismissed. Network calls return Rx Single or
 * Completable results, while the dismissed-payment functions return and take plain values.
 */
package me.greenlight.p2p

import io.reactivex.Completable
import io.reactivex.Single
import me.greenlight.platform.core.data.p2p.PayLinkPaymentResponse
import me.greenlight.platform.core.data.p2p.PaymentSummariesResponse
import me.greenlight.platform.core.data.p2p.PeerToPeerPreferencesResponse
import me.greenlight.platform.core.data.p2p.PeerToPeerPreferencesUpdate

interface PeerToPeerRepository {
    fun getPeerToPeerPreferences(childId: Int): Single<PeerToPeerPreferencesResponse>
    fun updatePeerToPeerPreferences(update: PeerToPeerPreferencesUpdate): Completable
    fun approvePeerToPeerPayment(paymentId: String): Completable
    fun declinePeerToPeerPayment(paymentId: String): Completable
    fun getPayLinkPaymentInfo(paymentId: String): Single<PayLinkPaymentResponse>
    /**
     * Unless the caller overrides them, reviewer IDs are left out (null) and at most
     * DEFAULT_ITEM_LIMIT items are requested.
     */
    fun getPendingPayments(
        participantIds: List<String>,
        remainingReviewerIds: List<String>? = null,
        limit: Int = DEFAULT_ITEM_LIMIT
    ): Single<PaymentSummariesResponse>

    fun getPaymentSummary(
        participantId: String,
        reviewStatus: String,
        completedAfter: String
    ): Single<PaymentSummariesResponse>

    /**
     * These two functions are synchronous, unlike the network calls, and deal only with local
     * dismissed-payment records.
     */
    fun getDismissedPayments(): List<DismissedPayment>
    fun storeDismissedPayment(payment: DismissedPayment)
}
