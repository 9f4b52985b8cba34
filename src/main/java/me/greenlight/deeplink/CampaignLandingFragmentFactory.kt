package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.campaign.CampaignLandingFragment

/**
 * Defers building the campaign landing screen until openFragment calls it.
 */
internal class CampaignLandingFragmentFactory(
    val campaignType: String
) : () -> Fragment {
    override fun invoke(): Fragment {
        return CampaignLandingFragment.newInstance(
            type = campaignType
        )
    }
}
