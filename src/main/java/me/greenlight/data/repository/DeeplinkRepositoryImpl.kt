/*
 * Implements DeeplinkRepository by passing each request to the injected DeeplinkApi and composing
 * the resulting Single with ApiErrorSingleTransformer. Because of this, both calls go through the
 * same transformer step before subscribers see a value or an error.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v2.DeeplinkApi
import me.greenlight.api.next.data.api.v2.reponse.DeeplinkResponse
import me.greenlight.api.next.data.api.v2.reponse.ReferralLinkResponse
import me.greenlight.api.next.data.api.v2.request.OpenDeeplinkRequest
import me.greenlight.api.next.data.api.v2.request.ReferralLinkRequest

class DeeplinkRepositoryImpl @Inject constructor(
    val api: DeeplinkApi
) : DeeplinkRepository {
    /**
     * Forwards to DeeplinkApi.openBranch; the repository's method name differs from the name on
     * the API.
     */
    override fun openBranchDeepLink(openDeeplinkRequest: OpenDeeplinkRequest): Single<DeeplinkResponse> =
        api.openBranch(openDeeplinkRequest)
            .compose(singleErrorTransformer())

    /**
     * Forwards to DeeplinkApi.generateReferralUrl.
     */
    override fun referralLinkRequest(referralLinkRequest: ReferralLinkRequest): Single<ReferralLinkResponse> =
        api.generateReferralUrl(referralLinkRequest)
            .compose(singleErrorTransformer())

    /**
     * Each call creates a new transformer instance, typed to that call's response so that compose
     * keeps the Single's element type.
     */
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()
}
