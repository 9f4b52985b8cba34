/*
 * Immutable state for the child settings screen; by default the strings are empty, referralInfo is
 * null and all three flags are false.
 */
package me.greenlight.settings.parent.child

data class ChildSettingsViewState(
    val childInformation: ChildInfo = ChildInfo(),
    val referralInfo: ReferralInfo? = null,
    val profileUrl: String = "",
    val profileId: String = "",
    val isDirectDepositEnabled: Boolean = false,
    val isShareableSettingsEnabled: Boolean = false,
    val isPayLinkEnabled: Boolean = false,
)
