/*
 * Presents the ICP fly-up only to a card-eligible user who has not seen it yet; for example,
 * (true, false) gives true and (true, true) gives false.
 */
package me.greenlight.domain.dashboard

internal object ShouldPresentIcpZipper : (Boolean, Boolean) -> Boolean {
    override fun invoke(isDigitalCardEligible: Boolean, hasSeenICPFlyUp: Boolean): Boolean =
        isDigitalCardEligible && !hasSeenICPFlyUp
}
