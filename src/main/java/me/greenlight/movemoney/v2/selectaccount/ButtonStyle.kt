/*
 * Fixed style identifiers, exposed through each constant's string value.
 */
package me.greenlight.movemoney.v2.selectaccount

enum class ButtonStyle(val value: String) {
    TertiaryFull("tertiaryFull"),
    TextFull("textFull")
}
