/*
 * Dialog click handler that clears the monthly option checkbox in the auto funding binding.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import com.drameza.ui.dialog.InfoDialogClicks

import me.greenlight.settings.databinding.SettingsFragmentAutofundingRefreshBinding

internal class UncheckMonthlyOption(
    private val binding: SettingsFragmentAutofundingRefreshBinding,
) : (@kotlin.ParameterName(name = "clicks") InfoDialogClicks) -> Unit {
    /**
     * The click argument is ignored, so every click type passed in unchecks the monthly option.
     */
    override fun invoke(clicks: InfoDialogClicks) {
        binding.checkBoxOptionMonthly.isChecked = false
    }
}
