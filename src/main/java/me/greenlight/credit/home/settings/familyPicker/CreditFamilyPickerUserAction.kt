package me.greenlight.credit.home.settings.familyPicker

/**
 * User input from the family picker screen, one subclass per gesture. ClickItem carries the tapped
 * row so the handler can tell item kinds apart.
 */
sealed class CreditFamilyPickerUserAction {
    /**
     * When item at [creditFamilyPickerItem] is clicked
     */
    data class ClickItem(val creditFamilyPickerItem: CreditFamilyPickerItem) :
        CreditFamilyPickerUserAction()

    /**
     * When info icon on a pending user approval row is clicked
     */
    object ClickInfoIcon : CreditFamilyPickerUserAction()

    /**
     * When family settings is clicked
     */
    object ClickFamilySettings : CreditFamilyPickerUserAction()

    /**
     * When try again is clicked
     */
    object ClickRetry : CreditFamilyPickerUserAction()

    /**
     * Viewing family picker screen
     */
    object ViewScreen : CreditFamilyPickerUserAction()
}
