/*
 * Shows a weekly option as a row of day-of-week toggle buttons, Sunday through Saturday, and
 * stores the user's picks in the model. provideViewComponent wires the group's listener and seeds
 * it with the model's saved days. Each later change goes through handleSelectionChanged, which
 * redraws the group and replaces the contents of the model's day set in place.
 */
package me.greenlight.earn.features.optionSelection.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.drameza.ui.view.multiSelectorButtonGroup.models.DataWrapper
import com.drameza.ui.view.multiSelectorButtonGroup.models.ViewData

import me.greenlight.earn.databinding.EarnOptionSelectionViewBinding
import me.greenlight.earn.databinding.EarnWeeklySelectionViewBinding
import me.greenlight.earn.features.optionSelection.models.SelectionType
import me.greenlight.earn.features.tasks.data.toDataWrapper
import me.greenlight.earn.features.tasks.data.models.TaskDayOfWeek

class WeeklyViewHolder(
    private val binding: EarnOptionSelectionViewBinding,
    onOptionSelected: (Long) -> Unit
) : BaseViewHolder<SelectionType.Weekly>(binding, onOptionSelected) {

    private val context: Context by lazy { binding.root.context }

    /**
     * Inflated lazily with no parent and without attaching, so the view is only built on first
     * access and the caller decides where it goes.
     */
    val viewComponentBinding: EarnWeeklySelectionViewBinding by lazy {
        EarnWeeklySelectionViewBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * setOf and toSet both keep insertion order, so the buttons always run from Sunday first to
     * Saturday last.
     */
    private val orderedDaysOfWeek: Set<DataWrapper<TaskDayOfWeek>> =
        setOf(
            TaskDayOfWeek.SUNDAY,
            TaskDayOfWeek.MONDAY,
            TaskDayOfWeek.TUESDAY,
            TaskDayOfWeek.WEDNESDAY,
            TaskDayOfWeek.THURSDAY,
            TaskDayOfWeek.FRIDAY,
            TaskDayOfWeek.SATURDAY
        ).map { it.toDataWrapper() }.toSet()

    override fun provideViewComponent(): View {
        viewComponentBinding.viewMultiSelectorButtonGroup.run {
            setSelectionChangedListener(this@WeeklyViewHolder::handleSelectionChanged)
            setViewData(ViewData(orderedDaysOfWeek, model.dto.selectedValues))
        }

        return viewComponentBinding.root
    }

    /**
     * Pushes the new selection back into the group before storing it, so the shown buttons match
     * what the model will hold.
     */
    private fun handleSelectionChanged(selectedDaysOfWeek: Set<TaskDayOfWeek>) {
        viewComponentBinding.viewMultiSelectorButtonGroup.setViewData(
            ViewData(orderedDaysOfWeek, selectedDaysOfWeek))

        model.dto.selectedValues.run {
            clear()
            addAll(selectedDaysOfWeek)
        }
    }
}
