package com.drameza.ui.view.dialpad

/**
 * One key of the [DialPad]. toString() gives the text that the key adds to the input: the digit, or
 * "." for [DOT]; the other keys give their name.
 */
enum class Dial(private val text: String) {
    ONE("1"),
    TWO("2"),
    THREE("3"),
    FOUR("4"),
    FIVE("5"),
    SIX("6"),
    SEVEN("7"),
    EIGHT("8"),
    NINE("9"),
    ZERO("0"),
    DOT("."),
    DELETE("DELETE"),
    CONFIRM("CONFIRM"),
    DISMISS("DISMISS"),
    BUTTON_LEFT("BUTTON_LEFT"),
    BUTTON_RIGHT("BUTTON_RIGHT");

    override fun toString() = text
}
