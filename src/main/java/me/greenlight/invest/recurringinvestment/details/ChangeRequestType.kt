/*
 * Lists the kinds of change a request can carry, plus NONE.
 */
package me.greenlight.invest.recurringinvestment.details

enum class ChangeRequestType {
    CREATE,
    PAUSE,
    RESUME,
    FREQUENCY,
    AMOUNT,
    DELETE,
    NONE
}
