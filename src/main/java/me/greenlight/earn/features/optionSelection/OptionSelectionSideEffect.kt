package me.greenlight.earn.features.optionSelection

import me.greenlight.earn.features.optionSelection.models.SelectionTypeDTO

/**
 * Sealed class defining side effects for [OptionSelectionFragment].
 */
sealed class OptionSelectionSideEffect {

    /**
     * Triggered when a [selectedOption] has been confirmed as "selected" by the user.
     *
     * @param selectedOption [SelectionTypeDTO] including user's input choices.
     */
    data class OptionSelected(val selectedOption: SelectionTypeDTO) : OptionSelectionSideEffect()
}
