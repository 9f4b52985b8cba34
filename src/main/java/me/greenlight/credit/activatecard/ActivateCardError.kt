/*
 * Lists card-activation error cases, each paired with a string value.
 */
package me.greenlight.credit.activatecard

enum class ActivateCardError(val value: String) {
  /**
   * The value differs from the constant's name, so compare against value.
   */
  FCC_ACTIVATION_FAIL_TOO_MANY_TIMES("FCC_ACTIVATION_FAILED_TOO_MANY_TIMES");
}
