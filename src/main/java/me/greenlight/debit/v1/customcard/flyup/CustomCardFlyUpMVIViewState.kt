/*
 * Holds everything the custom card fly-up screen renders as one immutable snapshot, with a
 * companion starting snapshot to build later states from.
 */
package me.greenlight.debit.v1.customcard.flyup

import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.platform.core.data.card.CustomCardPromotion
import me.greenlight.platform.refresh.family.ActiveChild

data class CustomCardFlyUpMVIViewState(
    val confirmedCustomCardMode: CustomCardMode?,
    val newCardEligibleChildren: List<ActiveChild>,
    val isPromotionAvailable: Boolean,
    val promotions: List<CustomCardPromotion>,
    val isHeaderVisible: Boolean,
    val isDefaultImageVisible: Boolean,
    val isUpdatedImageVisible: Boolean,
    val customCardTitle: String?,
    val customCardBody: String?,
    val primaryCtaText: String?,
    val primaryCtaEnabled: Boolean,
    val isLearnMoreVisible: Boolean,
    val isNoThanksVisible: Boolean,
    val isLoadingVisible: Boolean,
    val showUsbSplashImage: Boolean
) {
    companion object {
        /**
         * The starting snapshot shows the header, the default image and the loading indicator,
         * with no children, no promotions, null texts and a disabled primary button, so nothing
         * actionable appears until a new state replaces it.
         */
        val INITIAL_STATE = CustomCardFlyUpMVIViewState(
            confirmedCustomCardMode = null,
            newCardEligibleChildren = emptyList(),
            isPromotionAvailable = false,
            promotions = emptyList(),
            isHeaderVisible = true,
            isDefaultImageVisible = true,
            isUpdatedImageVisible = false,
            customCardTitle = null,
            customCardBody = null,
            primaryCtaText = null,
            primaryCtaEnabled = false,
            isLearnMoreVisible = false,
            isNoThanksVisible = false,
            isLoadingVisible = true,
            showUsbSplashImage = false
        )
    }
}
