/*
 * Implements the family payment repository on top of the Retrofit API. Each endpoint returns a
 * Single of a Retrofit Result, which is composed with a shared error transformer that unwraps it
 * to the plain response type. Payment creation builds the request body here: the currency is fixed
 * to USD and the direction to push, the sender is the initiator and the recipient is the other
 * participant.
 */
package me.greenlight.p2p

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleTransformer
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilyapi.P2PFamilyApi
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PFamilyDashboardResponse
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPaymentOverview
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPaymentRequest
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPendingPaymentsResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class P2PFamilyRepositoryImpl @Inject constructor(
    private val api: P2PFamilyApi,
    @ApplicationContext val context: Context
) : P2PFamilyRepository {

    /**
     * Generic so that one helper fits every endpoint; the type argument is inferred from the
     * Single it is composed onto. How failed results are treated is defined in
     * ApiErrorSingleTransformer.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()

    override fun getFamilyDashboardInfo(userId: String): Single<P2PFamilyDashboardResponse> =
        api.getP2pFamilyDashboardData(userId).compose(singleErrorTransformer())

    override fun getPaymentDetail(paymentId: String): Single<P2PPaymentOverview> = api.getP2pPayment(
        paymentId
    ).compose(singleErrorTransformer())

    override fun getPendingPayments(): Single<P2PPendingPaymentsResponse> =
        api.getP2pPendingPayments().compose(singleErrorTransformer())

    override fun createPayment(
        amountInCents: String,
        comment: String?,
        senderId: String,
        senderAccountId: String,
        recipientId: String,
        recipientAccountId: String
    ): Single<Unit> = api.createPayment(
        P2PPaymentRequest(
            amountInCents = amountInCents,
            currencyCode = CURRENCY_CODE_USD,
            comment = comment,
            paymentDirection = PAYMENT_DIRECTION_PUSH,
            initiatorId = senderId,
            otherParticipantId = recipientId,
            initiatorAccountId = senderAccountId,
            otherParticipantAccountId = recipientAccountId
        )
    ).compose(
        singleErrorTransformer()
    )

    /**
     * Fixed values sent in every created payment request.
     */
    companion object {
        const val CURRENCY_CODE_USD = "USD"
        const val PAYMENT_DIRECTION_PUSH = "PUSH"
    }
}
