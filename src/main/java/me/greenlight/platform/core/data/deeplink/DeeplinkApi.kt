/*
 * Retrofit endpoint that posts a ReferralLinkRequest as the JSON body to branch/url and returns
 * the generated link.
 */
package me.greenlight.platform.core.data.deeplink

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface to generate url for a referral
 */
interface DeeplinkApi {
    /**
     * Result wraps the reply so HTTP and network errors arrive as values rather than stream
     * errors.
     */
    @POST("branch/url")
    fun generateReferralUrl(@Body referralLinkRequest: ReferralLinkRequest): Single<Result<ReferralLinkResponse>>
}
