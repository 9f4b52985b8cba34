/*
 * Adapts the social-share preferences store to the invest module's
 * SocialShareSharedPreferencesInterface by forwarding each call, with the same type string, to the
 * injected SocialShareSharedPreferences.
 */
package me.greenlight.domain.invest.v2.impl

import javax.inject.Inject
import me.greenlight.invest.dependencies.SocialShareSharedPreferencesInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.social.share.SocialShareSharedPreferences

@ExcludeFromGeneratedCoverageReport
internal class SocialShareSharedPreferencesInterfaceImpl @Inject constructor(
    private val socialShareSharedPreferences: SocialShareSharedPreferences,
) : SocialShareSharedPreferencesInterface {
    /**
     * Returns nothing, so any change to stored impressions for this type happens inside the
     * delegate.
     */
    override fun maxShareImpressions(type: String) {
        socialShareSharedPreferences.maxShareImpressions(type)
    }

    override fun canShowShareButton(type: String): Boolean {
        return socialShareSharedPreferences.canShowShareButton(type)
    }
}
