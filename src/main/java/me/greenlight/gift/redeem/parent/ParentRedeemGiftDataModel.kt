/*
 * Declares a sealed data-model base with no subtypes in this file.
 */
package me.greenlight.gift.redeem.parent

sealed class ParentRedeemGiftDataModel
