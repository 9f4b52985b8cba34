/*
 * Enumerates the kinds of change a request can make, plus NONE.
 */
package me.greenlight.domain.invest.recurring_investment_details

enum class ChangeRequestType {
    CREATE,
    PAUSE,
    RESUME,
    FREQUENCY,
    AMOUNT,
    DELETE,
    NONE,
}
