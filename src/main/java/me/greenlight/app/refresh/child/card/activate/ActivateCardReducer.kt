/*
 * Reduces each ActivateCardState into a new ActivateCardUiModel by copying the previous one, so
 * any field a state does not set carries over unchanged.
 */
package me.greenlight.app.refresh.child.card.activate

import io.reactivex.functions.BiFunction
import me.greenlight.data.util.getUserFriendlyApiError

class ActivateCardReducer : BiFunction<ActivateCardUiModel, ActivateCardState, ActivateCardUiModel> {

    companion object {
        private val TAG = ActivateCardReducer::class.java.simpleName
    }

    override fun apply(uiModel: ActivateCardUiModel, state: ActivateCardState): ActivateCardUiModel =
            when (state) {
                ActivateCardState.Validated -> uiModel.copy(validDate = true)

                ActivateCardState.ValidationError -> uiModel.copy(validDate = false)

                // A new activation clears any earlier error. For example, Started followed by
                // Activated.Error sets loading to true and then back to false, and sets a readable
                // error.
                ActivateCardState.Activated.Started -> uiModel.copy(loading = true, error = null)

                is ActivateCardState.Activated.Success -> uiModel
                        .copy(loading = false, error = null, successMessage = state.message)

                is ActivateCardState.Activated.Error -> uiModel.copy(loading = false, error = getUserFriendlyApiError(state.throwable))

                // The page-load branches leave loading untouched, and the html from a Success is
                // not stored here.
                ActivateCardState.DebitCardPageLoaded.Started -> uiModel

                is ActivateCardState.DebitCardPageLoaded.Error -> uiModel
                        .copy(error = getUserFriendlyApiError(state.throwable))

                is ActivateCardState.DebitCardPageLoaded.Success -> uiModel
                        .copy(error = null)

                // States without their own branch, including GenericError, ErrorMessage and Error,
                // leave the model unchanged.
                ActivateCardState.Navigated,
                ActivateCardState.Noop -> uiModel

                else -> uiModel
            }
}
