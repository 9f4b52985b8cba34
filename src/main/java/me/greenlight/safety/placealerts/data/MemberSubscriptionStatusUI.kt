/*
 * Converts member subscriptions into UI rows whose arrives and leaves toggles start settled at the
 * subscribed values, keeping the input list order.
 */
package me.greenlight.safety.placealerts.data

import androidx.annotation.Keep
import me.greenlight.safety.ui.components.ToggleState

@Keep
data class MemberSubscriptionStatusUI(
    val avatarUrl: String = "",
    val name: String = "",
    val arrives: ToggleState = ToggleState.Settled(true),
    val leaves: ToggleState = ToggleState.Settled(true),
    /**
     * Unique identifier of the member
     */
    val userId: String = ""
)

fun List<MemberSubscribed>.toMemberSubscriptionStatusUIList(): List<MemberSubscriptionStatusUI> {
    return this.map {
        it.toMemberSubscriptionStatusUI()
    }
}
/**
 * Arguments are positional and must follow the constructor order; avatarUrl, name and userId are
 * all Strings, so swapping them still compiles.
 */
private fun MemberSubscribed.toMemberSubscriptionStatusUI() = MemberSubscriptionStatusUI(
    avatarUrl, name, ToggleState.Settled(subscribedActions.arrives), ToggleState.Settled(subscribedActions.leaves), userId
)
