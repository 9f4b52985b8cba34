/*
 * Reducer that folds each StoryState into the ui model, where every branch, including Noop and
 * Navigated, returns the previous model unchanged.
 */
package me.greenlight.domain.story

import io.reactivex.functions.BiFunction

class StoryReducer : BiFunction<StoryUiModel, StoryState, StoryUiModel> {
    companion object {
        private val TAG = StoryReducer::class.java.simpleName
    }

    override fun apply(previousModel: StoryUiModel, state: StoryState): StoryUiModel {
        return when (state) {
            StoryState.Noop -> previousModel

            StoryState.Navigated -> {
                previousModel
            }

            else -> previousModel
        }
    }
}
