/*
 * Sealed and without subclasses, so no value of this type can exist.
 */
package me.greenlight.app.refresh.gift.redeem.parent

sealed class ParentRedeemGiftDataModel {


}
