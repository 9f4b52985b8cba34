/*
 * Key strings exposed through value; SAVINGS_GOAL and SAVINGS_GOAL_2 differ only by an underscore
 * versus a hyphen.
 */
package me.greenlight.common.constants

enum class SegmentKeys(val value: String) {
    ROLE(value = "role"),
    SPENDING_RULE_TYPE(value = "spendingRuleType"),
    AMOUNT(value = "amount"),
    FREQUENCY(value = "frequency"),
    SAVINGS_GOAL(value = "savings_goal"),
    SAVINGS_GOAL_2(value = "savings-goal")
}
