package me.greenlight.credit.housingdetails

/**
 * Sealed class representing different states of the credit housing details view
 */
sealed class CreditHousingDetailsViewState {
  /**
   * Initial state with default values.
   * @param monthlyHousingCost Current monthly housing cost as String for view display.
   * @param buttonNextEnabled Whether the next button is enabled.
   */
  data class Initial(
    val monthlyHousingCost: String = "",
    val buttonNextEnabled: Boolean = false
  ) : CreditHousingDetailsViewState()

  /**
   * State representing the next button state
   * @param isNextButtonEnabled Whether the next button is enabled.
   */
  data class NextButtonState(
    val isNextButtonEnabled: Boolean = true
  ) : CreditHousingDetailsViewState()

  /**
   * Updated state
   * @param buttonNextEnabled Whether the next button is enabled
   */
  data class Updated(
    val buttonNextEnabled: Boolean
  ) : CreditHousingDetailsViewState()
}
