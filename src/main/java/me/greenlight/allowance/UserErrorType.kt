/*
 * Ties each user input error to its message string resource; NONE carries -1 because no message
 * applies.
 */
package me.greenlight.allowance

enum class UserErrorType(val message: Int) {
  INCORRECT_ALLOCATION_PERCENTAGE(R.string.allowance_error_incorrect_allocation),
  PAYMENT_AMOUNT_GREATER_THAN_MAX(R.string.allowance_error_amount_greater_than_max),
  PAYMENT_AMOUNT_ZERO(R.string.allowance_error_amount_zero),
  NONE(-1)
}
