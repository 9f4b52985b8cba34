/*
 * Fetches the share link for a fixed campaign from the referral repository and, if it is not
 * expired, sets it as a custom attribute on the current Braze user. Expired links and fetch
 * failures are only logged, and the response or error still reaches the subscriber unchanged.
 */
package me.greenlight.launch.referralsharelink

import android.content.Context
import com.braze.Braze
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.core.data.referral.CampaignShareableLinkResponse
import me.greenlight.referrals.ReferralRepository

class ReferralShareLinkUseCaseImpl @Inject constructor(
    private val referralRepository: ReferralRepository,
    @ApplicationContext private val context: Context
) : ReferralShareLinkUseCase {

    companion object {
        private const val TAG = "referralShareLinkUseCase"
        /**
         * Key of the custom attribute on the Braze user that receives the link.
         */
        private const val REFERRAL_SHARE_LINK = "REFERRAL_SHARE_LINK"
        private const val defaultCampaignId = "refer-a-friend"
    }

    override fun fetchAndUpdateShareLinkToBraze(): Single<CampaignShareableLinkResponse> {
        return referralRepository.getCampaignShareableLink(defaultCampaignId)
            .doOnSuccess {
                if (!it.expired) {
                    // The ?. skips the write when Braze reports no current user, and the write is
                    // not retried.
                    Braze.getInstance(context).currentUser?.setCustomAttribute(
                        REFERRAL_SHARE_LINK,
                        it.link
                    )
                } else {
                    GLLog.e(TAG, "Fetched expired referral share link")
                }
            }
            .doOnError {
                GLLog.e(
                    TAG, "Failure in fetching referral share link"
                )
            }
    }
}
