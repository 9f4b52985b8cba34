/*
 * Backs the day grid with the days 1..daysOfMonthCount and a mutable working copy of the
 * selection. Each bind sets a button's label and snaps its TransitionDrawable background to the
 * selected or unselected layer. A click toggles the day in the list, animates the background, then
 * passes the whole list to the callback.
 */
package com.drameza.ui.invest.view.monthlyDatePicker

import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.databinding.ItemPickerDayOfMonthBinding

internal class MonthlyDatePickerAdapter(
    private val daysOfMonthCount: Int = 0,
    initialSelectedDaysOfMonth: List<Int> = emptyList(),
    private val onSelectDayOfMonth: ((List<Int>) -> Unit)? = null
) : RecyclerView.Adapter<MonthlyDatePickerAdapter.DayOfMonthPickerViewHolder>() {

    /**
     * The position maps to the day as p + 1; for example, a count of 31 gives 1..31 and a count of
     * 0 gives an empty grid.
     */
    private val daysOfMonth: List<Int> = (1..daysOfMonthCount).toList()
    /**
     * toMutableList makes a new list, so toggles never alter the caller's list. Initial days
     * outside 1..count stay in it and are reported with it.
     */
    private val selectedDaysOfMonth = initialSelectedDaysOfMonth.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayOfMonthPickerViewHolder {
        val binding = ItemPickerDayOfMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayOfMonthPickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DayOfMonthPickerViewHolder, position: Int) {
        holder.bind(daysOfMonth[position])
    }

    override fun getItemCount(): Int = daysOfMonthCount

    inner class DayOfMonthPickerViewHolder(val binding: ItemPickerDayOfMonthBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dayOfMonth: Int) = with(binding) {
            buttonDayOfMonth.text = dayOfMonth.toString()

            // Holders are recycled across positions, so both branches are needed to clear state
            // left by a previously bound day.
            val isCurrentDaySelected = selectedDaysOfMonth.contains(dayOfMonth)

            if (isCurrentDaySelected) {
                // We want this to show instantly without animating.
                transitionWithCrossFadeEnabled.startTransition(INITIAL_SET_UP_DURATION_MILLISECONDS)
            } else {
                transitionWithCrossFadeEnabled.resetTransition()
            }

            // The listener is replaced on each bind so it captures the day now shown by this
            // holder.
            buttonDayOfMonth.setOnClickListener {
                updateDayOfMonthListAndView(dayOfMonth)
                // The callback receives this adapter's live list, not a copy, so later toggles
                // also change the list it was given.
                onSelectDayOfMonth?.invoke(selectedDaysOfMonth)
            }
        }

        /**
         * Removes from the [selectedDaysOfMonth] if present, else adds to it, and then transitions the corresponding background state.
         */
        private fun updateDayOfMonthListAndView(dayOfMonth: Int) {
            val isCurrentDaySelected = selectedDaysOfMonth.contains(dayOfMonth)

            if (isCurrentDaySelected) {
                selectedDaysOfMonth.remove(dayOfMonth)
                // Reversing fades the background back to its first, unselected layer over 300 ms.
                transitionWithCrossFadeEnabled.reverseTransition(ANIMATION_DURATION_MILLISECONDS)
            } else {
                selectedDaysOfMonth.add(dayOfMonth)
                transitionWithCrossFadeEnabled.startTransition(ANIMATION_DURATION_MILLISECONDS)
            }
        }

        /**
         * The getter reads the button's background on every access and enables cross-fade each
         * time. A background that is not a TransitionDrawable makes the cast throw.
         */
        private val transitionWithCrossFadeEnabled: TransitionDrawable
            get() {
                return (binding.buttonDayOfMonth.background as TransitionDrawable).apply { isCrossFadeEnabled = true }
            }
    }

    companion object {
        private const val ANIMATION_DURATION_MILLISECONDS = 300
        private const val INITIAL_SET_UP_DURATION_MILLISECONDS = 1
    }
}
