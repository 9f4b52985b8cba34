/*
 * Bundles a title, description and icon as one immutable value with data-class equality.
 */
package me.greenlight.safety.ui.infoBottomSheet

import me.greenlight.ui.element.Icon

data class InfoSheetData(
    val title: String,
    val description: String,
    val icon: Icon,
)
