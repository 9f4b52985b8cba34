/*
 * Holds six plan colors, a fill and its on-color for each of core, max and infinity, as Compose
 * snapshot state, so composables that read one recompose when it changes. The setters are
 * internal, so code outside the module gets a variant through copy instead of mutating in place.
 */
package me.greenlight.ui.token

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

class ExtendedColors(
    planCore: Color,
    planOnCore: Color,
    planMax: Color,
    planOnMax: Color,
    planInfinity: Color,
    planOnInfinity: Color,
) {
    // Plan colors
    var planCore by mutableStateOf(planCore)
        /**
         * The internal setter lets only this module change a color in place; elsewhere each
         * property is read-only.
         */
        internal set
    var planOnCore by mutableStateOf(planOnCore)
        internal set

    var planMax by mutableStateOf(planMax)
        internal set
    var planOnMax by mutableStateOf(planOnMax)
        internal set

    var planInfinity by mutableStateOf(planInfinity)
        internal set
    var planOnInfinity by mutableStateOf(planOnInfinity)
        internal set

    /**
     * Any argument left out keeps the current value: copy(planMax = c) keeps the other five
     * colors. The result is a new instance with its own state holders.
     */
    fun copy(
        planCore: Color = this.planCore,
        planOnCore: Color = this.planOnCore,
        planMax: Color = this.planMax,
        planOnMax: Color = this.planOnMax,
        planInfinity: Color = this.planInfinity,
        planOnInfinity: Color = this.planOnInfinity,
    ): ExtendedColors = ExtendedColors(
        planCore = planCore,
        planOnCore = planOnCore,
        planMax = planMax,
        planOnMax = planOnMax,
        planInfinity = planInfinity,
        planOnInfinity = planOnInfinity,
    )
}
