/*
 * Renders a referral history list in a RecyclerView with three row kinds: invited contacts, a
 * need-help row and an applies-for-influencer row. Each ReferralHistoryListItem subtype maps to a
 * view type constant, which picks the binding to inflate and the holder that binds it. Contact
 * rows show a name, a date, sign-up and paid indicators, and a status chip chosen from
 * ReferralStatus. Whether that chip shows also depends on whether the adapter's current list holds
 * an influencer item. Button clicks are reported as ReferralHistoryUserAction values through the
 * constructor callback, and new lists are diffed with DIFF_CALLBACK.
 */
package me.greenlight.referrals.dashboard.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import me.greenlight.common.extensions.getUSDateFormatter
import me.greenlight.common.extensions.toLocalDate
import me.greenlight.platform.core.data.referral.ReferralStatus
import me.greenlight.referrals.R
import me.greenlight.referrals.databinding.ReferralsItemAppliesForInfluencerReferralBinding
import me.greenlight.referrals.databinding.ReferralsItemNeedHelpReferralBinding
import me.greenlight.referrals.databinding.ReferralsItemReferralHistoryBinding

class ReferralHistoryAdapter(private val callback: (ReferralHistoryUserAction) -> Unit) : ListAdapter<ReferralHistoryListItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * The when has no else branch, so it must cover every item subtype; a new subtype needs its
     * own constant here and a matching branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReferralHistoryListItem.Contact -> CONTACT_VIEW_TYPE
            is ReferralHistoryListItem.NeedHelp -> NEED_HELP_VIEW_TYPE
            is ReferralHistoryListItem.AppliesForInfluencer -> APPLIES_FOR_INFLUENCER_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than CONTACT or APPLIES_FOR_INFLUENCER falls to the else branch and
        // gets a need-help row. Bindings are inflated with attachToParent false because
        // RecyclerView attaches the row itself.
        return when (viewType) {
            CONTACT_VIEW_TYPE -> ContactViewHolder(
                ReferralsItemReferralHistoryBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            APPLIES_FOR_INFLUENCER_VIEW_TYPE -> AppliesForInfluencerViewHolder(
                ReferralsItemAppliesForInfluencerReferralBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> NeedHelpViewHolder(
                ReferralsItemNeedHelpReferralBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContactViewHolder -> {
                // The cast relies on getItemViewType and onCreateViewHolder agreeing, so a
                // ContactViewHolder only ever sits at a Contact position.
                holder.bind(getItem(position) as ReferralHistoryListItem.Contact)
            }

            is NeedHelpViewHolder -> {
                // Need-help and influencer rows carry no item data; binding only wires their
                // button to the callback.
                holder.bind()
            }

            is AppliesForInfluencerViewHolder -> {
                holder.bind()
            }
        }
    }

    inner class ContactViewHolder(private val binding: ReferralsItemReferralHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every visual state is reset on each bind because recycled holders keep whatever the
         * previous item set. The click listener is also replaced each time, so it always reports
         * the item now shown.
         */
        fun bind(listItem: ReferralHistoryListItem.Contact) =
            with(binding) {
                textViewHistoryItemName.text = listItem.name
                textViewHistoryItemInviteDate.text = root.context.getString(
                    R.string.referrals_history_item_invite_date,
                    getUSDateFormatter()?.format(listItem.date.toLocalDate())
                )
                // Only SENT invites get a remind button; every other status shows the status chip
                // instead. updateStatus may hide that chip again below.
                buttonHistoryItemRemind.visibleWhen(
                    listItem.status == ReferralStatus.SENT)
                textViewHistoryItemStatus.visibleWhen(
                    listItem.status != ReferralStatus.SENT)
                buttonHistoryItemRemind.setOnClickListener {
                    callback.invoke(ReferralHistoryUserAction.RemindButtonClicked(listItem))
                }
                // The exact runtime class is compared, so this is true when any influencer row is
                // in the list. It is read at bind time: already bound rows are not rebound just
                // because that row appears or disappears, unless DiffUtil reports them changed.
                val appliesForInfluencer = currentList.any {
                    it.javaClass == ReferralHistoryListItem.AppliesForInfluencer::class.java
                }
                when (listItem.status) {

                    // SENT skips updateStatus; its chip was already hidden above, so stale text or
                    // background left from a previous item is not visible.
                    ReferralStatus.SENT -> {
                        markAsNotSignedUp()
                        markAsNotPaid()
                    }

                    ReferralStatus.PENDING, ReferralStatus.CANCELED -> {
                        markAsSignedUp()
                        markAsNotPaid()
                        updateStatus(listItem, appliesForInfluencer)
                    }

                    // For these statuses the date line is overwritten with the paid-date wording,
                    // still formatted from listItem.date.
                    ReferralStatus.PROCESSING, ReferralStatus.EARNED -> {
                        markAsSignedUp()
                        markAsPaid()
                        updateStatus(listItem, appliesForInfluencer)
                        textViewHistoryItemInviteDate.text =
                            root.context.getString(
                                R.string.referrals_history_item_paid_date,
                                getUSDateFormatter()?.format(listItem.date.toLocalDate())
                            )
                    }
                }
            }

        /**
         * Chooses the chip background and text from the status, then may hide the chip. Background
         * and text are picked by separate whens over the same status.
         */
        private fun ReferralsItemReferralHistoryBinding.updateStatus(
            listItem: ReferralHistoryListItem.Contact,
            appliesForInfluencer: Boolean,
        ) {

            // SENT is listed so the when stays exhaustive, although bind never calls this for
            // SENT.
            val backgroundRect = when(listItem.status) {
                ReferralStatus.SENT,
                ReferralStatus.PENDING ,
                ReferralStatus.PROCESSING -> R.drawable.rounded16_rectangle_yellow_transparent

                ReferralStatus.CANCELED -> R.drawable.rounded16_rectangle_red_10

                ReferralStatus.EARNED -> R.drawable.rounded16_rectangle_mint_10
            }

            textViewHistoryItemStatus.text =
                when (listItem.status) {
                    // For example, a PENDING item fills the pending string with its currentTier,
                    // while an EARNED item fills the earned string with its rewardEarned.
                    ReferralStatus.PENDING -> {
                        root.context.getString(
                            R.string.referrals_history_item_status_pending,
                            listItem.currentTier
                        )
                    }

                    ReferralStatus.CANCELED -> {
                        root.context.getString(
                            R.string.referrals_history_item_status_canceled
                        )
                    }

                    ReferralStatus.EARNED -> {
                        root.context.getString(
                            R.string.referrals_history_item_status_earned,
                            listItem.rewardEarned
                        )
                    }

                    else -> {
                        root.context.getString(
                            R.string.referrals_history_item_status_processing
                        )
                    }
                }
            // This runs after bind's visibleWhen, so the goneWhen below has the final say on the
            // chip's visibility.
            textViewHistoryItemStatus.setBackgroundResource(backgroundRect)

            // Hide the status for zero-reward referrals while an influencer item is listed, unless canceled
            textViewHistoryItemStatus.goneWhen(
                    appliesForInfluencer && listItem.rewardEarned == ZERO_REWARD && listItem.status != ReferralStatus.CANCELED
                )
        }

        /**
         * Each status branch in bind calls exactly one sign-up helper and one paid helper, so both
         * indicators are always set for the current item.
         */
        private fun ReferralsItemReferralHistoryBinding.markAsNotSignedUp() {
            imageViewHistoryItemSignUpCheck.setImageResource(R.drawable.ic_incomplete_dot)
            textViewHistoryItemSignUpLabel.setTextAppearance(R.style.P3_Secondary)
        }

        private fun ReferralsItemReferralHistoryBinding.markAsSignedUp() {
            imageViewHistoryItemSignUpCheck.setImageResource(R.drawable.ic_complete_dot)
            textViewHistoryItemSignUpLabel.setTextAppearance(R.style.P3)
        }

        private fun ReferralsItemReferralHistoryBinding.markAsNotPaid() {
            imageViewHistoryItemPaidCheck.setImageResource(R.drawable.ic_incomplete_dot)
            textViewHistoryItemPaidLabel.setTextAppearance(R.style.P3_Secondary)
        }

        private fun ReferralsItemReferralHistoryBinding.markAsPaid() {
            imageViewHistoryItemPaidCheck.setImageResource(R.drawable.ic_complete_dot)
            textViewHistoryItemPaidLabel.setTextAppearance(R.style.P3)
        }
    }

    /**
     * The row's only behavior is reporting AppliesForInfluencerButtonClicked through the adapter
     * callback.
     */
    inner class AppliesForInfluencerViewHolder(private val binding: ReferralsItemAppliesForInfluencerReferralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() = with(binding) {
            buttonReferralHistoryInfluencerStateButton.setOnClickListener {
                callback(ReferralHistoryUserAction.AppliesForInfluencerButtonClicked)
            }
        }
    }

    inner class NeedHelpViewHolder(private val binding: ReferralsItemNeedHelpReferralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() = with(binding) {
            buttonReferralHistoryNeedHelp.setOnClickListener {
                callback(ReferralHistoryUserAction.NeedHelpButtonClicked)
            }
        }
    }

    companion object {
        /**
         * Values only need to be distinct from one another; onCreateViewHolder's else branch
         * treats NEED_HELP and any unknown value alike.
         */
        private const val CONTACT_VIEW_TYPE = 1
        private const val NEED_HELP_VIEW_TYPE = 2
        private const val APPLIES_FOR_INFLUENCER_VIEW_TYPE = 0
        /**
         * rewardEarned is compared as text, so only the exact string "0" counts as zero.
         */
        private const val ZERO_REWARD = "0"
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReferralHistoryListItem>() {

            override fun areItemsTheSame(
                oldItem: ReferralHistoryListItem,
                newItem: ReferralHistoryListItem
            ): Boolean {
                // Identity is judged by toString, so any difference in the string form makes
                // DiffUtil treat the rows as distinct items, removing and inserting them rather
                // than updating one row.
                return oldItem.toString() == newItem.toString()
            }

            // The lint warning about using equals on the item type is suppressed here. Contents
            // then match only when equals says the items are equal.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: ReferralHistoryListItem,
                newItem: ReferralHistoryListItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
