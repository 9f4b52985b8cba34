/*
 * Shows lesson recommendations as a list, creating one LearnHomeRecommendationViewHolder per row
 * from the recommendation item layout and binding each row to its LessonRecommendation. Every row
 * uses the same layout, so viewType is never consulted, and both click callbacks are passed to
 * each holder as it is created.
 */
package me.greenlight.learn.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import me.greenlight.learn.databinding.RecommendationItemLayoutBinding
import me.greenlight.learn.ui.model.LessonRecommendation

class LearnHomeRecommendationAdapter(
    private val onClickRecommendedLesson: (String) -> Unit,
    private val onClickQuestInfo: (LessonRecommendation.QuestRecommendation) -> Unit
) :
    ListAdapter<LessonRecommendation, LearnHomeRecommendationViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LearnHomeRecommendationViewHolder {
        val binding = RecommendationItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LearnHomeRecommendationViewHolder(binding, onClickRecommendedLesson, onClickQuestInfo)
    }

    override fun onBindViewHolder(holder: LearnHomeRecommendationViewHolder, position: Int) {
        val holderData = getItem(position)
        holder.bind(holderData)

    }

    companion object {
        /**
         * Rows are matched by id, then compared with equals. A recommendation that keeps its id
         * but changes its title is rebound in place. An entry with a new id is handled as a
         * removal plus an insertion.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LessonRecommendation>() {
            override fun areItemsTheSame(
                oldItem: LessonRecommendation,
                newItem: LessonRecommendation
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: LessonRecommendation,
                newItem: LessonRecommendation
            ) =
                oldItem == newItem

        }
    }
}
