/*
 * Inputs the router screen can send; ViewScreen is the only one, sent at view creation.
 */
package me.greenlight.credit.router

sealed class CreditRouterUserAction {
    object ViewScreen : CreditRouterUserAction()
}
