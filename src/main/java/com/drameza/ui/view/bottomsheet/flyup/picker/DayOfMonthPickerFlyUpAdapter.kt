/*
 * Shows buttons for days 1 to 28 and keeps the selected days in a mutable copy of the initial
 * list. Each bind snaps a button's background transition to its selected or unselected end. Each
 * click reports the day to the optional callback, then toggles the day in that list and animates
 * the change. selectedDaysOfMonth exposes the same list.
 */
package com.drameza.ui.view.bottomsheet.flyup.picker

import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.databinding.ItemPickerDayOfMonthBinding

@Suppress("MagicNumber")
class DayOfMonthPickerFlyUpAdapter(
    initialSelectedDaysOfMonth: List<Int>,
    private val onSelectDayOfMonth: ((Int) -> Unit)? = null,
) :
    RecyclerView.Adapter<DayOfMonthPickerFlyUpAdapter.DayOfMonthPickerViewHolder>() {

    companion object {
        private const val ANIMATION_DURATION_MILLISECONDS = 300
        /**
         * A 1 ms transition reaches the selected look almost at once during bind, so a recycled
         * row shows its state without a visible fade.
         */
        private const val INITIAL_SET_UP_DURATION_MILLISECONDS = 1
        /**
         * Drives both the item count and daysOfMonth, so position 0 maps to day 1 and position 27
         * maps to day 28.
         */
        private const val NUM_DAYS_OF_MONTH = 28
    }

    private val daysOfMonth = (1..NUM_DAYS_OF_MONTH).toList()

    private val _selectedDaysOfMonth = initialSelectedDaysOfMonth.toMutableList()
    /**
     * This is a read-only view of the same mutable list, not a snapshot, so callers see every
     * later toggle.
     */
    val selectedDaysOfMonth: List<Int> = _selectedDaysOfMonth

    inner class DayOfMonthPickerViewHolder(val binding: ItemPickerDayOfMonthBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dayOfMonth: Int) = with(binding) {
            buttonDayOfMonth.text = dayOfMonth.toString()

            // Each bind sets the background explicitly because a recycled holder still carries the
            // previous day's transition state.
            if (_selectedDaysOfMonth.contains(dayOfMonth)) {
                getTransitionWithCrossFadeEnabled().startTransition(INITIAL_SET_UP_DURATION_MILLISECONDS)
            } else {
                getTransitionWithCrossFadeEnabled().resetTransition()
            }

            buttonDayOfMonth.setOnClickListener {
                onSelectDayOfMonth?.invoke(dayOfMonth)
                // The callback runs before the list changes, so it sees the selection as it was
                // before this click.
                updateDayOfMonthListAndView(dayOfMonth)
            }
        }

        private fun updateDayOfMonthListAndView(dayOfMonth: Int) {
            if (_selectedDaysOfMonth.contains(dayOfMonth)) {
                _selectedDaysOfMonth.remove(dayOfMonth)

                getTransitionWithCrossFadeEnabled().reverseTransition(
                    ANIMATION_DURATION_MILLISECONDS,
                )
            } else {
                _selectedDaysOfMonth.add(dayOfMonth)
                getTransitionWithCrossFadeEnabled().startTransition(
                    ANIMATION_DURATION_MILLISECONDS,
                )
            }
        }

        private fun getTransitionWithCrossFadeEnabled(): TransitionDrawable {
            // The cast requires the button background to be a TransitionDrawable; any other
            // drawable throws ClassCastException here.
            return (binding.buttonDayOfMonth.background as TransitionDrawable).apply {
                isCrossFadeEnabled = true
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DayOfMonthPickerViewHolder {
        val binding =
            ItemPickerDayOfMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DayOfMonthPickerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DayOfMonthPickerViewHolder,
        position: Int,
    ) = holder.bind(daysOfMonth[position])

    override fun getItemCount(): Int = NUM_DAYS_OF_MONTH
}
