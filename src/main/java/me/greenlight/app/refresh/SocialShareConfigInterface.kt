/*
 * Settings queries for savings-goal sharing, share-card display and share-card navigation.
 */
package me.greenlight.app.refresh

interface SocialShareConfigInterface {
    fun isSharableSavingsGoalEnabled(): Boolean
    fun isSavingsGoalPublicityEditable(): Boolean
    fun getNavigationIdentifierForSocialShareCard(campaignSubtype: String): String
    fun shouldShowShareCard(): Boolean
}
