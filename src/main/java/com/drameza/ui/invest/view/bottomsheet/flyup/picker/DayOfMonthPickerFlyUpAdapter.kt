/*
 * Shows days 1 to 28 as toggle buttons and tracks which ones are selected. The adapter copies the
 * initial selection into its own mutable list. Each view holder reads that list when binding to
 * set the button background, and changes it on click after passing the tapped day to the optional
 * callback.
 */
package com.drameza.ui.invest.view.bottomsheet.flyup.picker

import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.databinding.ItemPickerDayOfMonthBinding

class DayOfMonthPickerFlyUpAdapter(
    initialSelectedDaysOfMonth: List<Int>,
    private val onSelectDayOfMonth: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<DayOfMonthPickerFlyUpAdapter.DayOfMonthPickerViewHolder>() {
    
    companion object {
        /**
         * Both the day list and getItemCount use this value, so position 0 is day 1 and position
         * 27 is day 28.
         */
        private const val NUM_DAYS_OF_MONTH = 28
        private const val ANIMATION_DURATION_MILLISECONDS = 300
        /**
         * A 1 ms transition puts an already selected day into its selected look almost at once
         * when it is bound.
         */
        private const val INITIAL_SET_UP_DURATION_MILLISECONDS = 1
    }

    private val daysOfMonth = (1..NUM_DAYS_OF_MONTH).toList()
    private val _selectedDaysOfMonth: MutableList<Int> = initialSelectedDaysOfMonth.toMutableList()
    /**
     * This is a read-only view over the same list, so callers see every toggle made since
     * construction.
     */
    val selectedDaysOfMonth: List<Int> = _selectedDaysOfMonth

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayOfMonthPickerViewHolder {
        val binding =
            ItemPickerDayOfMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayOfMonthPickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DayOfMonthPickerViewHolder, position: Int) {
        val dayOfMonth = daysOfMonth[position]
        holder.bind(dayOfMonth)
    }

    override fun getItemCount(): Int = NUM_DAYS_OF_MONTH

    inner class DayOfMonthPickerViewHolder(val binding: ItemPickerDayOfMonthBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dayOfMonth: Int) {
            binding.buttonDayOfMonth.text = dayOfMonth.toString()

            // Recycled holders keep their last background state, so both branches are needed to
            // match the current selection.
            if (_selectedDaysOfMonth.contains(dayOfMonth)) {
                getTransitionWithCrossFadeEnabled().startTransition(INITIAL_SET_UP_DURATION_MILLISECONDS)
            } else {
                getTransitionWithCrossFadeEnabled().resetTransition()
            }

            binding.buttonDayOfMonth.setOnClickListener {
                // The callback runs before the list changes, so reading selectedDaysOfMonth inside
                // it still gives the previous selection.
                onSelectDayOfMonth?.invoke(dayOfMonth)
                updateDayOfMonthListAndView(dayOfMonth)
            }
        }

        private fun updateDayOfMonthListAndView(dayOfMonth: Int) {
            if (_selectedDaysOfMonth.contains(dayOfMonth)) {
                _selectedDaysOfMonth.remove(dayOfMonth)
                getTransitionWithCrossFadeEnabled().reverseTransition(ANIMATION_DURATION_MILLISECONDS)
            } else {
                _selectedDaysOfMonth.add(dayOfMonth)
                getTransitionWithCrossFadeEnabled().startTransition(ANIMATION_DURATION_MILLISECONDS)
            }
        }

        private fun getTransitionWithCrossFadeEnabled(): TransitionDrawable {
            // The button background must be a TransitionDrawable, because any other drawable makes
            // this cast throw.
            val transitionDrawable = binding.buttonDayOfMonth.background as TransitionDrawable
            transitionDrawable.setCrossFadeEnabled(true)
            return transitionDrawable
        }
    }
}
