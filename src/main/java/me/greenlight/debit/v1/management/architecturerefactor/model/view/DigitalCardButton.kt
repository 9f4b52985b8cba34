/*
 * Holds the visibility, enabled state and label of the digital card information button; the
 * initial state hides and disables it and gives it an empty label.
 */
package me.greenlight.debit.v1.management.architecturerefactor.model.view

data class DigitalCardButton(
    val shouldShowDigitalCardViewInformationButton: Boolean,
    val shouldEnableDigitalCardViewInformationButton: Boolean,
    val text: String
) {

    companion object {
        val INITIAL_STATE = DigitalCardButton(
            shouldShowDigitalCardViewInformationButton = false,
            shouldEnableDigitalCardViewInformationButton = false,
            text = ""
        )
    }
}
