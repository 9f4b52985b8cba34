/*
 * Reducer with the same effect as the clear update: it sets the up-sell offer to null and keeps
 * the rest of the state.
 */
package me.greenlight.save.ui.save

internal object UpSellOfferSavingsEmptyUpdate : Function1<SaveViewState, SaveViewState> {
    override fun invoke(updateState: SaveViewState): SaveViewState {
        return updateState.copy(upSellResponse = null)
    }

}
