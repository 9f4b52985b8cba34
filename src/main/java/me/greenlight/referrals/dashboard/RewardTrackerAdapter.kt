/*
 * Shows referral reward rows in a RecyclerView, with ListAdapter and a DiffUtil callback working
 * out which rows changed when a new list is submitted. Each row's holder shows either the referred
 * user's initials or a default person icon, restyles the separator and amount text to match, and
 * hides the separator on the first row.
 */
package me.greenlight.referrals.dashboard

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.invisible
import com.drameza.ui.view.visible
import me.greenlight.platform.core.data.referral.ReferralsTrackerResponse
import me.greenlight.referrals.R
import me.greenlight.referrals.databinding.ReferralsLayoutRewardTrackerItemBinding

class RewardTrackerAdapter :
    ListAdapter<ReferralsTrackerResponse, RewardTrackerAdapter.RewardTrackerViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ReferralsTrackerResponse> =
            object : DiffUtil.ItemCallback<ReferralsTrackerResponse>() {
                // Rows are identified by their value text, so two entries with the same amount
                // count as the same item during diffing.
                override fun areItemsTheSame(
                    oldItem: ReferralsTrackerResponse,
                    newItem: ReferralsTrackerResponse
                ): Boolean = oldItem.value == newItem.value

                // Uses == equality of the response objects to decide whether an identified row
                // needs rebinding.
                override fun areContentsTheSame(
                    oldItem: ReferralsTrackerResponse,
                    newItem: ReferralsTrackerResponse
                ): Boolean = oldItem == newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardTrackerViewHolder {
        val itemViewBinding = ReferralsLayoutRewardTrackerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RewardTrackerViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: RewardTrackerViewHolder, position: Int) {
        // The adapter position is passed so the holder can treat the first row differently.
        holder.bind(position, getItem(position))
    }

    /**
     * The responsibility of this class is to display the user initials of the
     * user who has been referred and to display the amount of reward earned
     * for referring another user.
     */
    inner class RewardTrackerViewHolder(
        val binding: ReferralsLayoutRewardTrackerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every bind sets visibility, separator tint, text style and amount, so a recycled holder
         * keeps nothing from the row it showed before.
         */
        fun bind(position: Int, referralStatsResponse: ReferralsTrackerResponse) {
            // Separators sit between rows, so the first row has none.
            binding.viewSeparator.goneWhen(position == 0)
            // Null initials choose the default icon, while any non-null value, even an empty one,
            // is shown as text.
            if (referralStatsResponse.initials == null) {
                displayDefaultUserIcon()
            } else {
                displayReferralInitials(referralStatsResponse)
            }
            binding.textviewRewardAmount.text = referralStatsResponse.value
        }

        private fun displayDefaultUserIcon() {
            binding.textviewInitials.invisible()
            binding.imageviewPerson.visible()
            // A muted separator tint and the P2 text style mark rows without a known referral.
            binding.viewSeparator.backgroundTintList = ColorStateList.valueOf(
                binding.root.context.getColor(R.color.black_10)
            )
            binding.textviewRewardAmount.setTextAppearance(R.style.P2)
        }

        private fun displayReferralInitials(referralStatsResponse: ReferralsTrackerResponse) {
            binding.textviewInitials.visible()
            binding.imageviewPerson.invisible()
            binding.textviewInitials.text = referralStatsResponse.initials
            binding.viewSeparator.backgroundTintList = ColorStateList.valueOf(
                binding.root.context.getColor(R.color.teal_100)
            )
            // Rows with initials use the teal separator and the H5 text style.
            binding.textviewRewardAmount.setTextAppearance(R.style.H5)
        }
    }
}
