/*
 * Acts as an RxJava BiFunction that combines the previous CustomCardUiModel with each incoming
 * CustomCardState to produce the next model.
 */
package me.greenlight.app.refresh.customcard

import io.reactivex.functions.BiFunction

class CustomCardReducer : BiFunction<CustomCardUiModel, CustomCardState, CustomCardUiModel> {
    override fun apply(previousModel: CustomCardUiModel, state: CustomCardState): CustomCardUiModel {
        // Every branch, including else for any other state, returns previousModel unchanged.
        return when (state) {
            is CustomCardState.Navigated -> previousModel
            is CustomCardState.Noop -> previousModel
            else -> previousModel
        }
    }

    companion object {
        private val TAG = CustomCardReducer::class.java.simpleName
    }
}
