/*
 * Names the argument key used to pass a statement token.
 */
package me.greenlight.credit.ui.statements

const val ARG_STATEMENT_TOKEN = "CreditSDK.ARG.StatementToken"
