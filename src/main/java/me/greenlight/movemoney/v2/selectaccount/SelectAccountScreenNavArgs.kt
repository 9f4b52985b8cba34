/*
 * Holds the screen arguments in a single args property for navigation.
 */
package me.greenlight.movemoney.v2.selectaccount

data class SelectAccountScreenNavArgs(val args: SelectAccountScreenArgs)
