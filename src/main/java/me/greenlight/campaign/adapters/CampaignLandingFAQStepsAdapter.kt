/*
 * Shows FAQ steps in a RecyclerView, with each FAQStepModel becoming one row that shows its step
 * number and description. ListAdapter diffs each submitted list against the current one using
 * DIFF_CALLBACK and rebinds only the rows that changed.
 */
package me.greenlight.campaign.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.contentful.models.FAQStepModel
import me.greenlight.referrals.databinding.ReferralsItemReferralFaqStepBinding

class CampaignLandingFAQStepsAdapter :
    ListAdapter<FAQStepModel, CampaignLandingFAQStepsAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<FAQStepModel> =
            object : DiffUtil.ItemCallback<FAQStepModel>() {
                override fun areItemsTheSame(
                    oldItem: FAQStepModel,
                    newItem: FAQStepModel
                ): Boolean {
                    // Rows are matched by step number alone, so two steps in one list with the
                    // same number cannot be told apart by the diff.
                    return oldItem.stepNumber == newItem.stepNumber
                }

                override fun areContentsTheSame(
                    oldItem: FAQStepModel,
                    newItem: FAQStepModel
                ): Boolean {
                    // These are the only two fields that bind shows, so a change to any other
                    // field of the model does not rebind the row.
                    return oldItem.stepNumber == newItem.stepNumber && oldItem.description == newItem.description
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so the row's layout params are resolved against it.
        val binding = ReferralsItemReferralFaqStepBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // currentList is the list most recently committed by the adapter's diffing, so position
        // indexes into it.
        holder.bind(currentList[position])
    }

    class ViewHolder(val binding: ReferralsItemReferralFaqStepBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(step: FAQStepModel) {
            binding.textViewReferralFaqStepPosition.text = step.stepNumber.toString()
            binding.textViewReferralFaqStepDescription.text = step.description
        }
    }
}
