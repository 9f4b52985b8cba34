/*
 * Routes deep links whose host is "campaign" to a campaign landing screen. handleDeepLink checks
 * the host again before openCampaign runs. openCampaign reads the optional "type" query parameter,
 * stops child users not above thirteen, chooses a landing fragment by feature toggle and opens it.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri

import androidx.fragment.app.Fragment

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.campaign.landing.CampaignLandingFragment
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.isAboveThirteen
import me.greenlight.platform.refresh.util.openFragment
import me.greenlight.referrals.ReferralsFeatureToggle

class CampaignDeepLinkHandler @Inject constructor(
  private val settings: Settings,
  private val familyManager: FamilyManager,
  private val featureToggleProvider: FeatureToggleProvider,
) : DeepLinkHandler {

  /**
   * Only the host is compared, so scheme, path and query never affect the match.
   */
  override fun canHandleDeepLink(deepLink: Uri) =
    deepLink.host == DEEPLINK_CAMPAIGN

  override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> =
    when (deepLink.host) {
      DEEPLINK_CAMPAIGN -> openCampaign(context, deepLink)
      else -> {
        GLLog.e(TAG, "CampaignDeepLinkHandler received unknown deep link to handle: $deepLink")
        // Any other host yields false instead of an error.
        Single.just(false)
      }
    }

  private fun openCampaign(context: Context, deepLink: Uri): Single<Boolean> {
    // The type is null when the link has no type parameter, and is passed on unchanged to
    // whichever fragment factory runs.
    val queryCampaignType = deepLink.getQueryParameter(QUERY_CAMPAIGN_TYPE)
    // Child users aged thirteen or younger can't open campaigns
    if (settings.getUserRole().isChild() && !familyManager.activeChild.isAboveThirteen()) {
      return Single.just(false)
    }

    // The toggle picks the landing-package fragment when enabled, otherwise the campaign-package
    // one.
    val fragment: Fragment =
      if (featureToggleProvider.isFeatureToggleEnabled(ReferralsFeatureToggle.newFAq)) CampaignLandingFragment.newInstance(queryCampaignType)
      else me.greenlight.campaign.CampaignLandingFragment.newInstance(queryCampaignType)

    context.openFragment(TAG) { fragment }

    return Single.just(true)
  }

  companion object {
    private const val TAG = "CampaignDLH"

    const val DEEPLINK_CAMPAIGN = "campaign"

    private const val QUERY_CAMPAIGN_TYPE = "type"
  }
}
