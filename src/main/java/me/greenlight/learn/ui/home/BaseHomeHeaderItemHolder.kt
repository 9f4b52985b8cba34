/*
 * Home header view holders: one shows lesson and quest recommendations in a paged view with a tab
 * indicator, the other shows a list of user profile statuses. Each holder creates its inner
 * adapter when constructed, from the click callbacks it is given. Call build() once to attach that
 * adapter to the layout, and the mediator as well for recommendations; it returns the holder so it
 * can be chained. After that, bind() only hands a new list to the already attached adapter.
 */
package me.greenlight.learn.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import me.greenlight.learn.data.graphql.HomeQuery
import me.greenlight.learn.databinding.RecommendationLayoutBinding
import me.greenlight.learn.databinding.StatusLayoutBinding
import me.greenlight.learn.ui.model.HomeStatusType
import me.greenlight.learn.ui.model.LessonRecommendation

sealed class BaseHomeHeaderItemHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    class LearnHomeRecommendationViewHolder(
        private val binding: RecommendationLayoutBinding,
        onClickRecommendedLesson: (lessonId: String) -> Unit,
        onClickQuestInfo : (item: LessonRecommendation.QuestRecommendation) -> Unit,
    ) : BaseHomeHeaderItemHolder(binding) {

        private val learnHomeRecommendationAdapter =
            LearnHomeRecommendationAdapter(onClickRecommendedLesson, onClickQuestInfo)

        fun build(): LearnHomeRecommendationViewHolder {
            binding.viewPagerRecommendations.adapter = learnHomeRecommendationAdapter
            // The empty configure callback leaves each tab blank, one per page, so the tab strip
            // acts as a page indicator. attach() must run after the pager's adapter is set,
            // because TabLayoutMediator throws if the ViewPager2 has no adapter at attach time.
            TabLayoutMediator(
                binding.tabLayoutIndicator,
                binding.viewPagerRecommendations
            ) { _, _ ->
            }.attach()
            return this
        }

        fun bind(recommendations: List<LessonRecommendation>) {
            learnHomeRecommendationAdapter.submitList(recommendations)
        }
    }

    /**
     * closeButtonVisibility is a View visibility constant (VISIBLE by default) that is passed
     * unchanged to the status adapter.
     */
    class LearnHomeStatusViewHolder(
        private val binding: StatusLayoutBinding,
        closeButtonVisibility: Int = View.VISIBLE,
        onClickClose: () -> Unit,
        onClickStatus: (status: HomeStatusType) -> Unit,
        onClickSkinConfig: () -> Unit
    ) : BaseHomeHeaderItemHolder(binding) {

        private val learnHomeStatusAdapter =
            LearnHomeStatusAdapter(closeButtonVisibility, onClickClose, onClickStatus, onClickSkinConfig)

        fun build(): LearnHomeStatusViewHolder {
            binding.recyclerViewStatuses.adapter = learnHomeStatusAdapter
            return this
        }

        fun bind(statuses: List<HomeQuery.UserProfile>) {
            learnHomeStatusAdapter.submitList(statuses)
        }
    }
}
