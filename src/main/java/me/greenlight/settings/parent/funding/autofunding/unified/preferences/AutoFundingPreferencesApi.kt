/*
 * Declares the Retrofit endpoints that read and write auto-funding preferences as RxJava streams.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.preferences

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface AutoFundingPreferencesApi {

    @GET("v1/funding-bff/auto-funding/preferences")
    fun getAutoFundingPreferences(): Single<AutoFundingPreferencesResponse>

    /**
     * Uses the same path as the GET, sends one preference change and reads no response body.
     */
    @PUT("v1/funding-bff/auto-funding/preferences")
    fun updateAutoFundingPreference(@Body autoFundingUpdatePayload: AutoFundingUpdatePayload): Completable
}
