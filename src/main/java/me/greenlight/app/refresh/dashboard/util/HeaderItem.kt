/*
 * Holds a single title; unlike its sibling item classes, it does not implement Item.
 */
package me.greenlight.app.refresh.dashboard.util

data class HeaderItem(
    val title: String
)
