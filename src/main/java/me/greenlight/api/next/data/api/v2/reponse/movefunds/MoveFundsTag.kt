/*
 * Pairs each tag constant with a lowercase snake_case string value.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

enum class MoveFundsTag(val value : String) {
    PREFERRED("preferred"),
    VERIFIED("verified"),
    UNVERIFIED("unverified"),
    SPEND_ANYWHERE("spend_anywhere"),
    STORE("store"),
    CATEGORY("category"),
    ITEM("item"),
    SAVINGS("savings"),
    GIVING("giving"),
    /**
     * Read value, not name, for the string: SAVINGS_GOAL.name is "SAVINGS_GOAL" but its value is
     * "savings_goal".
     */
    SAVINGS_GOAL("savings_goal")

}
