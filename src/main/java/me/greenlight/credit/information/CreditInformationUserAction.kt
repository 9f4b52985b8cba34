/*
 * ViewScreen carries the model to show; ClickAction reports the button tap.
 */
package me.greenlight.credit.information

sealed class CreditInformationUserAction {
    data class ViewScreen(val creditInformationModel: CreditInformationModel) : CreditInformationUserAction()
    object ClickAction : CreditInformationUserAction()
}
