/*
 * Holds an immutable snapshot of the invite-friends screen, whose defaults describe the state
 * before any data arrives.
 */
package me.greenlight.referrals.dashboard.invitefriends

/**
 * The reward defaults to the text "0", not to a number.
 */
data class InviteFriendsViewState(val currentReward: String = "0",
                                  val isPermissionGranted: Boolean = false,
                                  val contacts: List<InviteFriendsListItem> = emptyList(),
                                  val filteredContacts: List<InviteFriendsListItem> = listOf(InviteFriendsListItem.LoadMoreData),
                                  val querySearch: String = "",
                                  val shareLink: String = "",
                                  val selectedApp: String = "",
                                  val variation: String = "",
                                  val shareSubject: String = "",
                                  val shareMessage: String = "")
