package me.greenlight.learn.ui.segment.scenario

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.learn.databinding.SegmentScenarioItemLayoutBinding

/**
 * The scenario's lines, one text row each, in the order the segment gives them.
 */
class ScenarioListAdapter :
    ListAdapter<String, ScenarioListAdapter.ScenarioViewHolder>(ScenarioDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScenarioViewHolder =
        ScenarioViewHolder(
            SegmentScenarioItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ScenarioViewHolder, position: Int) {
        holder.binding.textViewScenario.text = getItem(position)
    }

    class ScenarioViewHolder(val binding: SegmentScenarioItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    private object ScenarioDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
