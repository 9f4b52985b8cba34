/*
 * Implements the repository by forwarding each call to the injected PeerToPeerApi, and forwarding
 * dismissed-payment calls to CachedDismissPayments. The preference and pay-link reads wrap the raw
 * Retrofit Result through ApiErrorSingleTransformer to unwrap the body. The pending-payments query
 * first flattens its ID lists into one string. Every other call returns the API stream unchanged.
 */
package me.greenlight.p2p

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.core.data.p2p.PayLinkPaymentResponse
import me.greenlight.platform.core.data.p2p.PaymentSummariesResponse
import me.greenlight.platform.core.data.p2p.PeerToPeerApi
import me.greenlight.platform.core.data.p2p.PeerToPeerPreferencesResponse
import me.greenlight.platform.core.data.p2p.PeerToPeerPreferencesUpdate
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class PeerToPeerRepositoryImpl @Inject constructor(
    private val api: PeerToPeerApi,
    private val cachedDismissPayments: CachedDismissPayments
) : PeerToPeerRepository {

    /**
     * This is generic so that one helper serves each Result-wrapped Single. It turns
     * Single<Result<T>> into Single<T>, leaving HTTP and network failures to
     * ApiErrorSingleTransformer.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()

    override fun getPeerToPeerPreferences(childId: Int): Single<PeerToPeerPreferencesResponse> =
        api.getPeerToPeerPreferences(childId)
            .compose(singleErrorTransformer())

    /**
     * The Completable from the API is returned unchanged, so approve, decline and update errors
     * reach the subscriber without passing through the error transformer.
     */
    override fun updatePeerToPeerPreferences(update: PeerToPeerPreferencesUpdate): Completable =
        api.updatePeerToPeerPreferences(update)

    override fun approvePeerToPeerPayment(paymentId: String): Completable =
        api.approvePeerToPeerPayment(paymentId)

    override fun declinePeerToPeerPayment(paymentId: String): Completable =
        api.declinePeerToPeerPayment(paymentId)

    override fun getPayLinkPaymentInfo(paymentId: String): Single<PayLinkPaymentResponse> =
        api.getPayLinkPaymentInfo(paymentId)
            .compose(singleErrorTransformer())

    // IDs are sent as a comma-separated list with all whitespace stripped
    override fun getPendingPayments(
        participantIds: List<String>,
        remainingReviewerIds: List<String>?,
        limit: Int
    ) =
        api.getPendingPaymentSummaries(
            participantIds = participantIds.joinToString().filterNot { it.isWhitespace() },
            remainingReviewerIds = remainingReviewerIds?.joinToString()?.filterNot { it.isWhitespace() },
            limit = limit
        )

    /**
     * Unlike the two composed reads above, this Single comes straight from the API, with no Result
     * unwrapping or error transformer.
     */
    override fun getPaymentSummary(
        participantId: String,
        reviewStatus: String,
        completedAfter: String
    ): Single<PaymentSummariesResponse> =
        api.getPaymentSummary(
            participantId = participantId,
            reviewStatus = reviewStatus,
            completedAfter = completedAfter,
        )

    /**
     * Both dismissed-payment calls go to the injected cache alone and never touch the network.
     */
    override fun getDismissedPayments(): List<DismissedPayment> = cachedDismissPayments.getDismissedPayments()

    override fun storeDismissedPayment(payment: DismissedPayment) =
        cachedDismissPayments.storeDismissPayment(payment)
}
