/*
 * Declares one call that returns a campaign shareable-link response as an RxJava Single.
 */
package me.greenlight.launch.referralsharelink

import io.reactivex.Single
import me.greenlight.platform.core.data.referral.CampaignShareableLinkResponse

interface ReferralShareLinkUseCase {
    fun fetchAndUpdateShareLinkToBraze(): Single<CampaignShareableLinkResponse>
}
