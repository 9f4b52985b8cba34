/*
 * Keypad keys as singletons, each with the label it shows.
 */
package me.greenlight.movemoney.ui

sealed class Key(val displayValue: String) {
    /**
     * Each digit's label is its number as text, e.g. Seven shows "7".
     */
    sealed class Digit(val num: Int) : Key(num.toString()) {
        object One : Digit(1)
        object Two : Digit(2)
        object Three : Digit(3)
        object Four : Digit(4)
        object Five : Digit(5)
        object Six : Digit(6)
        object Seven : Digit(7)
        object Eight : Digit(8)
        object Nine : Digit(9)
        object Zero : Digit(0)
    }

    object DecimalPoint : Key(".")

    object Back : Key("back")
}
