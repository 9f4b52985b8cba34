/*
 * Picker of month days that hosts a RecyclerView and leaves all selection handling to
 * MonthlyDatePickerAdapter. Spacing between days is added once at construction. setUp installs a
 * fresh adapter on every call, so no days appear until setUp runs, and each later call discards
 * the previous adapter's selection state.
 */
package com.drameza.ui.view.monthlyDatePicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.drameza.ui.R
import com.drameza.ui.view.utils.SpacesItemDecoration
import com.drameza.ui.databinding.MonthlyDatePickerViewBinding

class MonthlyDatePicker @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    val binding: MonthlyDatePickerViewBinding = MonthlyDatePickerViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        // By default the picker fills the parent's width and wraps its height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        with(binding.recyclerViewDaysOfMonth) {
            // This is added in init rather than in setUp, so repeated setUp calls don't stack
            // extra spacing.
            addItemDecoration(getItemDecoration())
        }
    }

    fun setUp(
        selectedDaysOfMonth: List<Int>,
        daysOfMonthCount: Int = DAYS_OF_MONTH_COUNT_DEFAULT,
        onSelectDayOfMonth: ((daysOfMonthSelected: List<Int>) -> Unit)? = null,
    ) {
        binding.recyclerViewDaysOfMonth.adapter = MonthlyDatePickerAdapter(
            daysOfMonthCount = daysOfMonthCount,
            initialSelectedDaysOfMonth = selectedDaysOfMonth,
            onSelectDayOfMonth = { daysOfMonthSelected -> onSelectDayOfMonth?.invoke(daysOfMonthSelected) }
        )
    }

    /** dp_4 of space around each day of the grid. */
    private fun getItemDecoration(): SpacesItemDecoration {
        val space = resources.getDimensionPixelSize(R.dimen.dp_4)
        return SpacesItemDecoration(space)
    }

    companion object {
        private const val DAYS_OF_MONTH_COUNT_DEFAULT = 31
    }
}
