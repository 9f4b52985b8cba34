/*
 * Screen contract: it emits user actions and renders data models, states and UI models, and
 * performs navigation.
 */
package me.greenlight.domain.story

import io.reactivex.Observable

interface StoryView {
    fun events(): Observable<StoryAction>

    fun renderFromDataModel(dataModel: StoryDataModel)

    fun renderFromState(
        state: StoryState,
        uiModel: StoryUiModel,
    )

    fun navigate(state: StoryState)
}
