/*
 * Binds each kind of ParentVisibilityHomeItem to its own row view in a RecyclerView. Each holder
 * builds its view, layout or nested adapter once when it is created. On each bind it casts the
 * generic item to its matching subtype and pushes that item's data into the view. The caller must
 * pair each holder with the matching item type. Click callbacks given at construction are passed
 * on to nested adapters or views, and latest-challenge clicks are tagged with their source.
 */
package me.greenlight.learn.ui.parentvisibility.home

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.learn.R
import me.greenlight.learn.databinding.SubjectsLayoutBinding
import me.greenlight.learn.ui.home.LearnHomeSubjectListAdapter
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.learn.ui.model.LessonSource
import me.greenlight.learn.ui.model.ParentVisibilityHomeItem
import me.greenlight.learn.ui.model.SubjectItem
import me.greenlight.learn.ui.view.childsummary.ChildSummaryView
import me.greenlight.learn.ui.view.lessongroupview.LessonGroupView

sealed class BaseViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
    /**
     * Each subclass casts the item to one subtype, so passing a mismatched item throws
     * ClassCastException.
     */
    abstract fun bind(item: ParentVisibilityHomeItem)

    class SubjectsViewHolder(
        private val binding: SubjectsLayoutBinding,
        onSubjectClick: (SubjectItem) -> Unit
    ) : BaseViewHolder(binding.root) {
        init {
            // The adapter is created once per holder, and bind reaches it again by casting, so it
            // must stay a LearnHomeSubjectListAdapter.
            binding.recyclerViewSubjects.adapter = LearnHomeSubjectListAdapter(onSubjectClick)
        }

        override fun bind(item: ParentVisibilityHomeItem) {
            // This cast also smart-casts item, so the lines below can read subjectList directly.
            item as ParentVisibilityHomeItem.SubjectsItem
            (binding.recyclerViewSubjects.adapter as LearnHomeSubjectListAdapter).submitList(
                item.subjectList.toMutableList()
            )
        }
    }

    class ChildSummaryViewHolder(
        private val childSummaryView: ChildSummaryView
    ) : BaseViewHolder(childSummaryView) {
        override fun bind(item: ParentVisibilityHomeItem) {
            item as ParentVisibilityHomeItem.ChildSummaryItem
            // Both values go straight onto the custom view, which does its own rendering.
            childSummaryView.level = item.level
            childSummaryView.completedLessonsCount = item.completedLessonCount
        }
    }

    class LessonCatalogViewHolder(
        private val recyclerView: RecyclerView,
        private val onLessonClick: (LessonCatalogWithCompletion, LessonSource) -> Unit
    ) : BaseViewHolder(recyclerView) {
        init {
            // The row spans the full width, and its height follows the nested list's content.
            recyclerView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // Nested lessons stack top to bottom in normal order inside this single outer row.
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = ParentVisibilityLessonsCatalogAdapter(onLessonClick)
        }

        override fun bind(item: ParentVisibilityHomeItem) {
            item as ParentVisibilityHomeItem.LessonCatalogItem
            (recyclerView.adapter as ParentVisibilityLessonsCatalogAdapter).submitList(
                item.themeLessons.toMutableList()
            )
        }
    }

    class LatestChallengesViewHolder(
        private val lessonGroupView: LessonGroupView,
        private val onLessonClick: (LessonCatalogWithCompletion, LessonSource) -> Unit,
        private val childName: String?
    ) : BaseViewHolder(lessonGroupView) {
        init {
            lessonGroupView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only this group row gets the medium spacing above it.
                topMargin = itemView.resources
                    .getDimensionPixelSize(R.dimen.spacing_values_medium)
            }
        }

        override fun bind(item: ParentVisibilityHomeItem) {
            item as ParentVisibilityHomeItem.LatestChallengesItem
            lessonGroupView.title =
                itemView.context.getString(R.string.parent_visibility_latest_challenges_title)
            // The child name comes from the constructor rather than the item, so it stays the same
            // for the holder's lifetime.
            lessonGroupView.description =
                itemView.context.getString(
                    R.string.parent_visibility_latest_challenges_description,
                    childName
                )
            // Null lessons in the item are dropped before they are shown.
            lessonGroupView.lessons = item.lessons.filterNotNull()
            // Every lesson click is sent on with LATEST_CHALLENGES, so the shared handler knows
            // where it came from.
            lessonGroupView.onLessonClick = {
                onLessonClick(it, LessonSource.LATEST_CHALLENGES)
            }
            // Completion dates are hidden for this group.
            lessonGroupView.shouldShowCompletionDate = false
        }
    }
}
