/*
 * Holds the immutable display state for completing a card replacement order; as a data class,
 * updated states can be derived with copy().
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder

import me.greenlight.platform.core.data.card.CardAssetType

data class ReplaceCardCompleteOrderViewState(
    val isLoading: Boolean,
    val isDamagedCardReplacement: Boolean,
    val shippingAddress: String,
    val currentCardStateNoticeTitle: String,
    val currentCardStateNoticeSubtitle: String,
    val shouldShowReplacementFeeMessage: Boolean,
    val replacementFeeMessage: String,
    val shouldShowShippingOptions: Boolean,
    val cardAssetType: CardAssetType?
) {

    companion object {

        /**
         * Default state before any data is set: not loading, treated as a damaged-card
         * replacement, all texts empty, fee message and shipping options hidden, and no card asset
         * type.
         */
        val INITIAL_STATE = ReplaceCardCompleteOrderViewState(
            isLoading = false,
            isDamagedCardReplacement = true,
            shippingAddress = "",
            currentCardStateNoticeTitle = "",
            currentCardStateNoticeSubtitle = "",
            shouldShowReplacementFeeMessage = false,
            replacementFeeMessage = "",
            shouldShowShippingOptions = false,
            cardAssetType = null,
        )
    }
}
