/*
 * Supplies the monthly day-of-month picker as the input view for a selected monthly option,
 * keeping the dto's selectedValues in step with the days the user picks.
 */
package me.greenlight.earn.features.optionSelection.ui

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import com.drameza.ui.view.monthlyDatePicker.MonthlyDatePicker
import me.greenlight.earn.databinding.EarnMonthlySelectionViewBinding
import me.greenlight.earn.databinding.EarnOptionSelectionViewBinding
import me.greenlight.earn.features.optionSelection.models.SelectionType

class MonthlyViewHolder(
    private val binding: EarnOptionSelectionViewBinding,
    onOptionSelected: (Long) -> Unit
) : BaseViewHolder<SelectionType.Monthly>(binding, onOptionSelected) {
    private val context by lazy { binding.root.context }
    override fun provideViewComponent(): View {
        return with(viewComponentBinding) {
            // The picker starts from a list copy of the stored days; each change empties
            // selectedValues and refills it with the new days, so duplicates collapse and the same
            // set instance stays on the dto.
            monthlyDatePicker.setUp(
                model.dto.selectedValues.toList(),
                onSelectDayOfMonth = {
                    model.dto.selectedValues.clear()
                    model.dto.selectedValues.addAll(it.toSet())
                }
            )
            root
        }
    }

    @VisibleForTesting
    internal val viewComponentBinding by lazy {
        EarnMonthlySelectionViewBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }
}
