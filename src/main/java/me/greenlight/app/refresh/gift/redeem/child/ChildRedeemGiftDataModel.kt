/*
 * Sealed root type for the child gift-redeem screen's data; it declares no subtypes.
 */
package me.greenlight.app.refresh.gift.redeem.child

sealed class ChildRedeemGiftDataModel {
}
