/*
 * Shows days 1 to daysOfMonthCount as toggle buttons and keeps its own mutable list of selected
 * days, seeded from a copy of the initial list. Each tap updates that list, animates the button's
 * two-layer TransitionDrawable background, then passes that same list instance to the callback.
 * Binding restores each button's look from the list, because recycled holders keep their previous
 * background.
 */
package com.drameza.ui.view.monthlyDatePicker

import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.databinding.ItemPickerDayOfMonthBinding

class MonthlyDatePickerAdapter(
    private val daysOfMonthCount: Int = 0,
    initialSelectedDaysOfMonth: List<Int> = emptyList(),
    private val onSelectDayOfMonth: ((daysOfMonthSelected: List<Int>) -> Unit)? = null,
) : RecyclerView.Adapter<MonthlyDatePickerAdapter.DayOfMonthPickerViewHolder>() {

    /**
     * For example, a count of 31 gives [1..31], so position 0 binds day 1; a count of 0 gives an
     * empty list.
     */
    private val daysOfMonth: List<Int> = (1..daysOfMonthCount).toList()
    /**
     * A copy, so toggling days never changes the caller's list.
     */
    private val selectedDaysOfMonth: MutableList<Int> = initialSelectedDaysOfMonth.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayOfMonthPickerViewHolder {
        val binding = ItemPickerDayOfMonthBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DayOfMonthPickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DayOfMonthPickerViewHolder, position: Int) {
        holder.bind(daysOfMonth[position])
    }

    override fun getItemCount(): Int {
        return daysOfMonthCount
    }

    inner class DayOfMonthPickerViewHolder(val binding: ItemPickerDayOfMonthBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dayOfMonth: Int) {
            with(binding.buttonDayOfMonth) {
                text = dayOfMonth.toString()

                if (selectedDaysOfMonth.contains(dayOfMonth)) {
                    // A 1 ms transition shows the selected layer almost at once, with no visible
                    // animation while binding.
                    getTransitionWithCrossFadeEnabled().startTransition(INITIAL_SET_UP_DURATION_MILLISECONDS)
                } else {
                    // The reset is needed because a recycled holder may still show the selected
                    // layer left over from another day.
                    getTransitionWithCrossFadeEnabled().resetTransition()
                }
                // The listener is replaced on every bind so it captures the day this holder now
                // shows.
                setOnClickListener {
                    updateDayOfMonthListAndView(dayOfMonth)
                    onSelectDayOfMonth?.invoke(selectedDaysOfMonth)
                }
            }
        }

        private fun updateDayOfMonthListAndView(dayOfMonth: Int) {
            if (selectedDaysOfMonth.contains(dayOfMonth)) {
                selectedDaysOfMonth.remove(dayOfMonth)

                // Reversing fades back from the selected layer to the unselected one over 300 ms.
                getTransitionWithCrossFadeEnabled().reverseTransition(ANIMATION_DURATION_MILLISECONDS)
            } else {
                selectedDaysOfMonth.add(dayOfMonth)

                getTransitionWithCrossFadeEnabled().startTransition(ANIMATION_DURATION_MILLISECONDS)
            }
        }

        private fun getTransitionWithCrossFadeEnabled(): TransitionDrawable {
            // The button's background must be a TransitionDrawable, or this cast throws.
            return (binding.buttonDayOfMonth.background as TransitionDrawable).apply {
                // With cross-fade on, the first layer fades out while the second fades in, rather
                // than the second just drawing over the first.
                isCrossFadeEnabled = true
            }
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MILLISECONDS = 300
        private const val INITIAL_SET_UP_DURATION_MILLISECONDS = 1
    }
}
