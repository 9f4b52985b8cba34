/*
 * Declares two one-shot network calls, one that opens a deep link and one that requests a referral
 * link, each wrapping its typed response in a Single.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.DeeplinkResponse
import me.greenlight.api.next.data.api.v2.reponse.ReferralLinkResponse
import me.greenlight.api.next.data.api.v2.request.OpenDeeplinkRequest
import me.greenlight.api.next.data.api.v2.request.ReferralLinkRequest

interface DeeplinkRepository{
    fun openBranchDeepLink(openDeeplinkRequest: OpenDeeplinkRequest): Single<DeeplinkResponse>
    fun referralLinkRequest(referralLinkRequest: ReferralLinkRequest): Single<ReferralLinkResponse>
}
