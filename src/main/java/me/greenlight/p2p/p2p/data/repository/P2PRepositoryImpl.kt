/*
 * Implements P2PRepository by passing each call to the peer-to-peer, family, rules or user API, or
 * to the dismissed-payments use case. Most Single-returning network calls go through
 * singleErrorTransformer, which turns a Single of a Retrofit Result into a Single of its body
 * type. The Completable calls and the two payment-summary queries return the API stream unchanged.
 * A few methods reshape responses on the way out: id lists are flattened to strings, missing rule
 * lists become empty, and avatar and rule-summary failures are replaced by fallbacks. No state is
 * held besides the injected dependencies, so calls need no particular order.
 */
package me.greenlight.p2p.p2p.data.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.adapter.rxjava2.Result
import javax.inject.Inject
import me.greenlight.p2p.p2p.ui.domain.CachedDismissPaymentsUseCase
import me.greenlight.platform.core.data.p2p.PayLinkPaymentResponse
import me.greenlight.platform.core.data.p2p.PaymentSummariesResponse
import me.greenlight.platform.core.data.p2p.PeerToPeerApi
import me.greenlight.platform.core.data.p2p.PeerToPeerPreferencesResponse
import me.greenlight.platform.core.data.p2p.PeerToPeerPreferencesUpdate
import me.greenlight.platform.core.data.p2p.models.DismissedPayment
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilyapi.P2PFamilyApi
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PFamilyDashboardResponse
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPaymentOverview
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPaymentRequest
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPendingPaymentsResponse
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.user.UserApi
import me.greenlight.platform.core.data.user.UserAvatarResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

class P2PRepositoryImpl @Inject constructor(
        private val p2PApi: PeerToPeerApi,
        private val cachedDismissPaymentsUseCase: CachedDismissPaymentsUseCase,
        val rulesApi: RulesApi,
        val userApi: UserApi,
        val p2pFamilyApi: P2PFamilyApi
) : P2PRepository {

    /**
     * Preferences are fetched per child, and the shared transformer unwraps the Result wrapper
     * before subscribers see the response.
     */
    override fun getPeerToPeerPreferences(childId: Int): Single<PeerToPeerPreferencesResponse> {
        return p2PApi.getPeerToPeerPreferences(childId).compose(singleErrorTransformer())
    }

    override fun updatePeerToPeerPreferences(update: PeerToPeerPreferencesUpdate): Completable {
        return p2PApi.updatePeerToPeerPreferences(update)
    }

    /**
     * Approve and decline return the API Completable without the error transformer, because that
     * transformer only accepts Result-wrapped Singles.
     */
    override fun approvePeerToPeerPayment(paymentId: String): Completable {
        return p2PApi.approvePeerToPeerPayment(paymentId)
    }

    override fun declinePeerToPeerPayment(paymentId: String): Completable {
        return p2PApi.declinePeerToPeerPayment(paymentId)
    }

    override fun getPayLinkPaymentInfo(paymentId: String): Single<PayLinkPaymentResponse> {
        return p2PApi.getPayLinkPaymentInfo(paymentId).compose(singleErrorTransformer())
    }

    override fun getPendingPayments(
        participantIds: List<String>,
        remainingReviewerIds: List<String>?,
        limit: Int
    ): Single<PaymentSummariesResponse> {
        // Comma-separated ids with all whitespace removed
        val ids = participantIds.joinToString().filter { !it.isWhitespace() }
        // A null list stays null and is passed on as null, while a non-null list is flattened the
        // same way as the participant ids; for example ["7", "9"] becomes "7,9".
        val remainingReviewerIdsString = remainingReviewerIds?.joinToString()?.filter { !it.isWhitespace() }

        return p2PApi.getPendingPaymentSummaries(ids, remainingReviewerIdsString, limit)
    }

    override fun getPaymentSummary(
        participantId: String,
        reviewStatus: String,
        completedAfter: String
    ): Single<PaymentSummariesResponse> {
        return p2PApi.getPaymentSummary(participantId, reviewStatus, completedAfter)
    }

    override fun getDismissedPayments(): List<DismissedPayment> {
        return cachedDismissPaymentsUseCase.getDismissedPayments()
    }

    override fun storeDismissedPayment(payment: DismissedPayment) {
        cachedDismissPaymentsUseCase.storeDismissPayment(payment)
    }

    /**
     * Forwards to the private builder; the rules are fetched once, so the Flowable emits a single
     * list or an error.
     */
    override fun cardRules(cardId: Int, useFullModels: Boolean?, enableSavings: Boolean?, enableNewTypes: Boolean?)
            : Flowable<List<SpendingRule>> = cardRulesFlowable(cardId, useFullModels, enableSavings, enableNewTypes)

    // Retrieves the rules for the card; a missing list becomes empty.
    private fun cardRulesFlowable(cardId: Int, useFullModels: Boolean?, enableSavings: Boolean?, enableNewTypes: Boolean?)
            : Flowable<List<SpendingRule>> =
            rulesApi.cardRules(cardId, useFullModels, enableSavings, enableNewTypes)
                    .compose(singleErrorTransformer())
                    .map { it.rules ?: listOf() }
                    .toFlowable()

    /**
     * Unlike cardRules, errors never reach the caller here, because any failure from the request
     * or the transformer is replaced by an empty list. The flatMapIterable and toList steps
     * re-collect the same items, so the result keeps the order of the response.
     */
    override fun cardRulesSummary(cardId: Int): Single<List<SpendingRuleSummary>> =
            rulesApi.cardRulesSummary(cardId)
                    .compose(singleErrorTransformer())
                    .toFlowable()
                    .map { it.rules ?: listOf() }
                    .flatMapIterable { it }
                    .toList()
                    .onErrorReturn { listOf() }

    /**
     * retry(1) resubscribes once after a failure, which gives at most two requests. If both fail,
     * a fallback UserAvatarResponse is emitted instead of an error, so this Single never fails.
     */
    override fun getAvatar(userId: Int): Single<UserAvatarResponse> {
        return userApi.userAvatar(userId)
            .compose(singleErrorTransformer())
            .retry(1)
            .onErrorReturn { UserAvatarResponse("") }.map { response -> response }
    }

    override fun getFamilyDashboardInfo(userId: String) : Single<P2PFamilyDashboardResponse>{
        return p2pFamilyApi.getP2pFamilyDashboardData(userId)
                .compose(singleErrorTransformer())
    }

    override fun getPaymentDetail(paymentId: String): Single<P2PPaymentOverview> {
        return p2pFamilyApi.getP2pPayment(paymentId)
                .compose(singleErrorTransformer())
    }

    override fun getPendingPayments(): Single<P2PPendingPaymentsResponse> {
        return p2pFamilyApi
                .getP2pPendingPayments()
                .compose(singleErrorTransformer())
    }

    /**
     * amountInCents is passed through as given, while currency and direction come from the
     * companion constants, so every payment created here is a USD push.
     */
    override fun createPayment(
            amountInCents: String,
            comment: String,
            senderId: String,
            senderAccountId: String,
            recipientId: String,
            recipientAccountId: String
    ): Single<Unit> {
        // Arguments are positional: the sender id and recipient id come before the two account
        // ids, which differs from the parameter order above.
        val request = P2PPaymentRequest(
                amountInCents,
                CURRENCY_CODE_USD,
                comment,
                PAYMENT_DIRECTION_PUSH,
                senderId,
                recipientId,
                senderAccountId,
                recipientAccountId
        )
        return p2pFamilyApi.createPayment(request).compose(singleErrorTransformer())
    }

    /**
     * Generic helper used with compose to turn a Single of a Retrofit Result into a Single of its
     * body, with error handling delegated to ApiErrorSingleTransformer.
     */
    private fun <T>singleErrorTransformer(): SingleTransformer<Result<T>, T> =
            ApiErrorSingleTransformer.singleTransformerWithResult<T>()


    /**
     * Fixed values written into every P2PPaymentRequest that createPayment builds.
     */
    companion object {
        const val CURRENCY_CODE_USD = "USD"
        const val PAYMENT_DIRECTION_PUSH = "PUSH"
    }
}
