/*
 * Holds one screen row per destination, with its balance already formatted as text and its current
 * selection flag.
 */
package me.greenlight.ssg.save.roundups.ui.destination

import androidx.annotation.DrawableRes

data class RoundUpDestination(
    val destinationId: String,
    val destinationType: String,
    @DrawableRes val drawableResId: Int,
    val title: String,
    val balance: String,
    val isSelected: Boolean,
)
