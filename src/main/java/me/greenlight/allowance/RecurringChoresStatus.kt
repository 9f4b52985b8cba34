/*
 * Ties each result of the recurring-chores check to an error string resource; the success case
 * carries -1 because it has no message.
 */
package me.greenlight.allowance

enum class RecurringChoresStatus(val errorMessage: Int) {
  AT_LEAST_ONE(-1), // success
  NONE(R.string.allowance_connect_to_chores_no_recurring_weekly_chores_error_message),
  UNKNOWN(R.string.allowance_connect_to_chores_generic_error_message)
}
