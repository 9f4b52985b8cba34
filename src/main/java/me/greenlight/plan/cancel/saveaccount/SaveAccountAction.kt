/*
 * Actions for the save-account screen: a bottom close-button click and a start event.
 */
package me.greenlight.plan.cancel.saveaccount

sealed class SaveAccountAction {

    object ClickBottomCloseButton: SaveAccountAction()

    object Start: SaveAccountAction()
}
