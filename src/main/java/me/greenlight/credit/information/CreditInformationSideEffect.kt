/*
 * Close, the only event, makes the fragment pop the back stack.
 */
package me.greenlight.credit.information

sealed class CreditInformationSideEffect {
    object Close : CreditInformationSideEffect()
}
