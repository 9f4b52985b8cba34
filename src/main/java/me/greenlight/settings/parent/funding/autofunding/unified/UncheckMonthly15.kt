/*
 * Dialog-click handler that unchecks the monthly option checkbox in the held binding.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import com.drameza.ui.dialog.InfoDialogClicks

import me.greenlight.settings.databinding.SettingsFragmentAutofundingRefreshBinding

internal class UncheckMonthly15(
    private val binding: SettingsFragmentAutofundingRefreshBinding
) : Function1<InfoDialogClicks, Unit> by ({
    /**
     * The click argument is never inspected, so every click type unchecks it.
     */
    binding.checkBoxOptionMonthly.isChecked = false
})
