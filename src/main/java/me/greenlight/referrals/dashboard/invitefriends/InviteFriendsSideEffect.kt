/*
 * Defines the one-off events the invite-friends screen reacts to: asking for contacts permission,
 * reporting it granted, showing a go-to-settings dialog, and sharing an invite to a contact with a
 * subject and message.
 */
package me.greenlight.referrals.dashboard.invitefriends

import com.drameza.ui.dialog.DialogConfig

sealed class InviteFriendsSideEffect {
    object RequestContactPermission : InviteFriendsSideEffect()

    object PermissionGranted : InviteFriendsSideEffect()

    data class ShowGoToSettingsForPermissionsDialog(
        val dialogConfig: DialogConfig
    ) : InviteFriendsSideEffect()

    data class InviteFriend(
        val contact: InviteFriendsListItem.ContactData,
        val shareSubject: String,
        val shareMessage: String
    ) : InviteFriendsSideEffect()
}
