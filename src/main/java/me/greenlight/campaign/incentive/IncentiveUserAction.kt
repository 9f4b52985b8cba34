/*
 * Screen inputs for the view model: a typed start, two button clicks and a terms-link click.
 */
package me.greenlight.campaign.incentive

sealed class IncentiveUserAction {
    data class Started(val type: String) : IncentiveUserAction()
    object ClickInviteChild : IncentiveUserAction()
    object ClickMaybeLater : IncentiveUserAction()
    data class ClickViewTerms(val link: String) : IncentiveUserAction()
}
