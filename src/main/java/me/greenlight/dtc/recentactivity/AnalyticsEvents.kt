/*
 * Maps each history screen to its analytics event; event holds the human-readable event name
 * string.
 */
package me.greenlight.dtc.recentactivity

enum class AnalyticsEvents(val event: String)
{
    FUNDING_HISTORY_VIEWED("Funding History Viewed"),
    GIVE_HISTORY_VIEWED("Give History Viewed"),
    EARN_HISTORY_VIEWED("Earn History Viewed"),
    SAVINGS_HISTORY_VIEWED("Savings History Viewed"),
    SPENDING_HISTORY_VIEWED("Spending History Viewed"),
    SPENDING_RULE_HISTORY_VIEWED("Spending Rule History Viewed"),
}
