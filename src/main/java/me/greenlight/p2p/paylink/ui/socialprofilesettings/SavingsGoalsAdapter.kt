package me.greenlight.p2p.paylink.ui.socialprofilesettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.p2p.databinding.P2pItemSavingsGoalBinding
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.SavingsGoal

/**
 * Lists the child's savings goals, one SavingsGoalView per goal. Toggling a goal's switch calls
 * savingsGoalEventListener with the profile id, the goal id and the new public state.
 */
class SavingsGoalsAdapter(
    private val savingsGoalEventListener: (String, String, Boolean) -> Unit
) : ListAdapter<SavingsGoal, SavingsGoalsAdapter.SavingsGoalViewHolder>(SavingsGoalDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavingsGoalViewHolder =
        SavingsGoalViewHolder(P2pItemSavingsGoalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SavingsGoalViewHolder, position: Int) {
        val savingsGoal = getItem(position)
        holder.binding.savingsGoal.setViewData(
            SavingsGoalView.ViewData(
                id = savingsGoal.id,
                name = savingsGoal.name,
                targetBalance = savingsGoal.targetBalance.toBigDecimal(),
                balance = savingsGoal.balance.toBigDecimal(),
                currentProgress = savingsGoal.progress,
                isPublic = savingsGoal.isPublic,
                profileId = savingsGoal.profileId,
                isSocialProfileEnabled = savingsGoal.socialProfileIsPublic
            ),
            savingsGoalEventListener
        )
    }

    class SavingsGoalViewHolder(val binding: P2pItemSavingsGoalBinding) : RecyclerView.ViewHolder(binding.root)

    private object SavingsGoalDiffCallback : DiffUtil.ItemCallback<SavingsGoal>() {
        override fun areItemsTheSame(oldItem: SavingsGoal, newItem: SavingsGoal) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SavingsGoal, newItem: SavingsGoal) = oldItem == newItem
    }
}
