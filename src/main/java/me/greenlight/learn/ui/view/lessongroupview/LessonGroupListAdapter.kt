/*
 * Shows LessonCatalogWithCompletion items as LessonView rows, one LessonGroupViewHolder per row,
 * and lets DiffUtil work out list changes. The click callback and completion-date flag are read
 * only when a holder is created, so holders that already exist keep the values they were given.
 */
package me.greenlight.learn.ui.view.lessongroupview

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.learn.ui.view.lessonview.LessonView

class LessonGroupListAdapter : ListAdapter<LessonCatalogWithCompletion,
        LessonGroupViewHolder>(DIFF_CALLBACK) {

    var onLessonClick: ((lesson: LessonCatalogWithCompletion) -> Unit) = {}

    var shouldShowCompletionDate = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonGroupViewHolder {
        // The row view is built in code, and viewType is ignored, so every row is the same kind.
        val lessonView = LessonView(parent.context)
        return LessonGroupViewHolder(
            lessonView = lessonView,
            shouldShowCompletionDate = shouldShowCompletionDate,
            onLessonClick = onLessonClick
        )
    }

    override fun onBindViewHolder(holder: LessonGroupViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(lessonWithCompletion = item)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LessonCatalogWithCompletion>() {

            override fun areItemsTheSame(
                oldItem: LessonCatalogWithCompletion,
                newItem: LessonCatalogWithCompletion
            ): Boolean {
                // Items with the same lesson id count as one row, so a changed title or completion
                // state updates that row in place instead of removing and re-adding it.
                return oldItem.lesson.id == newItem.lesson.id
            }

            override fun areContentsTheSame(
                oldItem: LessonCatalogWithCompletion,
                newItem: LessonCatalogWithCompletion
            ): Boolean {
                // Equality of the whole item decides whether a matched row must be rebound.
                return oldItem == newItem
            }
        }
    }
}
