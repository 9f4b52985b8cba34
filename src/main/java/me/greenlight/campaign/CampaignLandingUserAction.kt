/*
 * Models the actions a user can take on the campaign landing page as a sealed set, so a `when`
 * over them can be exhaustive without an else branch.
 */
package me.greenlight.campaign

import me.greenlight.campaign.adapters.CampaignLandingFAQQuestionListItem

sealed class CampaignLandingUserAction {
    data class Started(val campaignType: String) : CampaignLandingUserAction()
    object CampaignCtaClicked : CampaignLandingUserAction()
    data class TermsCtaClicked(val link: String) : CampaignLandingUserAction()
    data class QuestionClicked(val question: CampaignLandingFAQQuestionListItem) : CampaignLandingUserAction()
    /**
     * Carries the package name of the app chosen for sharing.
     */
    data class UpdateSelectedShareApp(val packageName: String) : CampaignLandingUserAction()
    /**
     * Carries whether sharing the link succeeded.
     */
    data class LinkShared(val isSuccessful: Boolean) : CampaignLandingUserAction()
}
