/*
 * Feeds the learn home screen's RecyclerView from a list of HomeData entries, each drawn by its
 * own holder kind: subjects, theme lessons, header, refer-a-friend, and terms or service code.
 * getItemViewType maps each entry's subtype to a layout resource ID. onCreateViewHolder switches
 * on that ID to inflate the binding and wrap it in the matching BaseHomeItemHolder, along with the
 * callbacks that holder needs. onBindViewHolder then switches on the holder's class and casts the
 * entry back to the subtype it expects, so all three methods must agree on one mapping. The click
 * callbacks are kept for the adapter's life and handed to holders only at creation.
 */
package me.greenlight.learn.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import me.greenlight.learn.ConfigManager
import me.greenlight.learn.R
import me.greenlight.learn.databinding.HomeHeaderLayoutBinding
import me.greenlight.learn.databinding.ReferFriendWidgetBinding
import me.greenlight.learn.databinding.SubjectsLayoutBinding
import me.greenlight.learn.databinding.TermsAndConditionItemBinding
import me.greenlight.learn.databinding.ThemesLayoutBinding
import me.greenlight.learn.ui.model.HomeData
import me.greenlight.learn.ui.model.HomeStatusType
import me.greenlight.learn.ui.model.LessonData
import me.greenlight.learn.ui.model.LessonRecommendation
import me.greenlight.learn.ui.model.SubjectItem

/**
 * Each lambda goes unchanged to the holder kind that uses it. closeButtonVisibility is a View
 * visibility constant, VISIBLE unless the caller gives another, and is handed only to the header
 * holder.
 */
class LearnHomeListAdapter(
    private val onClickSubject: (SubjectItem) -> Unit,
    private val onLessonClick: (LessonData) -> Unit,
    private val onRefreshLessons: (String) -> Unit,
    private val onClickRecommendedLesson: (String) -> Unit,
    private val closeButtonVisibility: Int = View.VISIBLE,
    private val onClickClose: () -> Unit,
    private val onClickStatus: (HomeStatusType) -> Unit,
    private val onClickSkinConfig: () -> Unit,
    private val onReferFriendClick: () -> Unit,
    private val onClickQuestInfo: (LessonRecommendation.QuestRecommendation) -> Unit,
    private val onTermsAndConditionClick: (String) -> Unit
) : ListAdapter<HomeData, BaseHomeItemHolder>(
    DIFF_CALLBACK
) {

    /**
     * viewType is the layout resource ID returned by getItemViewType. Each branch inflates that
     * layout's binding without attaching it to parent, because RecyclerView attaches the row
     * itself later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHomeItemHolder {
        return when (viewType) {
            R.layout.subject_item_layout -> {
                val binding =
                    SubjectsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BaseHomeItemHolder.LearnHomeSubjectListViewHolder(
                    binding,
                    onClickSubject
                ).build()
            }

            R.layout.themes_layout -> {
                val binding =
                    ThemesLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The loader animation is set once, when the holder is created, from
                // ConfigManager. Rebinding a recycled themes holder does not set it again.
                binding.loading.setAnimation(ConfigManager.lessonLoader)

                BaseHomeItemHolder.LearnHomeThemesLessonsViewHolder(
                    binding,
                    onLessonClick,
                    onRefreshLessons
                ).build()
            }

            R.layout.home_header_layout -> {
                val binding =
                    HomeHeaderLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BaseHomeItemHolder.LearnHomeHeaderViewHolder(
                    binding,
                    onClickRecommendedLesson,
                    closeButtonVisibility,
                    onClickClose,
                    onClickStatus,
                    onClickSkinConfig,
                    onClickQuestInfo
                ).build()
            }

            R.layout.refer_friend_widget -> {
                val binding =
                    ReferFriendWidgetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BaseHomeItemHolder.ReferFriendViewHolder(
                    binding,
                    onReferFriendClick
                ).build()
            }

            R.layout.terms_and_condition_item -> {
                val binding =
                    TermsAndConditionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                BaseHomeItemHolder.TermsAndCondition(
                    binding,
                    onTermsAndConditionClick
                )
            }

            else -> {
                // Reached only if getItemViewType returns an ID with no branch here. Both methods
                // throw IllegalArgumentException rather than building a blank row.
                throw IllegalArgumentException("Invalid ViewType Provided")
            }
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type. Each cast holds only because
     * getItemViewType and onCreateViewHolder pair that holder with a single HomeData subtype. For
     * example, a HeaderList entry gives home_header_layout, which creates a
     * LearnHomeHeaderViewHolder, whose branch casts the entry back to HeaderList.
     */
    override fun onBindViewHolder(holder: BaseHomeItemHolder, position: Int) {
        when (holder) {
            is BaseHomeItemHolder.LearnHomeSubjectListViewHolder -> {
                val holderData = getItem(position)
                holder.bind(holderData as HomeData.SubjectList)
            }

            is BaseHomeItemHolder.ReferFriendViewHolder -> {
                val data = getItem(position)
                holder.bind(data as HomeData.ReferAFriendList)
            }

            is BaseHomeItemHolder.LearnHomeThemesLessonsViewHolder -> {
                val holderData = getItem(position)
                holder.bind(holderData as HomeData.ThemeLessonsList)
            }

            is BaseHomeItemHolder.LearnHomeHeaderViewHolder -> {
                val holderData = getItem(position)
                holder.bind(holderData as HomeData.HeaderList)
            }

            is BaseHomeItemHolder.TermsAndCondition -> {
                // Two data types reach this holder. Any other type leaves the holder showing
                // whatever it was last bound to.
                val data = getItem(position)
                when (data) {
                    is HomeData.TermsAndConditionList -> {
                        holder.bind(data.termsPromo)
                    }
                    is HomeData.CustomServiceCode -> {
                        holder.bind(data.serviceCode)
                    }
                    else -> Unit
                }

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // TermsAndConditionList and CustomServiceCode both map to terms_and_condition_item, so
        // they share one holder kind. onBindViewHolder then picks termsPromo or serviceCode by
        // subtype.
        return when (getItem(position)) {
            is HomeData.SubjectList -> R.layout.subject_item_layout
            is HomeData.ThemeLessonsList -> R.layout.themes_layout
            is HomeData.HeaderList -> R.layout.home_header_layout
            is HomeData.ReferAFriendList -> R.layout.refer_friend_widget
            is HomeData.TermsAndConditionList -> R.layout.terms_and_condition_item
            is HomeData.CustomServiceCode -> R.layout.terms_and_condition_item
            else -> throw IllegalArgumentException("Invalid data type Provided")
        }
    }

    companion object {

        /**
         * One instance is shared by every adapter. ListAdapter uses it to diff a newly submitted
         * list against the current one. It calls areContentsTheSame only for pairs that
         * areItemsTheSame has already accepted.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeData>() {
            override fun areItemsTheSame(oldItem: HomeData, newItem: HomeData) =
                oldItem.list.size == newItem.list.size

            // Compares with HomeData's equals. A matched pair that is not equal is rebound in
            // place at its position instead of being removed and inserted.
            override fun areContentsTheSame(
                oldItem: HomeData,
                newItem: HomeData
            ) = oldItem == newItem

        }
    }
}
