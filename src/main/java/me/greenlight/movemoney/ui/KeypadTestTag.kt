/*
 * Fixed tag strings for finding the keypad's decimal-point and delete keys in tests.
 */
package me.greenlight.movemoney.ui

internal object KeypadTestTag {
    const val decimalPoint = "keypad:decimal-point"
    const val delete = "keypad:delete"
}
