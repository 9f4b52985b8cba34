/*
 * Function object that forwards a tap on the picture to the view model's handler.
 */
package me.greenlight.movemoney.v2.sendmoney

internal class PictureClickedAction(
    private val viewModel: SendMoneyViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onPictureClicked()
}
