/*
 * Tells which message to show when the expiration date is in error.
 */
package me.greenlight.credit.activatecard

sealed class DateFieldErrorType {
    object DateInPast : DateFieldErrorType()
    object InvalidDateFormat : DateFieldErrorType()
}
