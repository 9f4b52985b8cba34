/*
 * Sealed root for this screen's data models, declared here with no subclasses.
 */
package me.greenlight.gift.redeem.child

sealed class ChildRedeemGiftDataModel
