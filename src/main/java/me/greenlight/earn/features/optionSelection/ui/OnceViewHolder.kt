/*
 * Supplies the single-date input for a selected one-time option: a list row that shows the chosen
 * date as text and opens a platform date picker when tapped. A picked date is written to the dto's
 * selectedValue and the label is refreshed at once. When nothing is stored, today's date is shown
 * but not saved. Labels use one template for today and tomorrow and another for every other day.
 */
package me.greenlight.earn.features.optionSelection.ui

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import com.drameza.ui.view.ListSelectionView
import me.greenlight.common.extensions.formatToWeekMonthDayOrdinal
import me.greenlight.common.extensions.getCalendarFromLocalDate
import me.greenlight.common.extensions.isToday
import me.greenlight.common.extensions.isTomorrow
import me.greenlight.earn.R
import me.greenlight.earn.databinding.EarnOnceSelectionViewBinding
import me.greenlight.earn.databinding.EarnOptionSelectionViewBinding
import me.greenlight.earn.features.optionSelection.models.SelectionType
import org.threeten.bp.LocalDate
import java.util.Calendar

class OnceViewHolder(
    private val binding: EarnOptionSelectionViewBinding,
    onOptionSelected: (Long) -> Unit
) : BaseViewHolder<SelectionType.Once>(binding, onOptionSelected) {
    private val context by lazy { binding.root.context }
    override fun provideViewComponent(): View {
        return with(viewComponentBinding) {
            with(listSelectionViewOnce) {
                // A null selection falls back to today only for display; the dto stays null until
                // the user picks a date.
                val selectedValue = model.dto.selectedValue ?: LocalDate.now()
                val formattedDate = getFormattedSelectedDate(selectedValue)
                title.text = formattedDate
                setOnClickListener {
                    // Read again at tap time so the dialog opens on the most recently picked date
                    // rather than the one seen at bind.
                    val currentDate = model.dto.selectedValue ?: LocalDate.now()
                    showDatePickerDialog(currentDate) { date ->
                        model.dto.selectedValue = date
                        title.text = getFormattedSelectedDate(date)
                    }
                }
            }
            root
        }
    }

    private fun showDatePickerDialog(date: LocalDate, onDateSet: (LocalDate) -> Unit) {
        val calendar = date.getCalendarFromLocalDate(Calendar.getInstance())
        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth -> onDateSet(LocalDate.of(year, month + OFF_SET, dayOfMonth)) },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // When past dates are not allowed, the earliest selectable moment is one second before
        // now, which keeps today itself pickable.
        if (!model.dto.canSelectPastDates) {
            datePickerDialog.datePicker.minDate = (System.currentTimeMillis() - ONE_SECOND_AGO)
        }
        datePickerDialog.show()
    }

    /**
     * Today and tomorrow fill the same irregular template with a day word and the short-month
     * ordinal date; any other date, past dates included, uses the longer weekday-and-month form.
     */
    internal fun getFormattedSelectedDate(date: LocalDate): String {
        return when {
            date.isToday() -> {
                val currentDate = date.formatToWeekMonthDayOrdinal("MMM")
                val today = context.getString(R.string.earn_chores_option_selection_once_today)
                context.getString(R.string.earn_chores_option_selection_once_date_irregular, today, currentDate)
            }

            date.isTomorrow() -> {
                val currentDate = date.formatToWeekMonthDayOrdinal("MMM")
                val tomorrow = context.getString(R.string.earn_chores_option_selection_once_tomorrow)
                context.getString(R.string.earn_chores_option_selection_once_date_irregular, tomorrow, currentDate)
            }

            else -> {
                val weekMonthDay = date.formatToWeekMonthDayOrdinal("EEEE, MMM")
                context.getString(R.string.earn_chores_option_selection_once_date, weekMonthDay)
            }
        }
    }

    @VisibleForTesting
    internal val viewComponentBinding by lazy {
        // Inflated lazily once and reused across binds, so the title and click listener are simply
        // set again on each bind.
        EarnOnceSelectionViewBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private companion object {
        /**
         * OFF_SET converts zero-based picker months to LocalDate months; ONE_SECOND_AGO is a count
         * of milliseconds subtracted from the current time.
         */
        @Deprecated("Remove this when we have a better DatePickerDialog")
        const val OFF_SET = 1
        @Deprecated("Remove this when we have a better DatePickerDialog")
        const val ONE_SECOND_AGO = 1000
    }
}
