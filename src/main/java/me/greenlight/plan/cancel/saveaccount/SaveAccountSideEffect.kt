/*
 * Defines the single one-shot event the save-account view model emits.
 */
package me.greenlight.plan.cancel.saveaccount

sealed class SaveAccountSideEffect {
    object BottomCloseButtonClicked : SaveAccountSideEffect()
}
