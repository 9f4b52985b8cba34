/*
 * Shows family-spending authorized users in a RecyclerView, with one bound view holder per user.
 * Items arrive through ListAdapter's submitted list and are matched by card id when diffed.
 * changeLockState patches one row's lock state without submitting a new list. Each bind passes the
 * same click listener to the holder.
 */
package me.greenlight.credit.familyspending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.credit.dtc.databinding.CreditItemFamilySpendingAuthUserBinding

class CreditFamilySpendingAdapter(
    private val clickListener: OnAuthUserItemClickListener,
) : ListAdapter<CreditFamilySpendingAuthUser, CreditFamilySpendingAuthUserViewHolder>(DIFF_CALLBACK) {

    /**
     * Finds the first item with the same cardId and returns without change when none matches
     * (index -1). Otherwise it copies the lock state onto the existing item and redraws only that
     * row, without going through the diff.
     */
    fun changeLockState(authUser: CreditFamilySpendingAuthUser) {
        val selectedUserIndex = currentList.indexOfFirst { it.cardId == authUser.cardId }
        if (selectedUserIndex == -1) return
        currentList[selectedUserIndex].lockState = authUser.lockState
        notifyItemChanged(selectedUserIndex)
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditFamilySpendingAuthUserViewHolder = CreditFamilySpendingAuthUserViewHolder(
        CreditItemFamilySpendingAuthUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CreditFamilySpendingAuthUserViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CreditFamilySpendingAuthUser>() {
            // Items match by cardId, so a field change on the same card is treated as an update.
            override fun areItemsTheSame(oldItem: CreditFamilySpendingAuthUser, newItem: CreditFamilySpendingAuthUser) =
                oldItem.cardId == newItem.cardId
            // Compares with equals, so any differing field makes DiffUtil rebind the row.
            override fun areContentsTheSame(oldItem: CreditFamilySpendingAuthUser, newItem: CreditFamilySpendingAuthUser) =
                oldItem == newItem
        }
    }
}
