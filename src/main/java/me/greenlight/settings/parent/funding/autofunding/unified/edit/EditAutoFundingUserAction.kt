/*
 * Carries the user's request to save auto-pay settings: the debit flag, the current settings and
 * the entered amount and threshold as raw text.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.edit

import me.greenlight.settings.parent.funding.autofunding.unified.AutoPaySettings

sealed class EditAutoFundingUserAction {
    data class SaveAutoPaySettings(
        val isDebit: Boolean,
        val autoPaySettings: AutoPaySettings,
        val amount: String,
        val threshold: String
    ): EditAutoFundingUserAction()
}
