/*
 * Two distinct internal integer constants named for dialog configurations.
 */
package me.greenlight.debit.v1.customcard.utils

internal const val ERROR_NAVIGATE_BACK_DIALOG_CONFIG = 0x1
internal const val CANCEL_CUSTOM_CARD_TRANSACTION_DIALOG_CONFIG = 0x2
