/*
 * Retrofit endpoints for creating, reading, changing and removing a user's spend preferences, all
 * under spend/{user_id}/preferences. Creation and both reads use the flexibility setting name by
 * default, while deletion must be given a name.
 */
package me.greenlight.platform.core.data.spend

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Shared default preference name for request bodies and query parameters.
 */
const val SPEND_FLEX_SETTING_NAME = "spend_save_flexibility"

interface SpendPolicyApi {

    /**
     * Result wrapping delivers HTTP and network failures as values rather than stream errors.
     */
    @POST("spend/{user_id}/preferences")
    fun createUserSpendPolicyPreferences(
        @Path("user_id") userId: String,
        @Body body: CreateUserSpendPolicyBody
    ): Single<Result<SpendPolicyResponse>>

    @GET("spend/{user_id}/preferences")
    fun getUserSpendPolicyPreferences(
        @Path("user_id") userId: String,
        @Query("name") name: String = SPEND_FLEX_SETTING_NAME
    ): Single<SpendPolicyResponse>

    @GET("spend/{user_id}/preferences/effective")
    fun getEffectivePreferenceValue(
        @Path("user_id") userId: String,
        @Query("name") name: String = SPEND_FLEX_SETTING_NAME
    ): Single<SpendPolicyResponse>

    /**
     * Emits only completion and reads no response body.
     */
    @PATCH("spend/{user_id}/preferences")
    fun updatePreference(
        @Path("user_id") userId: String,
        @Body preference: UpdateSpendPolicyBody
    ): Completable

    @DELETE("spend/{user_id}/preferences")
    fun deletePreference(
        @Path("user_id") userId: String,
        @Query("name") name: String
    ): Completable
}
