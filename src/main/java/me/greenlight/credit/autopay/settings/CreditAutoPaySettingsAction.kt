/*
 * Lists the inputs the autopay settings screen can send. ViewScreen carries the loaded autopay, a
 * nullable funding source and two disclaimer text parts, and every other action is an
 * argument-free click.
 */
package me.greenlight.credit.autopay.settings

import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.core.data.credit.payments.FundingSource

sealed class CreditAutoPaySettingsAction {
    data class ViewScreen(
        val autoPay: AutoPay,
        val fundingSource: FundingSource?,
        val actionDisclaimerPartOne: String,
        val actionDisclaimerPartTwo: String
    ) : CreditAutoPaySettingsAction()

    object ClickEditSettings : CreditAutoPaySettingsAction()

    object ClickHyperLink : CreditAutoPaySettingsAction()

    object ClickTurnOffAutoPay : CreditAutoPaySettingsAction()

    /**
     * A separate object from ClickTurnOffAutoPay, so the request and its confirmation arrive as
     * two distinct actions.
     */
    object ClickConfirmTurnOffAutoPay : CreditAutoPaySettingsAction()
}
