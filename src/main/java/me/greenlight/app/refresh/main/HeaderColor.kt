/*
 * Each header background maps to a color resource id, not a resolved color.
 */
package me.greenlight.app.refresh.main

import me.greenlight.R

enum class HeaderColor(val color: Int) {
    OFF_WHITE(R.color.offWhite),
    WHITE(R.color.white)
}
