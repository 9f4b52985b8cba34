/*
 * Sealed states for the family picker screen: initial, loading, error, a list of picker items, or
 * a flag for showing the settings link.
 */
package me.greenlight.credit.home.settings.familyPicker

sealed class CreditFamilyPickerViewState {

    object Initial : CreditFamilyPickerViewState()
    object Loading : CreditFamilyPickerViewState()
    object Error  : CreditFamilyPickerViewState()
    data class FamilyPickerItems(val list: List<CreditFamilyPickerItem> = listOf()) : CreditFamilyPickerViewState()
    data class FamilySettingsLink(val show: Boolean) : CreditFamilyPickerViewState()

}
