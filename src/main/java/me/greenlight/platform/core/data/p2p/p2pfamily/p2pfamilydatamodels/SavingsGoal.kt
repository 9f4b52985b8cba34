package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels

/**
 * One savings goal as the social profile settings list shows it, with whether the goal and the
 * profile are public.
 */
data class SavingsGoal(
    val id: String,
    val name: String,
    val targetBalance: String,
    val balance: String,
    val progress: Int,
    val isPublic: Boolean,
    val profileId: String,
    val socialProfileIsPublic: Boolean
)
