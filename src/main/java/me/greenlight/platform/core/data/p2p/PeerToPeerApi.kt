/*
 * Declares the Retrofit endpoints for peer-to-peer preferences and payments, using RxJava 2 types
 * so each call runs only when subscribed. Lookups return Single and actions return Completable.
 * The Result-wrapped lookups deliver HTTP failures as values instead of error signals.
 */
package me.greenlight.platform.core.data.p2p

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PeerToPeerApi {
    @GET("p2p/preferences")
    fun getPeerToPeerPreferences(
        @Query("childId") childId: Int
    ): Single<Result<PeerToPeerPreferencesResponse>>

    @PUT("p2p/preferences")
    fun updatePeerToPeerPreferences(
        @Body update: PeerToPeerPreferencesUpdate
    ): Completable

    /**
     * The paymentId replaces {id} in the path.
     */
    @GET("p2p/payments/{id}")
    fun getPayLinkPaymentInfo(
        @Path("id") paymentId: String,
    ): Single<Result<PayLinkPaymentResponse>>

    /**
     * Returns a bare Single, so a non-2xx response arrives as onError rather than as a Result.
     */
    @GET("p2p/payments/summary")
    fun getPaymentSummary(
        @Query("participant_id") participantId: String,
        @Query("review_status") reviewStatus: String,
        @Query("completed_after") completedAfter: String
    ): Single<PaymentSummariesResponse>

    /**
     * Retrofit leaves out a null query parameter, so passing null for remainingReviewerIds drops
     * that filter from the URL. participantIds is sent as a single string.
     */
    @GET("p2p/payments/summary/pending_approval")
    fun getPendingPaymentSummaries(
        @Query("participant_ids") participantIds: String,
        @Query("remaining_reviewer_ids") remainingReviewerIds: String?,
        @Query("limit") limit: Int
    ): Single<PaymentSummariesResponse>

    @POST("p2p/payments/{id}/approve")
    fun approvePeerToPeerPayment(
        @Path("id") paymentId: String
    ): Completable

    @POST("p2p/payments/{id}/decline")
    fun declinePeerToPeerPayment(
        @Path("id") paymentId: String
    ): Completable

}
