/*
 * Shows a numbered list of FAQ steps, each row putting a step's number beside its description.
 * Steps are submitted as FAQStepModel lists, and DIFF_CALLBACK identifies rows by step number,
 * rebinding one only when its number or description differs. The holder keeps no state beyond its
 * binding, and the adapter takes no callback, so rows only display data.
 */
package me.greenlight.referrals.faq.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.contentful.models.FAQStepModel
import me.greenlight.referrals.databinding.ReferralsItemReferralFaqStepBinding

/**
 * Step Adapter
 */
class ReferralFAQStepsAdapter : ListAdapter<FAQStepModel, ReferralFAQStepsAdapter.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /** Difference check */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FAQStepModel>() {

            // A step keeps its row while its stepNumber is unchanged, even if its description
            // changes; that case is caught by areContentsTheSame instead.
            override fun areItemsTheSame(oldItem: FAQStepModel, newItem: FAQStepModel): Boolean =
                oldItem.stepNumber == newItem.stepNumber

            // Only these two fields are compared, so a change in any other field of FAQStepModel
            // does not rebind the row.
            override fun areContentsTheSame(oldItem: FAQStepModel, newItem: FAQStepModel): Boolean =
                oldItem.stepNumber == newItem.stepNumber
                        && oldItem.description == newItem.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ReferralsItemReferralFaqStepBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * View Holder
     */
    class ViewHolder(
        val binding: ReferralsItemReferralFaqStepBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Displays step
         */
        fun bind(step: FAQStepModel) {
            binding.apply {
                // The label shows the model's own stepNumber, not the adapter position, so a list
                // whose first step is numbered 3 shows 3 in its first row.
                textViewReferralFaqStepPosition.text = step.stepNumber.toString()
                textViewReferralFaqStepDescription.text = step.description
            }
        }
    }
}
