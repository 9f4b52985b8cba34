/*
 * Retrofit calls for direct deposit setup and employer relationships, each scoped by the userId
 * query parameter. Every call returns an RxJava Single wrapping a Retrofit Result, so HTTP and
 * network failures arrive as Result values instead of stream errors.
 */
package me.greenlight.platform.core.data.funding.directdeposit

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DirectDepositApi {

    @GET("direct-deposit/setup")
    fun getAccountInformation(@Query("userId") userId: Int): Single<Result<DirectDepositAccountInformationResponse>>

    @POST("direct-deposit/relationships")
    fun createRelationships(
        @Query("employerName") employerName: String,
        @Query("userId") userId: Int
    ): Single<Result<DirectDepositRelationshipResponse>>

    /**
     * Deletion answers with a list of relationships, not the single deleted one.
     */
    @DELETE("direct-deposit/relationships")
    fun deleteRelationship(
        @Query("relationshipId") relationshipId: Int,
        @Query("userId") userId: Int
    ): Single<Result<List<DirectDepositRelationshipResponse>>>

    @GET("direct-deposit/relationships")
    fun getRelationships(@Query("userId") userId: Int): Single<Result<List<DirectDepositRelationshipResponse>>>
}
