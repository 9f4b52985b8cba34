package me.greenlight.movemoney.v2.withdraw

/**
 * The steps of the withdraw flow, in the order they are shown.
 */
enum class WithdrawScreen {
    DestinationSelection,
    Keypad,
    Review,
}
