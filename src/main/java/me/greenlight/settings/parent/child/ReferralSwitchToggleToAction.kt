/*
 * Wraps the Boolean it receives, unchanged, in a ToggleTeenReferrals action.
 */
package me.greenlight.settings.parent.child

object ReferralSwitchToggleToAction : (Boolean) -> ChildSettingsUserAction.ToggleTeenReferrals {

    override fun invoke(track: Boolean) = ChildSettingsUserAction.ToggleTeenReferrals(track)
}
