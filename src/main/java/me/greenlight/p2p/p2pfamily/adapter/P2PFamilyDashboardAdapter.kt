/*
 * Shows P2PUser siblings in a RecyclerView and diffs submitted lists by user id, then by name,
 * account and image url. Each row inflates the sibling item layout into a
 * P2PFamilyDashboardViewHolder, which fills it through onBind. A tap sends the bound user to the
 * constructor callback.
 */
package me.greenlight.p2p.p2pfamily.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import me.greenlight.p2p.databinding.P2pFamilyItemSiblingBinding
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PUser

class P2PFamilyDashboardAdapter(
    private val onItemClickListener: ((P2PUser) -> Unit),
) : ListAdapter<P2PUser, P2PFamilyDashboardViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): P2PFamilyDashboardViewHolder {
        val binding = P2pFamilyItemSiblingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return P2PFamilyDashboardViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // The final item of an odd-length list gets its own view type: with 5 items, position 4 is
        // ODD_LAST_ITEM_VIEW_TYPE, and with 4 items every row is default. onCreateViewHolder
        // ignores viewType, so both types inflate the same layout.
        return if (position == itemCount - 1 && itemCount % 2 != 0) {
            ODD_LAST_ITEM_VIEW_TYPE
        } else {
            DEFAULT_ITEM_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: P2PFamilyDashboardViewHolder, position: Int) {
        getItem(position).let { user ->
            holder.onBind(user)
            // The listener is set again on every bind, so a recycled view reports the user it now
            // shows.
            holder.itemView.setOnClickListener { onItemClickListener(user) }
        }
    }

    companion object {
        const val ODD_LAST_ITEM_VIEW_TYPE = 0
        const val DEFAULT_ITEM_VIEW_TYPE = 1

        val DIFF_CALLBACK: DiffUtil.ItemCallback<P2PUser> = object : DiffUtil.ItemCallback<P2PUser>() {
            override fun areItemsTheSame(oldItem: P2PUser, newItem: P2PUser): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: P2PUser, newItem: P2PUser): Boolean {
                return oldItem.userId == newItem.userId &&
                    oldItem.name == newItem.name &&
                    oldItem.account == newItem.account &&
                    oldItem.imageUrl == newItem.imageUrl
            }
        }
    }
}
