package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.databinding.LegendEntryViewBinding
import com.drameza.ui.databinding.LegendViewBinding

/**
 * The legend of a chart (legend_view): one legend_entry_view row per [LegendEntry], with its colour,
 * label and quantity, in the order given.
 */
class LegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LegendViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = LegendEntryAdapter()

    init {
        binding.recyclerViewLegendEntries.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewLegendEntries.adapter = adapter
    }

    fun setLegendEntries(entries: List<LegendEntry>) {
        adapter.entries = entries
    }

    private class LegendEntryAdapter : RecyclerView.Adapter<LegendEntryAdapter.ViewHolder>() {
        var entries: List<LegendEntry> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class ViewHolder(val binding: LegendEntryViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LegendEntryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entry = entries[position]
            holder.binding.viewColor.setBackgroundColor(entry.color)
            holder.binding.textViewTitle.text = entry.label
            holder.binding.textViewQuantity.text = entry.quantity.toString()
        }

        override fun getItemCount() = entries.size
    }
}
