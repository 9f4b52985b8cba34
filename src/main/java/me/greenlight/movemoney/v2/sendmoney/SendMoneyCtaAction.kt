/*
 * Function object that forwards a press of the send money call-to-action to the view model.
 */
package me.greenlight.movemoney.v2.sendmoney

internal class SendMoneyCtaAction(
    private val viewModel: SendMoneyViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onSendMoneyCtaClicked()
}
