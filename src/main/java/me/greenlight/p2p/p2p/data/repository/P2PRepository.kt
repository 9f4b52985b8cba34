/*
 * Declares the peer-to-peer data operations as RxJava types. One-shot reads return Single, writes
 * that return no body return Completable, and card rules come back as a Flowable. Only the
 * dismissed-payment list is read and stored synchronously.
 */
package me.greenlight.p2p.p2p.data.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlin.Unit
import me.greenlight.platform.core.data.p2p.PayLinkPaymentResponse
import me.greenlight.platform.core.data.p2p.PaymentSummariesResponse
import me.greenlight.platform.core.data.p2p.PeerToPeerPreferencesResponse
import me.greenlight.platform.core.data.p2p.PeerToPeerPreferencesUpdate
import me.greenlight.platform.core.data.p2p.models.DismissedPayment
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PFamilyDashboardResponse
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPaymentOverview
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPendingPaymentsResponse
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.user.UserAvatarResponse

interface P2PRepository {
    /**
     * The amount is passed as a string of cents. Sender and recipient are each named by a user id
     * plus an account id, and success carries only Unit.
     */
    fun createPayment(
        amountInCents: String,
        comment: String,
        senderId: String,
        senderAccountId: String,
        recipientId: String,
        recipientAccountId: String
    ): Single<Unit>

    fun getAvatar(userId: Int): Single<UserAvatarResponse>

    /**
     * Both calls take the payment's string id and report only completion or an error.
     */
    fun approvePeerToPeerPayment(paymentId: String): Completable
    fun declinePeerToPeerPayment(paymentId: String): Completable

    fun getPeerToPeerPreferences(childId: Int): Single<PeerToPeerPreferencesResponse>
    fun updatePeerToPeerPreferences(update: PeerToPeerPreferencesUpdate): Completable

    fun getPendingPayments(): Single<P2PPendingPaymentsResponse>
    /**
     * In this overload, remainingReviewerIds defaults to null and limit defaults to 10, so a call
     * with only participantIds passes a limit of 10.
     */
    fun getPendingPayments(participantIds: List<String>, remainingReviewerIds: List<String>? = null, limit: Int = 10): Single<PaymentSummariesResponse>
    fun getPaymentSummary(participantId: String, reviewStatus: String, completedAfter: String): Single<PaymentSummariesResponse>
    fun getPayLinkPaymentInfo(paymentId: String): Single<PayLinkPaymentResponse>
    fun getPaymentDetail(paymentId: String): Single<P2PPaymentOverview>

    fun getFamilyDashboardInfo(userId: String): Single<P2PFamilyDashboardResponse>
    /**
     * The three flags are nullable Booleans, so a caller can leave each one unset instead of
     * choosing true or false.
     */
    fun cardRules(cardId: Int, useFullModels: Boolean?, enableSavings: Boolean?, enableNewTypes: Boolean?): Flowable<List<SpendingRule>>
    fun cardRulesSummary(cardId: Int): Single<List<SpendingRuleSummary>>

    fun getDismissedPayments(): List<DismissedPayment>
    fun storeDismissedPayment(payment: DismissedPayment)
}
