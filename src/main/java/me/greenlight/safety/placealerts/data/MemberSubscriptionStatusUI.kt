package me.greenlight.safety.placealerts.data

import androidx.annotation.Keep
import me.greenlight.safety.ui.components.ToggleState

/**
 * Defaults describe an empty member with both arrive and leave toggles settled on.
 */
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
