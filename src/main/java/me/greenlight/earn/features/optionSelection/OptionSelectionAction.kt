/*
 * Closed set of events the option selection screen dispatches to its view model, each carrying
 * only the data its handler needs.
 */
package me.greenlight.earn.features.optionSelection

import me.greenlight.earn.features.optionSelection.models.SelectionTypeDTO

sealed class OptionSelectionAction {
    data class ViewCreated(val title: String, val options: List<SelectionTypeDTO>) : OptionSelectionAction()
    data class ApplyButtonClick(val optionIndex: Int) : OptionSelectionAction()
    class NewlySelectedOption(val optionId: Long) : OptionSelectionAction()
}
