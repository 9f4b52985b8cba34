/*
 * Declares the Retrofit endpoints for family peer-to-peer payments: the dashboard for a user, one
 * payment overview with its id placed into the path, the pending-payments carousel, and payment
 * creation from a JSON body. Each call returns an RxJava Single of a Retrofit Result. HTTP and
 * network failures therefore come back as Result values rather than as stream errors. Creating a
 * payment decodes no response body.
 */
package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilyapi

import io.reactivex.Single

import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PFamilyDashboardResponse
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPaymentOverview
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPaymentRequest
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PPendingPaymentsResponse

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface P2PFamilyApi {
    @GET("p2p/bff/kid-grid/v1")
    fun getP2pFamilyDashboardData(
        @Query("userId") greenLightUserId: String
    ): Single<Result<P2PFamilyDashboardResponse>>

    @GET("p2p/bff/payment-overview/{id}")
    fun getP2pPayment(
        @Path("id") p2pPaymentId: String
    ): Single<Result<P2PPaymentOverview>>

    @GET("p2p/bff/pending-payments-carousel/v1")
    fun getP2pPendingPayments(): Single<Result<P2PPendingPaymentsResponse>>

    @POST("p2p/payments")
    fun createPayment(@Body p2PPaymentRequest: P2PPaymentRequest): Single<Result<Unit>>
}
