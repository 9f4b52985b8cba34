/*
 * Actions the category screen sends to its view model.
 */
package me.greenlight.learn.ui.segment.category

sealed class CategorySegmentUserAction {
    data class ViewScreen(val lessonTitle: String) : CategorySegmentUserAction()
    object CategorySwiped : CategorySegmentUserAction()
}
