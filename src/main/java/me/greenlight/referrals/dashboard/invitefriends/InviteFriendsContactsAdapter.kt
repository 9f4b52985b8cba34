/*
 * Renders the invite-friends list in a RecyclerView, which has contact rows with a refer button
 * and a load-more row. onCreateViewHolder picks a holder from the type that getItemViewType
 * reports. onBindViewHolder binds only contact rows, and a tap on refer sends an InviteFriend
 * action with that row to the callback. The shared currentReward field is read at bind time, so it
 * should be set before rows bind, because changing it later does not by itself rebind rows already
 * on screen. DIFF_CALLBACK matches rows by class and contact, and it treats a row as changed when
 * its status differs.
 */
package me.greenlight.referrals.dashboard.invitefriends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import me.greenlight.common.utils.PhoneNumberUtil
import me.greenlight.platform.core.data.referral.ReferralEligibility
import me.greenlight.referrals.R
import me.greenlight.referrals.databinding.ReferralsItemContactImportBinding
import me.greenlight.referrals.databinding.ReferralsItemLoadMoreBinding

class InviteFriendsContactsAdapter(
    val callback: (InviteFriendsUserAction) -> Unit
) : ListAdapter<InviteFriendsListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    inner class ContactViewHolder(val binding: ReferralsItemContactImportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listItem: InviteFriendsListItem.ContactData) {
            val binding = binding
            val context = itemView.context
            val contact = listItem.contact

            binding.textViewInviteFriendsItemName.text = contact.name

            // For eligible contacts the second line shows the first phone number formatted, then
            // the first email, then blank. NOT_ELIGIBLE and USES_GREENLIGHT share the
            // uses-Greenlight text. Any other status sets no text, so the row keeps whatever text
            // its recycled view last showed.
            when (listItem.status) {
                ReferralEligibility.ELIGIBLE -> {
                    binding.textViewInviteFriendsItemPhone.text = when {
                        contact.phoneNumbers.isNotEmpty() -> {
                            PhoneNumberUtil.format(contact.phoneNumbers.first())
                        }
                        contact.emails.isNotEmpty() -> {
                            contact.emails.first()
                        }
                        else -> ""
                    }
                }
                ReferralEligibility.NOT_ELIGIBLE,
                ReferralEligibility.USES_GREENLIGHT -> {
                    binding.textViewInviteFriendsItemPhone.setText(R.string.referrals_invite_friends_uses_greenlight)
                }
                else -> {}
            }

            // A reward of "0" (the field's default) selects the influencer label. Any other value,
            // such as "10", is formatted into the regular refer button string.
            val referButtonText = if (currentReward == "0") {
                context.getString(R.string.referrals_invite_friends_refer_button_influencer)
            } else {
                context.getString(R.string.referrals_invite_friends_refer_button, currentReward)
            }
            binding.buttonInviteFriendsItemRefer.text = referButtonText

            // Non-eligible rows hide the refer button and show the check image in its place, and
            // eligible rows do the reverse.
            binding.buttonInviteFriendsItemRefer.goneWhen(listItem.status != ReferralEligibility.ELIGIBLE)
            binding.imageViewInviteFriendsItemChecked.visibleWhen(listItem.status != ReferralEligibility.ELIGIBLE)

            // The listener is replaced on every bind, so a tap always reports the row this holder
            // currently shows.
            binding.buttonInviteFriendsItemRefer.setOnClickListener {
                callback.invoke(InviteFriendsUserAction.InviteFriend(listItem))
            }
        }
    }

    /**
     * Every ContactViewHolder.bind reads this value. The default "0" picks the influencer button
     * label.
     */
    var currentReward: String = "0"

    inner class LoadMoreViewHolder(val binding: ReferralsItemLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        /**
         * Any view type other than CONTACT_LIST_ITEM inflates the load-more row.
         */
        return if (viewType == CONTACT_LIST_ITEM) {
            ContactViewHolder(
                binding = ReferralsItemContactImportBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            LoadMoreViewHolder(
                binding = ReferralsItemLoadMoreBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is InviteFriendsListItem.ContactData -> CONTACT_LIST_ITEM
        is InviteFriendsListItem.LoadMoreData -> LOAD_MORE_LIST_ITEM
    }

    /**
     * Contact holders are created only for ContactData positions, so the cast agrees with
     * getItemViewType. Load-more rows have nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is ContactViewHolder -> {
            holder.bind(getItem(position) as InviteFriendsListItem.ContactData)
        }
        else -> {
            // no-op
        }
    }

    companion object {
        private const val CONTACT_LIST_ITEM = 0
        private const val LOAD_MORE_LIST_ITEM = 1

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InviteFriendsListItem>() {
            // The class check runs first, so the later cast of newItem always matches oldItem's
            // subclass. Contact rows also need equal contacts, and the single LoadMoreData object
            // always matches itself.
            override fun areItemsTheSame(
                oldItem: InviteFriendsListItem,
                newItem: InviteFriendsListItem
            ) = oldItem::class == newItem::class && when (oldItem) {
                is InviteFriendsListItem.ContactData -> {
                    oldItem.contact == (newItem as InviteFriendsListItem.ContactData).contact
                }
                InviteFriendsListItem.LoadMoreData -> true
            }

            // Contents are judged by the same class-and-contact check used for identity, plus the
            // eligibility status for contact rows.
            override fun areContentsTheSame(
                oldItem: InviteFriendsListItem,
                newItem: InviteFriendsListItem
            ) = areItemsTheSame(oldItem, newItem) &&
                (oldItem !is InviteFriendsListItem.ContactData ||
                    oldItem.status == (newItem as InviteFriendsListItem.ContactData).status)
        }
    }
}
