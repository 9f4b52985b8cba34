package me.greenlight.safety.placealerts.data

import me.greenlight.safety.ui.components.ToggleState

fun List<MemberSubscribed>.toMemberSubscriptionStatusUIList(): List<MemberSubscriptionStatusUI> {
    return this.map {
        it.toMemberSubscriptionStatusUI()
    }
}
/**
 * Each toggle starts Settled, taking its value from the member's arrives or leaves subscription.
 */
private fun MemberSubscribed.toMemberSubscriptionStatusUI() = MemberSubscriptionStatusUI(
    avatarUrl, name, ToggleState.Settled(subscribedActions.arrives), ToggleState.Settled(subscribedActions.leaves), userId
)
