/*
 * Actions the fragment sends; ViewScreen is dispatched whenever its view is created.
 */
package me.greenlight.credit.submitapplication

sealed class CreditSubmitApplicationAction {
    object ViewScreen : CreditSubmitApplicationAction()
}
