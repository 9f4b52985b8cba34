/*
 * Dialog-click handler that unchecks the threshold option checkbox in the held binding.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import com.drameza.ui.dialog.InfoDialogClicks

import me.greenlight.settings.databinding.SettingsFragmentAutofundingRefreshBinding

internal class UncheckThreshold11(
    private val binding: SettingsFragmentAutofundingRefreshBinding
) : Function1<InfoDialogClicks, Unit> by ({
    /**
     * The click argument is never inspected, so every click type unchecks it.
     */
    binding.checkBoxOptionThreshold.isChecked = false
})
