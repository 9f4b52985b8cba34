/*
 * Retrofit calls for moving funds: list the available sources, post a new transfer, then read,
 * update or cancel it by its numeric funding request id. Every call returns a Single of Result, so
 * HTTP and network failures arrive as values to inspect rather than as errors on the stream.
 */
package me.greenlight.platform.core.data.movefunds

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MoveFundsApi {

    @GET("movefunds/sources")
    fun getMoveFundSources(@Query("types") type: String): Single<Result<List<MoveFundsSource>>>

    /**
     * This overload narrows the source list to one card by adding a cardId query next to types.
     */
    @GET("movefunds/sources")
    fun getMoveFundSources(@Query("cardId") cardId: String, @Query("types") type: String): Single<Result<List<MoveFundsSource>>>

    @POST("movefunds")
    fun postMoveFunds(@Body request: MoveFundsBody): Single<Result<MoveFundsMessageResponse>>

    @GET("movefunds/{fundingRequestId}")
    fun getMoveFunds(@Path("fundingRequestId") fundingRequestId : Int): Single<Result<MoveFundsFundingRequestResponse>>

    @PUT("movefunds/{fundingRequestId}")
    fun putMoveFundingRequest(
        @Path("fundingRequestId") fundingRequestId: Int,
        @Body request: MoveFundsFundingRequestBody): Single<Result<MoveFundsMessageResponse>>

    /**
     * Retrofit's plain DELETE annotation does not allow a body, so the generic HTTP annotation
     * with hasBody = true is used to send the cancel payload.
     */
    @HTTP(method = "DELETE", path = "movefunds/{fundingRequestId}", hasBody = true)
    fun deleteMoveFundsRequest(@Path("fundingRequestId") fundingRequestId: Int, @Body cancelMoveFundsRequest: CancelMoveFundsRequest): Single<Result<MoveFundsMessageResponse>>

}
