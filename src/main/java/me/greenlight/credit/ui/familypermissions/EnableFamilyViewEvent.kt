/*
 * One-off UI events for the family view screen: a success toast with its message, error and
 * loading toasts, and navigation to family spending.
 */
package me.greenlight.credit.ui.familypermissions

import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.util.UiMessage

sealed class EnableFamilyViewEvent: UiEvent() {
    data class ShowSuccessToast(val message: UiMessage): EnableFamilyViewEvent()
    object ShowErrorToast: EnableFamilyViewEvent()
    object ShowLoadingToast: EnableFamilyViewEvent()
    object NavigateToFamilySpending: EnableFamilyViewEvent()
}
