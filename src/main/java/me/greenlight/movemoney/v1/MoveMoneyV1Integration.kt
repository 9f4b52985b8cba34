/*
 * Exposes a detailed-logging flag and a count of refused spend-flex prompts.
 */
package me.greenlight.movemoney.v1

interface MoveMoneyV1Integration {
    fun useDetailedLogging(): Boolean
    fun spendFlexPromptRefusedCount(): Int
}
