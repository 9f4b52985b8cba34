/*
 * Reducer that removes the up-sell offer from the save screen state and keeps every other field
 * unchanged.
 */
package me.greenlight.save.ui.save

internal object DismissUpSellBannerUpdate : Function1<SaveViewState, SaveViewState> {

    override fun invoke(updateState: SaveViewState): SaveViewState {
        return updateState.copy(upSellResponse = null)
    }
}
