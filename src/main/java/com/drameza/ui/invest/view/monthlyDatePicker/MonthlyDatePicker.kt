/*
 * A FrameLayout hosting a RecyclerView grid of selectable day-of-month buttons. Layout params and
 * spacing are set once at construction. setUp then installs a fresh MonthlyDatePickerAdapter
 * holding the day count, the initial selection and the change callback.
 */
package com.drameza.ui.invest.view.monthlyDatePicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drameza.ui.invest.R
import com.drameza.ui.invest.view.utils.SpacesItemDecoration
import com.drameza.ui.invest.databinding.MonthlyDatePickerViewBinding

/**
 * This is a view that displays days of the month (e.g. 1 - 31) that can be selected.
 */
class MonthlyDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: MonthlyDatePickerViewBinding = MonthlyDatePickerViewBinding.inflate(LayoutInflater.from(context), this@MonthlyDatePicker)

    init {
        // The picker spans its parent's width, and its height wraps the grid.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The decoration is added once here, not in setUp, so repeated setUp calls do not stack
        // extra spacing.
        binding.recyclerViewDaysOfMonth.addItemDecoration(getItemDecoration())
    }

    /**
     * Each call swaps in a new adapter, so any earlier toggles are dropped in favour of
     * selectedDaysOfMonth. With a null callback, days still toggle visually but nothing is
     * reported.
     */
    fun setUp(
        selectedDaysOfMonth: List<Int>,
        daysOfMonthCount: Int = DAYS_OF_MONTH_COUNT_DEFAULT,
        onSelectDayOfMonth: ((List<Int>) -> Unit)? = null
    ) {
        binding.recyclerViewDaysOfMonth.adapter = MonthlyDatePickerAdapter(daysOfMonthCount, selectedDaysOfMonth) { daysOfMonthSelected ->
            onSelectDayOfMonth?.invoke(daysOfMonthSelected)
        }
    }

    /** dp_4 of space around each day of the grid. */
    private fun getItemDecoration(): SpacesItemDecoration {
        val space = resources.getDimensionPixelSize(R.dimen.dp_4)
        return SpacesItemDecoration(space, space, space, space)
    }

    companion object {
        /**
         * Without an explicit count the grid shows days 1 to 31.
         */
        private const val DAYS_OF_MONTH_COUNT_DEFAULT = 31
    }
}
