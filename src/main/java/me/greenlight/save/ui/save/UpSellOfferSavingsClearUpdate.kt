/*
 * Reducer that clears the up-sell offer from the save state and keeps every other field.
 */
package me.greenlight.save.ui.save

internal object UpSellOfferSavingsClearUpdate : Function1<SaveViewState, SaveViewState> {
    override fun invoke(updateState: SaveViewState): SaveViewState {
        return updateState.copy(upSellResponse = null)
    }
}
