package me.greenlight.p2p.p2pfamily.adapter

import androidx.recyclerview.widget.RecyclerView
import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pFamilyItemSiblingBinding
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PUser

/**
 * One family member of the P2P dashboard grid: the picture, or the name's first letter when there
 * is none, above the name.
 */
class P2PFamilyDashboardViewHolder(
    private val binding: P2pFamilyItemSiblingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(user: P2PUser) {
        binding.textViewP2pDashboardItemUserName.text = user.name
        binding.imageViewP2pFamilyUserPicture.loadPictureOrShowText(
            imageUrl = user.imageUrl.orEmpty(),
            text = user.name.take(1).uppercase(),
            textViewBackgroundColor = R.color.teal_100
        )
    }
}
