/*
 * Reads and batch-adds persona traits over Retrofit. Both calls return the body directly, so an
 * HTTP error status is thrown as an exception.
 */
package me.greenlight.platform.core.data.personalization

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PersonalizationApi {

    /**
     * USER_ID:: is literal path text, and only {userId} is substituted into it.
     */
    @GET("v1/personalization/personas/USER_ID::{userId}/traits")
    suspend fun getUserTraits(
        @Path("userId") id: String,
    ): UserTraitsResponse

    @POST("v1/personalization/personas/USER_ID::{userId}/traits/add-batch")
    suspend fun registerUserTrait(
        @Path("userId") id: String,
        @Body trait: RegisterTraits,
    ): UserTraitsResponse
}
