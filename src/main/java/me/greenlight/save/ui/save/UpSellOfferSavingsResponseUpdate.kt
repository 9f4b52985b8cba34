/*
 * Reducer that stores the up-sell response given at construction in the save state, replacing any
 * previous offer and keeping the other fields.
 */
package me.greenlight.save.ui.save

import com.drameza.upsells.data.UpSellResponse

internal class UpSellOfferSavingsResponseUpdate(
    private val response: UpSellResponse
) : Function1<SaveViewState, SaveViewState> {
    override fun invoke(updateState: SaveViewState): SaveViewState {
        return updateState.copy(upSellResponse = response)
    }
}
