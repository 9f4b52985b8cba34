/*
 * Defines navigation route strings, each built from the shared recentactivity prefix.
 */
package me.greenlight.dtc.recentactivity.external

object RecentActivityNavigationConstants {
    const val PREFIX = "recentactivity"

    const val PARENT_CASHBACK = "$PREFIX:parent-cash-back"

    const val CHILD_CASHBACK = "$PREFIX:child-cash-back"
}
