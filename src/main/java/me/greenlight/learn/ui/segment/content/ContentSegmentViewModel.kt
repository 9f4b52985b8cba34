/*
 * Turns segment-screen actions into state changes and events, starting from a state with an empty
 * title. ViewScreen replaces lessonTitle in the state. NextClicked emits an EndSegment side effect
 * whose EndSegmentData has success set to false and a fixed title and message. That result goes
 * out through emitSideEffect rather than the view state, so the fragment receives it in
 * handleSideEffect, not render.
 */
package me.greenlight.learn.ui.segment.content

import javax.inject.Inject

import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class ContentSegmentViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider
) : MVIViewModel<ContentSegmentUserAction, ContentSegmentViewState, ContentSegmentSideEffect>(
    initialState = ContentSegmentViewState(""),
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(
        action: ContentSegmentUserAction,
        currentState: ContentSegmentViewState
    ) {
        if (action is ContentSegmentUserAction.ViewScreen) {
            setLesson(action.lessonTitle)
        } else if (action == ContentSegmentUserAction.NextClicked) {
            emitSideEffect(
                sideEffect = ContentSegmentSideEffect.EndSegment(
                    EndSegmentData(
                        success = false,
                        title = "Oops",
                        message = "Debit cards subtract money that you have in a checking " +
                            "account from your available balance."
            ))
            )

        }
    }

    private fun setLesson(lessonTitle: String) {
        // copy replaces only lessonTitle and keeps every other field of the current state.
        updateState { copy(lessonTitle = lessonTitle) }
    }
}
