/*
 * Sealed root with no subtypes declared in this file.
 */
package me.greenlight.app.refresh.gift.validate

sealed class ValidateGiftDataModel
