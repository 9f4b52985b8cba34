/*
 * Models the two kinds of invite-friends row: a contact paired with its referral eligibility, and
 * one shared load-more marker.
 */
package me.greenlight.referrals.dashboard.invitefriends

import me.greenlight.platform.core.data.referral.ReferralContact
import me.greenlight.platform.core.data.referral.ReferralEligibility

sealed class InviteFriendsListItem {
    data class ContactData(
        val contact: ReferralContact,
        val status: ReferralEligibility
    ) : InviteFriendsListItem()

    object LoadMoreData : InviteFriendsListItem()
}
