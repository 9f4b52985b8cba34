/*
 * Holds everything the parent card management hub screen shows as one immutable value: loading and
 * banner flags, a title, several view sub-models and a nullable card asset type. The companion's
 * starting value seeds the screen before data arrives. Later states come from copy with changed
 * fields.
 */
package me.greenlight.debit.v1.management.architecturerefactor.parent

import me.greenlight.debit.v1.management.architecturerefactor.model.view.CardDeliveryTracker
import me.greenlight.debit.v1.management.architecturerefactor.model.view.CardStatus
import me.greenlight.debit.v1.management.architecturerefactor.model.view.DigitalCard
import me.greenlight.debit.v1.management.architecturerefactor.model.view.DigitalCardButton
import me.greenlight.debit.v1.management.architecturerefactor.model.view.FundingNotice
import me.greenlight.debit.v1.management.architecturerefactor.model.view.Tiles
import me.greenlight.platform.core.data.card.CardAssetType

/**
 * cardAssetType is the only nullable property, and the initial state leaves it null.
 */
data class ParentCardManagementHubViewState(
    val isLoading: Boolean,
    val title: String,
    val shouldShowServiceUnavailableBanner: Boolean,
    val cardDeliveryTracker: CardDeliveryTracker,
    val fundingNotice: FundingNotice,
    val digitalCard: DigitalCard,
    val digitalCardButton: DigitalCardButton,
    val cardStatus: CardStatus,
    val tiles: Tiles,
    val cardAssetType: CardAssetType?
) {
    companion object {
        /**
         * Starts loading, with an empty title and the banner hidden. Each sub-model comes from its
         * own INITIAL_STATE, so those defaults are set in each sub-model type, not here.
         */
        val INITIAL_STATE = ParentCardManagementHubViewState(
            isLoading = true,
            title = "",
            shouldShowServiceUnavailableBanner = false,
            cardDeliveryTracker = CardDeliveryTracker.INITIAL_STATE,
            fundingNotice = FundingNotice.INITIAL_STATE,
            digitalCard = DigitalCard.INITIAL_STATE,
            digitalCardButton = DigitalCardButton.INITIAL_STATE,
            cardStatus = CardStatus.INITIAL_STATE,
            tiles = Tiles.INITIAL_STATE,
            cardAssetType = null
        )
    }
}
