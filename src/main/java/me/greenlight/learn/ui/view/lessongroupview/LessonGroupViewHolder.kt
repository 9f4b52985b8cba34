/*
 * Fills one LessonView from an item and sends taps on the row to a callback; the completion-date
 * flag is fixed when the holder is built.
 */
package me.greenlight.learn.ui.view.lessongroupview

import androidx.recyclerview.widget.RecyclerView
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.learn.ui.view.lessonview.LessonView

class LessonGroupViewHolder(
    private val lessonView: LessonView,
    private val shouldShowCompletionDate: Boolean,
    private val onLessonClick: ((lessonWithCompletion: LessonCatalogWithCompletion) -> Unit)
) : RecyclerView.ViewHolder(lessonView) {

    fun bind(
        lessonWithCompletion: LessonCatalogWithCompletion
    ) {
        lessonView.backgroundImage = lessonWithCompletion.lesson.thumbnail
        lessonView.title = lessonWithCompletion.lesson.title
        lessonView.setCompleted(lessonWithCompletion.isCompleted)
        lessonView.completedDate = lessonWithCompletion.completedDate
        // This value comes from the constructor, not the item, so it is the same on every rebind.
        lessonView.shouldShowCompletionDate = shouldShowCompletionDate
        // The listener is replaced on each bind, so a recycled holder reports the item it shows
        // now.
        itemView.setOnClickListener {
            onLessonClick(lessonWithCompletion)
        }
    }
}
