/*
 * Test-tag strings for withdraw UI elements, each prefixed with "withdraw:", so UI tests can find
 * nodes by a fixed identifier.
 */
package me.greenlight.movemoney.v2.withdraw

object WithdrawTestTag {
  const val withdrawButton = "withdraw:withdraw-button"

  const val amountDisplayValue = "withdraw:amount-display-value"

  const val noEligibleAccountOkButton = "withdraw:no-eligible-account-ok-button"

  const val withdrawInfoButton = "withdraw:info-button"

  const val keypadNextButton = "withdraw:keypad-next-button"

  const val destinationSelectionNextButton = "withdraw:destination-selection-next-button"
}
