/*
 * Names the screen-visit, dashboard, retry and back-press events the denial fragment sends its
 * view model through dispatch.
 */
package me.greenlight.credit.applicationdenial

sealed class CreditApplicationDenialAction {

    object ViewScreen : CreditApplicationDenialAction()

    object GoToDashboardClick : CreditApplicationDenialAction()

    object Retry : CreditApplicationDenialAction()

    object OnBackPressed : CreditApplicationDenialAction()
}
