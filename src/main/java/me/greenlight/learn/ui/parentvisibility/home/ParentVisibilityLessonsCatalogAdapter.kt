/*
 * Shows lesson catalogs in a RecyclerView, with one LessonGroupView row per catalog. Each lesson
 * tap in a row is passed to the constructor callback tagged with LessonSource.CATALOG. DiffUtil
 * matches rows by theme, so a new list can be submitted and only the changed catalogs are rebound.
 */
package me.greenlight.learn.ui.parentvisibility.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.learn.ui.model.LessonCatalog
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.learn.ui.model.LessonSource
import me.greenlight.learn.ui.view.lessongroupview.LessonGroupView

class ParentVisibilityLessonsCatalogAdapter(
    private val onLessonClick: (LessonCatalogWithCompletion, LessonSource) -> Unit
) : ListAdapter<LessonCatalog, ParentVisibilityLessonsCatalogAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are built in code from the parent's context, so viewType is ignored and every row
        // is the same kind of view.
        val lessonGroupView = LessonGroupView(parent.context)
        return ViewHolder(lessonGroupView, onLessonClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val lessonGroupView: LessonGroupView,
        private val listener: (LessonCatalogWithCompletion, LessonSource) -> Unit
    ) : RecyclerView.ViewHolder(lessonGroupView) {

        fun bind(lessonCatalog: LessonCatalog) {
            lessonGroupView.apply {
                title = lessonCatalog.theme
                lessons = lessonCatalog.lessons
                // Wraps the row's click so the caller always learns that the lesson came from the
                // catalog. Rebinding a recycled holder replaces the previous lambda.
                onLessonClick = { listener(it, LessonSource.CATALOG) }
                shouldShowCompletionDate = true
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LessonCatalog>() {
            override fun areItemsTheSame(oldItem: LessonCatalog, newItem: LessonCatalog): Boolean {
                // Theme acts as identity, so a catalog that keeps its theme but changes its
                // lessons is updated in place rather than removed and re-added.
                return oldItem.theme == newItem.theme
            }

            override fun areContentsTheSame(oldItem: LessonCatalog, newItem: LessonCatalog): Boolean {
                // Full equality decides whether a matched row must be rebound.
                return oldItem == newItem
            }
        }
    }
}
