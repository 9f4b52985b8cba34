/*
 * Names tag kinds with their lowercase wire strings. Nothing here converts strings back to
 * constants, so callers compare against value.
 */
package me.greenlight.platform.core.data.movefunds

enum class MoveFundsTag(val value: String) {
    PREFERRED("preferred"),
    VERIFIED("verified"),
    UNVERIFIED("unverified"),
    SPEND_ANYWHERE("spend_anywhere"),
    STORE("store"),
    CATEGORY("category"),
    ITEM("item"),
    SAVINGS("savings"),
    GIVING("giving"),
    SAVINGS_GOAL("savings_goal"),
}
