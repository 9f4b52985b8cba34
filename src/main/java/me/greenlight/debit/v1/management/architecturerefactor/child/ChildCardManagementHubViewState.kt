/*
 * Gathers everything the child card management hub screen shows into one immutable data class: a
 * loading flag, a title, two notice flags, and nested view models for delivery tracking, funding,
 * the digital card and its button, card status, tiles and the Google Pay button. A starting value
 * is provided in which each nested view model takes its own INITIAL_STATE.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

import me.greenlight.debit.v1.management.architecturerefactor.model.view.CardDeliveryTracker
import me.greenlight.debit.v1.management.architecturerefactor.model.view.CardStatus
import me.greenlight.debit.v1.management.architecturerefactor.model.view.DigitalCard
import me.greenlight.debit.v1.management.architecturerefactor.model.view.DigitalCardButton
import me.greenlight.debit.v1.management.architecturerefactor.model.view.FundingNotice
import me.greenlight.debit.v1.management.architecturerefactor.model.view.GooglePayButton
import me.greenlight.debit.v1.management.architecturerefactor.model.view.Tiles
import me.greenlight.platform.core.data.card.CardAssetType

/**
 * As a data class, changes are made with copy(), which yields a new instance. cardAssetType is the
 * only nullable field.
 */
data class ChildCardManagementHubViewState(
    val isLoading: Boolean,
    val title: String,
    val shouldShowServiceUnavailableBanner: Boolean,
    val cardDeliveryTracker: CardDeliveryTracker,
    val fundingNotice: FundingNotice,
    val digitalCard: DigitalCard,
    val digitalCardButton: DigitalCardButton,
    val cardStatus: CardStatus,
    val tiles: Tiles,
    val googlePayButton: GooglePayButton,
    val shouldShowMissingContactNotice: Boolean,
    val cardAssetType: CardAssetType?
) {
    companion object {
        /**
         * Starts with isLoading true, an empty title, both boolean notice flags false and a null
         * cardAssetType, so the screen begins in its loading state.
         */
        val INITIAL_STATE = ChildCardManagementHubViewState(
            isLoading = true,
            title = "",
            shouldShowServiceUnavailableBanner = false,
            cardDeliveryTracker = CardDeliveryTracker.INITIAL_STATE,
            fundingNotice = FundingNotice.INITIAL_STATE,
            digitalCard = DigitalCard.INITIAL_STATE,
            digitalCardButton = DigitalCardButton.INITIAL_STATE,
            cardStatus = CardStatus.INITIAL_STATE,
            tiles = Tiles.INITIAL_STATE,
            googlePayButton = GooglePayButton.INITIAL_STATE,
            shouldShowMissingContactNotice = false,
            cardAssetType = null
        )
    }
}
