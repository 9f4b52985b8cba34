/*
 * Retrofit endpoints for funding requests: look one up by id, list sources, create, cancel with a
 * body, and update. Every reply is wrapped in Result. The id in the path ties lookup, cancel and
 * update to the same request.
 */
package me.greenlight.api.next.data.api.v2

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.movefunds.CancelMoveFundsRequest
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsBody
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsFundingRequestBody
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsFundingRequestResponse
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsMessageResponse
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsSource
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MoveFundsApi {

    @GET("movefunds/{fundingRequestId}")
    fun getMoveFunds(
        @Path("fundingRequestId")
        fundingRequestId: Int
    ): Single<Result<MoveFundsFundingRequestResponse>>

    /**
     * Overloaded with the next method on the same path. This form filters only by types.
     */
    @GET("movefunds/sources")
    fun getMoveFundSources(@Query("types") type: String): Single<Result<List<MoveFundsSource>>>

    /**
     * The same path as above, with an extra cardId filter. Both parameters are strings here,
     * unlike the Int cardId used elsewhere.
     */
    @GET("movefunds/sources")
    fun getMoveFundSources(@Query("cardId") cardId: String, @Query("types") type: String): Single<Result<List<MoveFundsSource>>>

    @POST("movefunds")
    fun postMoveFunds(@Body request: MoveFundsBody): Single<Result<MoveFundsMessageResponse>>

    @HTTP(method = "DELETE", path = "movefunds/{fundingRequestId}", hasBody = true)
    fun deleteMoveFundsRequest(@Path("fundingRequestId") fundingRequestId: Int, @Body cancelMoveFundsRequest: CancelMoveFundsRequest): Single<Result<MoveFundsMessageResponse>>

    /**
     * Replaces the funding request identified in the path with the given body.
     */
    @PUT("movefunds/{fundingRequestId}")
    fun putMoveFundingRequest(@Path("fundingRequestId") fundingRequestId: Int, @Body request: MoveFundsFundingRequestBody): Single<Result<MoveFundsMessageResponse>>
}
