/*
 * Lists the two targets, DIGITAL_CARD and GOOGLE_PAY, that authentication can be for.
 */
package me.greenlight.debit.v1.management.managecardhub.utils

enum class AuthenticationTarget {
    DIGITAL_CARD, GOOGLE_PAY
}
