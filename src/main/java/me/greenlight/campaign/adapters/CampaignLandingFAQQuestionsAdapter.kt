/*
 * Shows a list of FAQ question items in a RecyclerView, each with question text, answer text and a
 * toggle indicator. Tapping the question or the indicator sends a QuestionClicked action with the
 * bound item to the callback. The adapter never changes expansion itself, so the view changes only
 * when a new list is submitted. On each bind the answer is shown or hidden to match isExpanded,
 * and the indicator rotates to the matching angle.
 */
package me.greenlight.campaign.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.visibleWhen
import me.greenlight.campaign.CampaignLandingUserAction
import me.greenlight.campaign.databinding.CampaignItemLandingFaqQuestionBinding

internal class CampaignLandingFAQQuestionsAdapter(
    private val callback: (CampaignLandingUserAction) -> Unit,
) : ListAdapter<CampaignLandingFAQQuestionListItem, CampaignLandingFAQQuestionsAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Items are matched by their position field, so moving a question to another slot counts
         * as changed content there, not as a move. Contents also compare isExpanded and the
         * question, so flipping isExpanded causes a rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CampaignLandingFAQQuestionListItem>() {
            override fun areItemsTheSame(
                oldItem: CampaignLandingFAQQuestionListItem,
                newItem: CampaignLandingFAQQuestionListItem,
            ) = oldItem.position == newItem.position

            override fun areContentsTheSame(
                oldItem: CampaignLandingFAQQuestionListItem,
                newItem: CampaignLandingFAQQuestionListItem,
            ) = oldItem.position == newItem.position
                    && oldItem.isExpanded == newItem.isExpanded
                    && oldItem.question == newItem.question
        }

        /**
         * A ratio of 0.5 relative to the view itself places the pivot at the indicator's center,
         * so it spins in place.
         */
        private const val PIVOT_RATIO_POSITION = 0.5f
        private const val START_ROTATION_DEGREE = 0f
        private const val END_ROTATION_DEGREE = 180f
        private const val ANIMATION_DURATION = 300L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CampaignItemLandingFaqQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class ViewHolder(
        val binding: CampaignItemLandingFaqQuestionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(questionListItem: CampaignLandingFAQQuestionListItem, position: Int) {
            binding.apply {
                // Elevation follows the adapter position, so later rows draw above earlier ones.
                // For example, row 3 at z=3 draws over row 2 at z=2.
                root.z = position.toFloat()
                // Both listeners capture the item from this bind, so a click reports the state as
                // last bound, not any later state.
                textViewCampaignLandingFaqQuestionQuestion.setOnClickListener {
                    callback(CampaignLandingUserAction.QuestionClicked(questionListItem))
                }
                imageViewCampaignLandingFaqQuestionToggleIndicator.setOnClickListener {
                    callback(CampaignLandingUserAction.QuestionClicked(questionListItem))
                }
                textViewCampaignLandingFaqQuestionQuestion.text = questionListItem.question.question
                textViewCampaignLandingFaqQuestionAnswer.text = questionListItem.question.answer
                toggleLayout(questionListItem.isExpanded)
            }
        }

        private fun toggleLayout(isExpanded: Boolean) {
            // Expanding animates from 0 to 180 degrees and collapsing from 180 to 0. The end angle
            // matches the state either way.
            val startRotationDegree = if (isExpanded) START_ROTATION_DEGREE else END_ROTATION_DEGREE
            val endRotationDegree = if (isExpanded) END_ROTATION_DEGREE else START_ROTATION_DEGREE

            val rotate = RotateAnimation(
                startRotationDegree,
                endRotationDegree,
                Animation.RELATIVE_TO_SELF,
                PIVOT_RATIO_POSITION,
                Animation.RELATIVE_TO_SELF,
                PIVOT_RATIO_POSITION,
            )
            rotate.duration = ANIMATION_DURATION
            rotate.interpolator = LinearInterpolator()
            // Keeps the indicator at its end angle after the animation finishes. Without this, the
            // view animation would snap back to its start angle.
            rotate.fillAfter = true

            binding.textViewCampaignLandingFaqQuestionAnswer.visibleWhen(isExpanded)
            // The animation runs on every bind, including rebinds that leave isExpanded unchanged.
            binding.imageViewCampaignLandingFaqQuestionToggleIndicator.startAnimation(rotate)
        }
    }
}
