/*
 * Shows upgrade candidates in a RecyclerView list, one row per candidate, and hands every row the
 * same callback, which receives a card id and checked state. Submitted lists are diffed. Rows
 * match by card id, and a matched row is rebound only when its wrapper differs, including a change
 * in the selected flag alone.
 */
package me.greenlight.contactlesscardupgrade.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.contactlesscardupgrade.databinding.ContactlessCardUpgradeChildListItemBinding

internal class ContactlessCardUpgradeChildAdapter(
    private val onCandidateClicked: (String, Boolean) -> Unit,
) :
    ListAdapter<ContactlessCardSelectionUpgradeCandidate, ContactlessCardSelectionChildViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ContactlessCardSelectionChildViewHolder {
        // The row is inflated with the parent so layout params apply, but it is not attached,
        // because RecyclerView attaches it itself.
        val binding = ContactlessCardUpgradeChildListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactlessCardSelectionChildViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ContactlessCardSelectionChildViewHolder, position: Int) {
        holder.bind(getItem(position), onCandidateClicked)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ContactlessCardSelectionUpgradeCandidate> =
            object : DiffUtil.ItemCallback<ContactlessCardSelectionUpgradeCandidate>() {
                override fun areItemsTheSame(
                    oldItem: ContactlessCardSelectionUpgradeCandidate,
                    newItem: ContactlessCardSelectionUpgradeCandidate,
                ): Boolean {
                    // Card id is the row identity, so two candidates with the same card id count
                    // as one moved or updated row.
                    return oldItem.info.cardId == newItem.info.cardId
                }

                override fun areContentsTheSame(
                    oldItem: ContactlessCardSelectionUpgradeCandidate,
                    newItem: ContactlessCardSelectionUpgradeCandidate,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
