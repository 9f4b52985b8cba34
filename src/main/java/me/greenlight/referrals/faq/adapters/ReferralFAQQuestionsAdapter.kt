/*
 * Shows referral FAQ questions as rows that each toggle between showing and hiding their answer.
 * Each row holds a ReferralFAQQuestionListItem. Tapping the question text or the indicator passes
 * that item, wrapped in ReferralFAQUserAction.QuestionClicked, to the callback given to the
 * constructor. The adapter never changes isExpanded itself. A new list must be submitted with the
 * flag changed, and DIFF_CALLBACK then sees a content change at that position, so the row rebinds
 * and animates its indicator.
 */
package me.greenlight.referrals.faq.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.visibleWhen
import me.greenlight.referrals.databinding.ReferralsItemReferralFaqQuestionBinding
import me.greenlight.referrals.faq.ReferralFAQUserAction

/**
 * Question Adapter
 */
class ReferralFAQQuestionsAdapter(
    private val callback: (ReferralFAQUserAction) -> Unit
) : ListAdapter<ReferralFAQQuestionListItem, ReferralFAQQuestionsAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /** Start rotating degree */
        private const val START_ROTATION_DEGREE = 0.0f

        /** End rotating degree */
        private const val END_ROTATION_DEGREE = 180.0f

        /** Pivot rotating ratio position */
        private const val PIVOT_RATIO_POSITION = 0.5f

        /** Animating duration */
        private const val ANIMATION_DURATION = 300L

        /** Difference check */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReferralFAQQuestionListItem>() {

            // Rows are matched by their position field, not by question content, so a question
            // that moves to a new position counts as a different item.
            override fun areItemsTheSame(
                oldItem: ReferralFAQQuestionListItem,
                newItem: ReferralFAQQuestionListItem
            ): Boolean = oldItem.position == newItem.position

            // Any change in the expanded flag counts as a content change. For example, the item at
            // position 2 going from isExpanded false to true matches as the same item but with
            // different contents, so only that row is rebound and its indicator rotates.
            override fun areContentsTheSame(
                oldItem: ReferralFAQQuestionListItem,
                newItem: ReferralFAQQuestionListItem
            ): Boolean = oldItem.position == newItem.position
                    && oldItem.isExpanded == newItem.isExpanded
                    && oldItem.question == newItem.question
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ReferralsItemReferralFaqQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * View Holder
     */
    inner class ViewHolder(
        val binding: ReferralsItemReferralFaqQuestionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Displays question
         */
        fun bind(questionListItem: ReferralFAQQuestionListItem, position: Int) {
            binding.apply {
                // Stack items by their position
                root.z = position.toFloat()

                // Listeners are set anew on each bind, so a recycled holder reports the item it
                // currently shows rather than one it showed earlier.
                textViewReferralFaqQuestionQuestion.setOnClickListener {
                    callback(ReferralFAQUserAction.QuestionClicked(questionListItem))
                }

                imageViewReferralFaqQuestionToggleIndicator.setOnClickListener {
                    callback(ReferralFAQUserAction.QuestionClicked(questionListItem))
                }

                textViewReferralFaqQuestionQuestion.text = questionListItem.question.question
                textViewReferralFaqQuestionAnswer.text = questionListItem.question.answer

                toggleLayout(questionListItem.isExpanded)
            }
        }

        /**
         * Toggle question layout
         */
        private fun toggleLayout(isExpanded: Boolean) {
            // Expanding turns the indicator from 0 to 180 degrees and collapsing turns it back
            // from 180 to 0, around its centre given by the 0.5 ratios relative to the view
            // itself.
            val fromDegrees = if (isExpanded) START_ROTATION_DEGREE else END_ROTATION_DEGREE
            val toDegrees = if (isExpanded) END_ROTATION_DEGREE else START_ROTATION_DEGREE
            val rotateAnimation = RotateAnimation(
                fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF,
                PIVOT_RATIO_POSITION,
                Animation.RELATIVE_TO_SELF,
                PIVOT_RATIO_POSITION
            )
            rotateAnimation.duration = ANIMATION_DURATION
            rotateAnimation.interpolator = LinearInterpolator()
            // Without fillAfter the indicator would return to its unrotated angle once the 300 ms
            // animation ends, losing the expanded or collapsed look.
            rotateAnimation.fillAfter = true

            binding.textViewReferralFaqQuestionAnswer.visibleWhen(isExpanded)
            // The animation starts on every bind, including when a row is rebound after scrolling,
            // not only when the flag changes.
            binding.imageViewReferralFaqQuestionToggleIndicator.startAnimation(rotateAnimation)
        }
    }
}
