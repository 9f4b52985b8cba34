package me.greenlight.earn.features.optionSelection

import me.greenlight.earn.features.optionSelection.models.SelectionType

/**
 * Represents the UI state of [OptionSelectionFragment].
 *
 * @property title Title of the view.
 * @property options List of [SelectionType].
 * @property isApplyButtonVisible Boolean value representing whether Apply button is visible or not.
 */
data class OptionSelectionState(
    val title: String,
    val options: List<SelectionType>,
    val isApplyButtonVisible: Boolean = false
) {
    /**
     * Empty title and no options, so Apply stays hidden until handleViewCreated supplies the real
     * options.
     */
    companion object {
        /**
         * An initial state to describe an empty [OptionSelectionState].
         */
        val INITIAL_STATE = OptionSelectionState(title = "", options = listOf())
    }
}
