/*
 * Retrofit interface that loads a partner's Android animation as a raw string body, as an RxJava
 * Single or through a suspend call on the same path.
 */
package me.greenlight.platform.core.data.turnkey

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface TurnkeyApi {

    /**
     * The Cache-Control header allows an HTTP cache to reuse the response for 2592000 seconds,
     * which is 30 days, before it must revalidate.
     */
    @GET("partner-animation/{partner_name}/android")
    @Headers("Cache-Control: max-age=2592000, must-revalidate")
    @Deprecated("Rx functionality is deprecated in favor of Coroutines. Use #getPartnerTurnKeyAnimation instead")
    fun getPartnerAnimation(
        @Path("partner_name") partnerName: String
    ): Single<String>

    @GET("partner-animation/{partner_name}/android")
    @Headers("Cache-Control: max-age=2592000, must-revalidate")
    suspend fun getPartnerTurnKeyAnimation(@Path("partner_name") partnerName: String): String
}
