/*
 * Shows reward-redemption options as rows in a RecyclerView and reports which option was tapped. A
 * new list passed to setData is diffed against the current rows, copied into the adapter's own
 * list, and then the row changes are announced. Each row copies its item's texts, icon, background
 * and enabled state onto the list item view. A tapped row sends its item's type to the callback.
 */
package me.greenlight.credit.home.rewardsredemption.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.GLContainedTripleTextListItemView
import me.greenlight.credit.dtc.databinding.CreditItemRewardRedemptionBinding
import me.greenlight.platform.refresh.DiffCallback

class RewardsRedemptionAdapter(
    private val onItemClick: (RewardsRedemptionType?) -> Unit
) : RecyclerView.Adapter<RewardsRedemptionAdapter.RewardsRedemptionViewHolder>() {

    private val items = mutableListOf<RewardsRedemption>()

    fun setData(newItems: List<RewardsRedemption>) {
        // calculateDiff runs at once, so it compares against the old rows before they are cleared.
        // Updates are dispatched only after the list is replaced, so getItemCount already reports
        // the new size when the notifications arrive.
        val result = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        items.clear()
        items.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    inner class RewardsRedemptionViewHolder(
        private val binding: CreditItemRewardRedemptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RewardsRedemption) {
            binding.glContainedItem.apply {
                setupContainedTitle(stringValue = item.title)
                setupContainedBody(stringValue = item.body)
                // A null helper text is shown as an empty string.
                setupContainedHelper(stringValue = item.helperText.orEmpty())
                setupContainedIcon(icon = item.icon)
                setupBackground(type = item.background)
                // The callback may get null, because type defaults to null for items that name no
                // option.
                onContainedListItemClick { onItemClick(item.type) }
                // One flag sets both enabled and clickable, so a disabled row also ignores taps.
                isEnabled(item.isEnable)
                isClickable(item.isEnable)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = RewardsRedemptionViewHolder(
        binding = CreditItemRewardRedemptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: RewardsRedemptionViewHolder, position: Int) =
        holder.bind(item = items[position])

    override fun getItemCount() = items.size

    data class RewardsRedemption(
        val title: String,
        val body: String,
        val helperText: String? = null,
        val icon: Int,
        val background: Int = GLContainedTripleTextListItemView.ContainedTripleTextListItemBackgroundType.PRIMARY.ordinal,
        val isEnable: Boolean = true,
        val isVisible: Boolean = true,
        val type: RewardsRedemptionType? = null,
    )

    enum class RewardsRedemptionType {
        AUTO_INVEST,
        ONE_TIME_INVEST,
        PAY_DOWN_MY_STATEMENT,
        TOP_UP_PARENT_WALLET,
    }
}
