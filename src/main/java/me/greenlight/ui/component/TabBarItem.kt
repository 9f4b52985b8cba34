/*
 * Holds a tab's title, icons for both selection states, and destination string.
 */
package me.greenlight.ui.component

import me.greenlight.ui.element.Icon

data class TabBarItem(
    val title: String,
    val iconUnselected: Icon,
    val iconSelected: Icon,
    val destination: String,
)
