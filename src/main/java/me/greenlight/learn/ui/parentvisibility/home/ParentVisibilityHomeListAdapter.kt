/*
 * Renders the home screen's mixed rows, with one view type for each ParentVisibilityHomeItem
 * subtype. getItemViewType turns an item into the ordinal of its ParentVisibilityHomeItemType, and
 * onCreateViewHolder maps that ordinal back through byOrdinal to build the matching holder, so the
 * two mappings must stay in step. Click callbacks and the child name are passed into the holders
 * that need them.
 */
package me.greenlight.learn.ui.parentvisibility.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.learn.databinding.SubjectsLayoutBinding
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.learn.ui.model.LessonSource
import me.greenlight.learn.ui.model.ParentVisibilityHomeItem
import me.greenlight.learn.ui.model.ParentVisibilityHomeItem.ChildSummaryItem
import me.greenlight.learn.ui.model.ParentVisibilityHomeItem.LatestChallengesItem
import me.greenlight.learn.ui.model.ParentVisibilityHomeItem.LessonCatalogItem
import me.greenlight.learn.ui.model.ParentVisibilityHomeItem.SubjectsItem
import me.greenlight.learn.ui.model.ParentVisibilityHomeItemType
import me.greenlight.learn.ui.model.SubjectItem
import me.greenlight.learn.ui.view.childsummary.ChildSummaryView
import me.greenlight.learn.ui.view.lessongroupview.LessonGroupView

class ParentVisibilityHomeListAdapter(
    private val onLessonClick: (LessonCatalogWithCompletion, LessonSource) -> Unit,
    private val onSubjectClick: (SubjectItem) -> Unit,
    private val childName: String?
) : ListAdapter<ParentVisibilityHomeItem, BaseViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Row identity is the item type alone, so the list is expected to hold at most one item of
         * each type. For example, old [summary, subjects] and new [summary, changed subjects] keep
         * both rows and rebind only the subjects row.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ParentVisibilityHomeItem>() {
            override fun areItemsTheSame(
                oldItem: ParentVisibilityHomeItem,
                newItem: ParentVisibilityHomeItem
            ): Boolean = oldItem.itemType == newItem.itemType

            // Contents are compared with the items' equals; an unequal pair of same-type items
            // triggers a rebind.
            override fun areContentsTheSame(
                oldItem: ParentVisibilityHomeItem,
                newItem: ParentVisibilityHomeItem
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * viewType is the ordinal produced by getItemViewType, so every enum constant needs a branch
     * here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when(ParentVisibilityHomeItemType.byOrdinal(viewType)) {
            ParentVisibilityHomeItemType.HOME_ITEM_CHILD_SUMMARY ->
                BaseViewHolder.ChildSummaryViewHolder(ChildSummaryView(parent.context))

            ParentVisibilityHomeItemType.HOME_ITEM_LATEST_CHALLENGES ->
                BaseViewHolder.LatestChallengesViewHolder(LessonGroupView(parent.context), onLessonClick, childName)

            ParentVisibilityHomeItemType.HOME_ITEM_SUBJECTS ->
                BaseViewHolder.SubjectsViewHolder(
                    binding = SubjectsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onSubjectClick = onSubjectClick
                )

            ParentVisibilityHomeItemType.HOME_ITEM_LESSON_CATALOG ->
                BaseViewHolder.LessonCatalogViewHolder(RecyclerView(parent.context), onLessonClick)
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        holder.bind(getItem(position))

    /**
     * The when is exhaustive over the sealed item class, and its ordinal is the integer
     * RecyclerView stores as the view type.
     */
    override fun getItemViewType(position: Int): Int =
        when(getItem(position)) {
            is ChildSummaryItem -> ParentVisibilityHomeItemType.HOME_ITEM_CHILD_SUMMARY
            is LatestChallengesItem -> ParentVisibilityHomeItemType.HOME_ITEM_LATEST_CHALLENGES
            is SubjectsItem -> ParentVisibilityHomeItemType.HOME_ITEM_SUBJECTS
            is LessonCatalogItem -> ParentVisibilityHomeItemType.HOME_ITEM_LESSON_CATALOG
        }.ordinal
}
