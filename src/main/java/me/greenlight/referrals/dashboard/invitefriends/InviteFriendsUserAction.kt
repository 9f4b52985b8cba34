/*
 * Defines the closed set of events the invite-friends screen can emit: start-up with reward and
 * share data, contact-permission steps, search, inviting one contact, choosing a share app and
 * reporting a share result.
 */
package me.greenlight.referrals.dashboard.invitefriends

sealed class InviteFriendsUserAction {

    /**
     * Holds the reward, link, influencer flag and share texts the screen starts with.
     */
    data class Started(
        val currentReward: String,
        val shareLink: String,
        val appliesForInfluencer: Boolean,
        val shareSubject: String,
        val shareMessage: String
    ) : InviteFriendsUserAction()

    object RequestContactPermission : InviteFriendsUserAction()

    object ContactPermissionGranted : InviteFriendsUserAction()

    data class QuerySearch(val query: String) : InviteFriendsUserAction()

    data class InviteFriend(val contact: InviteFriendsListItem.ContactData) : InviteFriendsUserAction()

    data class UpdateSelectedShareApp(val selectedApp: String) : InviteFriendsUserAction()

    /**
     * Tells whether the share attempt succeeded.
     */
    data class LinkShared(val isSuccessful: Boolean) : InviteFriendsUserAction()

    object ShowGoToSettingsForPermissionsDialog : InviteFriendsUserAction()
}
