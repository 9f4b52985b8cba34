package me.greenlight.earn.features.optionSelection

import javax.inject.Inject

import me.greenlight.common.extensions.isNotNull
import me.greenlight.earn.features.optionSelection.models.SelectionType
import me.greenlight.earn.features.optionSelection.models.SelectionTypeDTO

/**
 * A factory class responsible for mapping [SelectionTypeDTO] to [SelectionType] sealed class.
 */
class SelectionTypeModelFactory @Inject constructor() {

    /**
     * Creates the corresponding [SelectionType] of the provided [dto].
     */
    fun create(dto: SelectionTypeDTO): SelectionType {
        // An option starts as selected when its DTO already carries a value: a Once date, or at
        // least one Weekly or Monthly value.
        return when (dto) {
            is SelectionTypeDTO.Once -> SelectionType.Once(dto, dto.selectedValue.isNotNull())
            is SelectionTypeDTO.Weekly -> SelectionType.Weekly(dto, dto.selectedValues.isNotEmpty())
            is SelectionTypeDTO.Monthly -> SelectionType.Monthly(dto, dto.selectedValues.isNotEmpty())
        }
    }
}
