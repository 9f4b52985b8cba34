/*
 * Outcomes the fly-up emits: open a CTA link, or exit.
 */
package me.greenlight.domain.promote

sealed class ReferralsFlyUpSideEffect {
    data class OnCTAClicked(val url: String) : ReferralsFlyUpSideEffect()

    object Exit : ReferralsFlyUpSideEffect()
}
