/*
 * Retrofit binds both calls to spend/preferences/{userId}: PUT writes and GET reads.
 */
package me.greenlight.platform.core.data.card

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentAppComponentApi {
    /**
     * Returns Unit; a non-2xx reply throws HttpException from the suspend call.
     */
    @PUT("spend/preferences/{userId}")
    suspend fun updatePaymentAppsPreference(@Path("userId") userId: String, @Body updatePaymentAppsPreferenceRequest: me.greenlight.platform.core.data.card.UpdatePaymentAppsPreferenceRequest)

    /**
     * Gson decodes the reply body.
     */
    @GET("spend/preferences/{userId}")
    suspend fun getPaymentAppsPreferences(@Path("userId") userId: String): me.greenlight.platform.core.data.card.PaymentComponentPreference
}
