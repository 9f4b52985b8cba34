/*
 * Shows a user's badges in a RecyclerView: each badge's name, description and image go into one
 * inflated item view. The list is swapped in with submitList, and DiffUtil compares old and new
 * lists by badge id and by the three shown fields. Only changed rows are rebound.
 */
package me.greenlight.learn.ui.xpstatus.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.fragment.UserLearnProfile
import me.greenlight.learn.databinding.XpCollectionBadgeItemBinding

class XpCollectionBadgeAdapter :
    ListAdapter<UserLearnProfile.OnBadge, XpCollectionBadgeAdapter.XpCollectionBadgeHolder>(
        DIFF_CALLBACK
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): XpCollectionBadgeHolder {
        val itemBinding = XpCollectionBadgeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return XpCollectionBadgeHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: XpCollectionBadgeHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class XpCollectionBadgeHolder(val binding: XpCollectionBadgeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UserLearnProfile.OnBadge) {
            binding.xpLevelTrackingBadgeName.text = item.name
            // A null description is shown as empty text. A recycled row would otherwise keep the
            // subtitle of the badge it showed before.
            binding.xpLevelTrackingBadgeSubtitle.text = item.description ?: ""

            // Glide loads the image into the view and scales it with fitCenter. If the load fails,
            // the bundled default badge drawable is shown instead.
            Glide.with(binding.badgeImage)
                .load(item.image)
                .fitCenter()
                .error(R.drawable.badge_default_image)
                .into(binding.badgeImage)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserLearnProfile.OnBadge>() {
            override fun areItemsTheSame(
                oldItem: UserLearnProfile.OnBadge,
                newItem: UserLearnProfile.OnBadge
            ): Boolean {
                // Identity is the badge id alone. A badge whose name changes but whose id stays
                // the same counts as the same row and is updated in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: UserLearnProfile.OnBadge,
                newItem: UserLearnProfile.OnBadge
            ): Boolean {
                // Only the fields that bind displays are compared. So if name, description and
                // image all match, the row is not rebound, even if other fields differ.
                return oldItem.name == newItem.name && oldItem.description == newItem.description && oldItem.image == newItem.image
            }
        }
    }
}
