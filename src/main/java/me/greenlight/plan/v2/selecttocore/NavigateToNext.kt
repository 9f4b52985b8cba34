/*
 * Event with no data that the view model emits from navigateToNext.
 */
package me.greenlight.plan.v2.selecttocore

class NavigateToNext : SelectToCoreEntryUiEvent()
