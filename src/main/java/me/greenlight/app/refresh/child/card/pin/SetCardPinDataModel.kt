/*
 * Sealed class with no subtypes, so no instance of it can exist.
 */
package me.greenlight.app.refresh.child.card.pin

sealed class SetCardPinDataModel {

}
