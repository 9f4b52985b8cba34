/*
 * Keeps only the lesson title in state and ends the segment when a category is swiped. ViewScreen
 * copies the title into state. CategorySwiped emits EndSegment with success and fixed text
 * whatever the current state.
 */
package me.greenlight.learn.ui.segment.category

import javax.inject.Inject
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class CategorySegmentViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider
) : MVIViewModel<CategorySegmentUserAction, CategorySegmentViewState, CategorySegmentSideEffect>(
    CategorySegmentViewState(""),
    schedulersProvider
) {

    override fun handleUserAction(action: CategorySegmentUserAction, currentState: CategorySegmentViewState) {
        when (action) {
            is CategorySegmentUserAction.ViewScreen -> setLesson(action.lessonTitle)
            // Every swipe reports success with the same text and no image. answerId is not passed,
            // so EndSegmentData's own default applies.
            CategorySegmentUserAction.CategorySwiped -> emitSideEffect(
                CategorySegmentSideEffect.EndSegment(EndSegmentData(
                    success = true,
                    title = "Yay",
                    message = "Nicely done!",
                    imageUrl = ""
                ))
            )
        }
    }

    private fun setLesson(lessonTitle: String) {
        updateState { copy(lessonTitle = lessonTitle) }
    }
}
