package me.greenlight.movemoney.v2.analytics

/**
 * The move money screens whose impressions are logged.
 */
enum class MoneyMoveScreen {
    AddScreen,
    SendScreen,
    MoveScreen,
    UnifiedScreen,
}
