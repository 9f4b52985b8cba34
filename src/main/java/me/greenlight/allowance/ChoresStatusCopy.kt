/*
 * Pairs the title and subtitle strings shown for a chores status.
 */
package me.greenlight.allowance

data class ChoresStatusCopy(
    val title: String, val subtitle: String
)
