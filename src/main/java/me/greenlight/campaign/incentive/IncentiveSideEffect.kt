/*
 * Lists the one-shot actions the incentive view model asks its fragment to perform.
 */
package me.greenlight.campaign.incentive

sealed class IncentiveSideEffect {
    object CloseFragment : IncentiveSideEffect()
    object OpenInviteChild : IncentiveSideEffect()
    data class OpenLink(val link: String) : IncentiveSideEffect()
}
