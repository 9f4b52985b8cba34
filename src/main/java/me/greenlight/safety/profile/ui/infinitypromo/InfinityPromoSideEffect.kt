/*
 * One-off effects for the promo screen: opening a link, showing an error toast, or going to
 * confirmation.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal sealed interface InfinityPromoSideEffect {
    data class OnTermsAndConditionClicked(val url: String) : InfinityPromoSideEffect
    /**
     * A null message is allowed, so the toast handler must cope with no text.
     */
    data class ShowErrorToast(val errorMsg: String?) : InfinityPromoSideEffect
    data class NavigateToConfirmation(val variation: String?, val plan: String) :
        InfinityPromoSideEffect
}
