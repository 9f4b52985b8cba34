package me.greenlight.p2p.paylink.ui

import androidx.recyclerview.widget.RecyclerView
import me.greenlight.p2p.databinding.P2pContactsEmptyStateItemBinding

/**
 * The empty-state row of the contacts search. Its layout is static, so nothing is bound to it.
 */
internal class RecyclerViewEmptyStateItemViewHolder(
    val binding: P2pContactsEmptyStateItemBinding
) : RecyclerView.ViewHolder(binding.root)
