/*
 * Closed set of inputs the promo screen can report, so a when over them can be exhaustive.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal sealed interface InfinityPromoScreenUserAction {
    object ViewScreen : InfinityPromoScreenUserAction
    object OnStartTrialClicked : InfinityPromoScreenUserAction
    /**
     * The only action carrying data, the tapped link.
     */
    data class OnTermsAndConditionClicked(val url: String) : InfinityPromoScreenUserAction
}
