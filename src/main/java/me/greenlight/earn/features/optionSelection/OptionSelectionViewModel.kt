/*
 * Maps incoming option DTOs to selection models, keeps track of which single option is selected,
 * and reports the confirmed choice to the fragment. handleUserAction routes each action.
 * ViewCreated validates the mapped list and then either emits an error or publishes the title,
 * options and Apply visibility. NewlySelectedOption rebuilds the list with the new selection.
 * ApplyButtonClick either emits an OptionSelected side effect or marks the option as failed.
 * Selection changes work on lists built by copyOptions rather than on the list held in the current
 * state.
 */
package me.greenlight.earn.features.optionSelection

import javax.inject.Inject

import me.greenlight.earn.features.optionSelection.exceptions.DuplicatedOptionIdException
import me.greenlight.earn.features.optionSelection.exceptions.MoreThanOnePreSelectedOptionException
import me.greenlight.earn.features.optionSelection.models.SelectionType
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

import org.threeten.bp.LocalDate

import timber.log.Timber

/**
 * [OptionSelectionFragment]'s ViewModel.
 *
 * @property factory The mapper from [SelectionTypeDTO] to [SelectionType].
 */
class OptionSelectionViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val factory: SelectionTypeModelFactory
) : MVIViewModel<OptionSelectionAction, OptionSelectionState, OptionSelectionSideEffect>(
    OptionSelectionState.INITIAL_STATE,
    schedulersProvider
) {

    override fun handleUserAction(action: OptionSelectionAction, currentState: OptionSelectionState) {
        when (action) {
            is OptionSelectionAction.ViewCreated -> handleViewCreated(action)
            is OptionSelectionAction.NewlySelectedOption -> handleNewlySelectedOption(action, currentState)
            is OptionSelectionAction.ApplyButtonClick -> handleApplyButtonClick(action, currentState)
        }
    }

    private fun handleViewCreated(action: OptionSelectionAction.ViewCreated) {
        // The factory marks a Once option selected when it has a selectedValue, and a Weekly or
        // Monthly option when its selectedValues is not empty. This gives each option its
        // pre-selection.
        val options = action.options.map(factory::create)
        when {
            // The pre-selection check runs before the duplicate-id check, so a list failing both
            // reports only MoreThanOnePreSelectedOptionException. On either error the state is not
            // updated and keeps whatever it held before.
            hasMoreThanOnePreSelectedOption(options) -> emitError(MoreThanOnePreSelectedOptionException())
            hasDuplicatedOptionId(options) -> emitError(DuplicatedOptionIdException())
            else -> updateState {
                this.copy(
                    title = action.title,
                    options = options,
                    isApplyButtonVisible = shouldDisplayApplyButton(options)
                )
            }
        }
    }

    private fun handleNewlySelectedOption(action: OptionSelectionAction.NewlySelectedOption, currentState: OptionSelectionState) {
        // The order matters. Copy first, then clear the old selection and its failure flag, then
        // select the option. If no option has action.optionId, the result has nothing selected and
        // the Apply button is hidden.
        val options = copyOptions(currentState.options).let(::clearPreviousSelectionAndFailedRuleValidation).let {
            setOptionAsSelected(action, it)
        }
        updateState { this.copy(options = options, isApplyButtonVisible = shouldDisplayApplyButton(options)) }
    }

    private fun handleApplyButtonClick(action: OptionSelectionAction.ApplyButtonClick, currentState: OptionSelectionState) {
        // elementAtOrNull gives null for any index outside the list, e.g. index 3 with three
        // options. This avoids an exception.
        val selectedOption = currentState.options.elementAtOrNull(action.optionIndex)?.apply {
            // A Once option with no chosen date gets today's date written into its dto. This
            // happens before the rule check, so both the validation and the emitted DTO see that
            // date.
            if (this is SelectionType.Once && dto.selectedValue == null) dto.selectedValue = LocalDate.now()
        }

        when  {
            // An invalid index is only logged. No state change or side effect follows.
            selectedOption == null -> Timber.tag(TAG).e(IndexOutOfBoundsException("Invalid index: ${action.optionIndex}. Valid range: ${currentState.options.indices}."))
            selectedOption.isRuleSuccessfullyValidated() -> emitSideEffect(OptionSelectionSideEffect.OptionSelected(selectedOption.dto))
            else -> {
                // The failure flag is set on a copy, which is found by matching dto.id against the
                // clicked option.
                val updatedOptions = copyOptionsAndSetFailedOptionOnRuleValidation(selectedOption, currentState.options)
                updateState { this.copy(options = updatedOptions) }
            }
        }
    }

    /**
     * Creates and returns a list containing copies of the original [options].
     */
    private fun copyOptions(options: List<SelectionType>): List<SelectionType> {
        return options.map { option ->
            when (option) {
                is SelectionType.Once -> option.copy()
                is SelectionType.Weekly -> option.copy()
                is SelectionType.Monthly -> option.copy()
            }
        }
    }

    /**
     * Returns a list containing copies of the original [options] while setting the provided [option] to have failed rule validation.
     *
     * @see copyOptions
     */
    private fun copyOptionsAndSetFailedOptionOnRuleValidation(option: SelectionType, options: List<SelectionType>): List<SelectionType> {
        return copyOptions(options).apply {
            // The lookup is by id rather than by object identity, because copyOptions returns new
            // objects. The id check in handleViewCreated makes the first match the clicked option.
            val indexOfFailedOption = indexOfFirst { it.dto.id == option.dto.id }
            this[indexOfFailedOption].hasFailedOnRuleValidation = true
        }
    }

    /**
     * Sets the [SelectionType.isSelected] property of the previously selected option to `false`.
     * Sets the [SelectionType.hasFailedOnRuleValidation] property of the previously selected option to `false`.
     *
     * @param options The list of options in which the change will take place.
     */
    internal fun clearPreviousSelectionAndFailedRuleValidation(options: List<SelectionType>): List<SelectionType> {
        // Only the first selected option is cleared. This relies on the invariant that at most one
        // option is selected.
        options.indexOfFirst { it.isSelected }.takeIf { it != -1 }?.let { index ->
            options[index].isSelected = false
            options[index].hasFailedOnRuleValidation = false
        }
        return options
    }

    /**
     * Sets the [SelectionType.isSelected] property of the clicked option to `true`.
     *
     * @param action The user's action describing the clicked item.
     * @param options The list of options in which the change will take place.
     */
    internal fun setOptionAsSelected(action: OptionSelectionAction.NewlySelectedOption, options: List<SelectionType>): List<SelectionType> {
        // Selects the first option whose dto.id matches. An unknown id leaves the list unchanged.
        options.indexOfFirst { it.dto.id == action.optionId }.takeIf { it != -1 }?.let { index ->
            options[index].isSelected = true
        }
        return options
    }

    internal fun hasMoreThanOnePreSelectedOption(options: List<SelectionType>): Boolean {
        return options.filter { it.isSelected }.size > 1
    }

    internal fun hasDuplicatedOptionId(options: List<SelectionType>): Boolean {
        // Ids a, b, a give 2 distinct against 3 options, so this returns true.
        return options.distinctBy { it.dto.id }.size != options.size
    }

    internal fun shouldDisplayApplyButton(options: List<SelectionType>): Boolean {
        // Exactly one selection shows Apply. Zero or two selections hide it.
        return options.filter { it.isSelected }.size == 1
    }

    @ExcludeFromGeneratedCoverageReport
    companion object {
        /**
         * Used to tag Timber logs. orEmpty covers a null simpleName.
         */
        private val TAG = OptionSelectionViewModel::class.simpleName.orEmpty()
    }
}
