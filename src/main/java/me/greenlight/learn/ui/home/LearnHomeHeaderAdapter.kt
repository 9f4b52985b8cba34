/*
 * Feeds the learn home header with rows of HomeHeaderData, each shown as either a recommendation
 * row or a status row. getItemViewType turns the item's subclass into a layout resource id.
 * onCreateViewHolder turns that id back into the matching holder, wired with the click lambdas
 * given to the constructor. onBindViewHolder then casts the item to the subclass its holder
 * expects, and any other subclass or view type throws IllegalArgumentException.
 */
package me.greenlight.learn.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.learn.R
import me.greenlight.learn.databinding.RecommendationLayoutBinding
import me.greenlight.learn.databinding.StatusLayoutBinding
import me.greenlight.learn.ui.home.BaseHomeHeaderItemHolder.LearnHomeRecommendationViewHolder
import me.greenlight.learn.ui.home.BaseHomeHeaderItemHolder.LearnHomeStatusViewHolder
import me.greenlight.learn.ui.model.HomeHeaderData
import me.greenlight.learn.ui.model.HomeStatusType
import me.greenlight.learn.ui.model.LessonRecommendation

/**
 * The header adapter to bind the data as required for view pager
 */
public class LearnHomeHeaderAdapter(
    private val onClickRecommendedLesson: (String) -> Unit,
    private val closeButtonVisibility: Int = View.VISIBLE,
    private val onClickClose: () -> Unit,
    private val onClickStatus: (HomeStatusType) -> Unit,
    private val onClickSkinConfig: () -> Unit,
    private val onClickQuestInfo: (LessonRecommendation.QuestRecommendation) -> Unit,
) : ListAdapter<HomeHeaderData, BaseHomeHeaderItemHolder>(DIFF_CALLBACK) {

    public companion object {

        public val DIFF_CALLBACK: DiffUtil.ItemCallback<HomeHeaderData> =
            object : DiffUtil.ItemCallback<HomeHeaderData>() {
                override fun areItemsTheSame(
                    oldItem: HomeHeaderData,
                    newItem: HomeHeaderData,
                ): Boolean {
                    // Rows are matched only by the size of their list, so an old and a new row
                    // with 3 entries each count as the same row and equality then decides whether
                    // it is rebound, while 3 against 4 is treated as a removal plus an insertion.
                    return oldItem.list.size == newItem.list.size
                }

                override fun areContentsTheSame(
                    oldItem: HomeHeaderData,
                    newItem: HomeHeaderData,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseHomeHeaderItemHolder {
        val item = when (viewType) {
            // The layout ids serve as view-type keys here, and build() is called on each new
            // holder before it is returned.
            R.layout.recommendation_item_layout ->
                LearnHomeRecommendationViewHolder(
                    RecommendationLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false,
                    ),
                    onClickRecommendedLesson,
                    onClickQuestInfo,
                ).build()

            R.layout.status_item_layout ->
                LearnHomeStatusViewHolder(
                    binding = StatusLayoutBinding.inflate(
                        LayoutInflater.from(
                            parent.context,
                        ), parent, false,
                    ),
                    closeButtonVisibility = closeButtonVisibility,
                    onClickClose = onClickClose,
                    onClickStatus = onClickStatus,
                    onClickSkinConfig = onClickSkinConfig,
                ).build()

            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }

        return item
    }

    override fun onBindViewHolder(
        holder: BaseHomeHeaderItemHolder,
        position: Int,
    ) {
        when (holder) {
            is LearnHomeRecommendationViewHolder -> {
                // The cast relies on getItemViewType having chosen this holder for the same
                // position, so each holder type meets its own data subclass; a mismatch would
                // throw ClassCastException.
                holder.bind((getItem(position) as HomeHeaderData.RecommendedList).list)
            }

            is LearnHomeStatusViewHolder -> {
                holder.bind((getItem(position) as HomeHeaderData.StatusList).list)
            }
        }
    }

    /**
     * Any HomeHeaderData subclass other than the two handled here makes this throw, before a
     * holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HomeHeaderData.RecommendedList -> R.layout.recommendation_item_layout

            is HomeHeaderData.StatusList -> R.layout.status_item_layout

            else -> throw IllegalArgumentException("Invalid data type Provided")
        }
    }
}
