/*
 * Retrofit endpoints for deep links. One POST reports an opened link, and the other asks the
 * server to build a referral URL. Both take typed request bodies and wrap replies in Result.
 */
package me.greenlight.api.next.data.api.v2

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.DeeplinkResponse
import me.greenlight.api.next.data.api.v2.reponse.ReferralLinkResponse
import me.greenlight.api.next.data.api.v2.request.OpenDeeplinkRequest
import me.greenlight.api.next.data.api.v2.request.ReferralLinkRequest
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface DeeplinkApi {

    /**
     * Sends the opened-link details as the JSON body.
     */
    @POST("branch/open")
    fun openBranch(@Body openDeeplinkRequest: OpenDeeplinkRequest): Single<Result<DeeplinkResponse>>

    /**
     * The server generates and returns the URL.
     */
    @POST("branch/url")
    fun generateReferralUrl(@Body referralLinkRequest: ReferralLinkRequest): Single<Result<ReferralLinkResponse>>

}
