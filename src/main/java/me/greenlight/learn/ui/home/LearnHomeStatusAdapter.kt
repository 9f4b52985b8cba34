/*
 * Shows user profile entries as status rows in a RecyclerView. The constructor's close-button
 * visibility and three click callbacks go unchanged to every view holder, which does the actual
 * rendering in `bind`. `submitList` updates are diffed with `DIFF_CALLBACK`, so only changed rows
 * are rebound.
 */
package me.greenlight.learn.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import me.greenlight.learn.data.graphql.HomeQuery
import me.greenlight.learn.databinding.StatusItemLayoutBinding
import me.greenlight.learn.ui.model.HomeStatusType

class LearnHomeStatusAdapter(
    private val closeButtonVisibility: Int = View.VISIBLE,
    private val onClickClose: () -> Unit,
    private val onClickStatus: (type: HomeStatusType) -> Unit,
    private val onClickSkinConfig: () -> Unit
) :
    ListAdapter<HomeQuery.UserProfile, LearnHomeStatusViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Item identity here is the xps, health and coins values, not an id field.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeQuery.UserProfile>() {
            override fun areItemsTheSame(
                oldItem: HomeQuery.UserProfile,
                newItem: HomeQuery.UserProfile
            ): Boolean {
                // A change in any of xps, health or coins makes DiffUtil treat the row as a
                // different item, shown as a remove plus insert rather than an in-place change.
                // For example, coins going from 10 to 11 replaces the row.
                return oldItem.xps == newItem.xps
                        && oldItem.health == newItem.health
                        && oldItem.coins == newItem.coins
            }

            override fun areContentsTheSame(
                oldItem: HomeQuery.UserProfile,
                newItem: HomeQuery.UserProfile
            ): Boolean {
                // Only reached when the three fields above match, and it falls back to the
                // profile's `equals` for everything else.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnHomeStatusViewHolder {
        return LearnHomeStatusViewHolder(
            binding = StatusItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            closeButtonVisibility,
            onClickClose,
            onClickStatus,
            onClickSkinConfig
        )
    }

    override fun onBindViewHolder(holder: LearnHomeStatusViewHolder, position: Int) {
        // `getItem` reads from the list most recently applied by `submitList`.
        val item = getItem(position)
        holder.bind(item)
    }

}
