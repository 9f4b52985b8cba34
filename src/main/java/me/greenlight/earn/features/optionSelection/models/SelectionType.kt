/*
 * Models three selection kinds, each wrapping its matching SelectionTypeDTO variant with mutable
 * selected and rule-failure flags. Callers can branch over the sealed subtypes exhaustively, and
 * each subtype judges its own rule from its flag and the values in its DTO.
 */
package me.greenlight.earn.features.optionSelection.models

import me.greenlight.common.extensions.isNotNull

sealed class SelectionType (
    open val dto: SelectionTypeDTO,
    open var isSelected: Boolean = false,
    open var hasFailedOnRuleValidation: Boolean = false
) {
    abstract fun isRuleSuccessfullyValidated(): Boolean

    data class Monthly(
        override val dto: SelectionTypeDTO.Monthly,
        override var isSelected: Boolean = false,
        override var hasFailedOnRuleValidation: Boolean = false
    ) : SelectionType(dto, isSelected, hasFailedOnRuleValidation) {

        override fun isRuleSuccessfullyValidated(): Boolean {
            // Passes only when the option is selected and at least one value was chosen, so an
            // empty list fails even when selected.
            return isSelected && dto.selectedValues.isNotEmpty()
        }
    }

    data class Weekly(
        override val dto: SelectionTypeDTO.Weekly,
        override var isSelected: Boolean = false,
        override var hasFailedOnRuleValidation: Boolean = false
    ) : SelectionType(dto, isSelected, hasFailedOnRuleValidation) {
        override fun isRuleSuccessfullyValidated(): Boolean {
            return isSelected && dto.selectedValues.isNotEmpty()
        }
    }

    data class Once(
        override val dto: SelectionTypeDTO.Once,
        override var isSelected: Boolean = false,
        override var hasFailedOnRuleValidation: Boolean = false
    ) : SelectionType(dto, isSelected, hasFailedOnRuleValidation) {

        /**
         * Once holds a single value rather than a list, so a null value fails the rule.
         */
        override fun isRuleSuccessfullyValidated(): Boolean = isSelected && dto.selectedValue.isNotNull()
    }
}
