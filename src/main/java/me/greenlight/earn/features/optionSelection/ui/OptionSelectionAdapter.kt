/*
 * Shows the option list in a RecyclerView and picks a view holder for each item from the kind of
 * its dto: once, weekly or monthly. Item ids come from the dto ids with stable ids turned on.
 * setData replaces the whole list through a DiffUtil result, so only changed rows are redrawn. Row
 * taps pass the option id on to onOptionSelectionChanged.
 */
package me.greenlight.earn.features.optionSelection.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.common.view.DiffCallback
import me.greenlight.earn.databinding.EarnOptionSelectionViewBinding
import me.greenlight.earn.features.optionSelection.models.SelectionType
import me.greenlight.earn.features.optionSelection.models.SelectionTypeDTO
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class OptionSelectionAdapter(
    private val onOptionSelectionChanged: (Long) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<SelectionType>>() {

    init {
        // Stable ids require every dto id to be unique in the list; two options sharing an id
        // would confuse RecyclerView's item tracking.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SelectionType> {
        val binding = EarnOptionSelectionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The casts widen each concrete holder to the adapter's shared holder type; binding relies
        // on getItemViewType having chosen the view type from the same item's dto.
        return when (ViewType.fromViewType(viewType)) {
            ViewType.SINGLE_DATE_SELECTOR -> OnceViewHolder(binding, onOptionSelectionChanged) as BaseViewHolder<SelectionType>

            ViewType.WEEKLY_SELECTOR -> WeeklyViewHolder(binding, onOptionSelectionChanged) as BaseViewHolder<SelectionType>

            ViewType.MONTHLY_SELECTOR -> MonthlyViewHolder(binding, onOptionSelectionChanged) as BaseViewHolder<SelectionType>
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers exactly the three dto kinds, so a new kind needs a view type here and a
        // matching holder in onCreateViewHolder.
        return when (data[position].dto) {
            is SelectionTypeDTO.Once -> {
                ViewType.SINGLE_DATE_SELECTOR.viewType
            }

            is SelectionTypeDTO.Weekly -> {
                ViewType.WEEKLY_SELECTOR.viewType
            }

            is SelectionTypeDTO.Monthly -> {
                ViewType.MONTHLY_SELECTOR.viewType
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SelectionType>, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long {
        return data[position].dto.id
    }

    fun setData(options: List<SelectionType>) {
        // The diff is computed against the old contents before the list is cleared, then
        // dispatched after the new items are in place, so the adapter reads the new data during
        // the update.
        DiffUtil
            .calculateDiff(DiffCallback(data, options))
            .apply {
                with(data) {
                    clear()
                    addAll(options)
                    dispatchUpdatesTo(this@OptionSelectionAdapter)
                }
            }
    }

    /**
     * Owned by the adapter and changed only in setData.
     */
    private val data = mutableListOf<SelectionType>()

    private enum class ViewType(val viewType: Int) {
        SINGLE_DATE_SELECTOR(0),
        WEEKLY_SELECTOR(1),
        MONTHLY_SELECTOR(2);

        companion object {
            /**
             * An unknown number makes first throw NoSuchElementException; only values produced by
             * getItemViewType reach this call.
             */
            fun fromViewType(viewType: Int) = values().first { it.viewType == viewType }
        }
    }
}
